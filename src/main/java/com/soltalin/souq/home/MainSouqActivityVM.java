/*
 * Holds the state for a marketplace home screen and fills it from SouqRepository: the cart,
 * categories, brands, banner products, paged products, best sellers and search results, each
 * published on its own LiveData field. Most loaders follow one pattern. They check isOnline, post
 * a progress event and subscribe inside compositeDisposable. On HTTP 200 with a body statusCode of
 * 200 they set the LiveData; otherwise they post a snack-bar event. init must run before any
 * product or search loader, because it creates the one ProductsRequest that those loaders mutate
 * and reuse between calls.
 */
package com.soltalin.souq.home;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.product.request.ProductsRequest;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.base.old_remote.model.souqelements.entity.Category;
import com.soltalin.base.old_remote.model.souqelements.request.CategoriesRequest;
import com.soltalin.base.old_remote.repository.SouqRepository;

import java.util.List;

public class MainSouqActivityVM extends BaseViewModel {

    private final SouqRepository souqRepository;
    /**
     * Starts true; nothing in this class writes it after construction.
     */
    public ObservableBoolean isBrandHidden = new ObservableBoolean(true);
    public MutableLiveData<UserCartResponse> cart = new MutableLiveData<>();
    public MutableLiveData<List<Category>> categories = new MutableLiveData<>();
    public MutableLiveData<List<Brand>> brands = new MutableLiveData<>();

    public MutableLiveData<List<Product>> products  = new MutableLiveData<>();
    public MutableLiveData<List<Product>> productsSearch  = new MutableLiveData<>();

    public MutableLiveData<List<Product>> bestSellerList = new MutableLiveData<>();
    public MutableLiveData<List<Product>> bannerProductList = new MutableLiveData<>();
    /**
     * Set true only by a normal product load that returns an empty first page, and set back to
     * false by any other successful normal load.
     */
    public ObservableBoolean noData = new ObservableBoolean();


    /**
     * Stored by getProducts so a later getProductsBestSeller asks for the same category; 0 until
     * getProducts runs.
     */
    private int categoryId = 0;
    private int areaId = 0;

    /**
     * Page, category, direction and status persist between calls, so each loader changes only the
     * fields it needs and inherits the rest; null until init.
     */
    private ProductsRequest productsRequest;

    public MainSouqActivityVM(SouqRepository souqRepository) {
        this.souqRepository = souqRepository;

    }

    /**
     * Builds the shared request from the constants 30 and 1 and this area, with ascending
     * direction, and keeps areaId for the banner loader.
     */
    public void init(int areaId){
        this.areaId = areaId;
        productsRequest = new ProductsRequest(30, 1, areaId);
        productsRequest.setDirection("asc");
    }


    /**
     * Does nothing, not even an event, when offline. A 200 reply whose body statusCode isn't 200
     * shows a generic message, while other HTTP codes show the raw error body text.
     */
    public void getUserCartApi(String cartId, int areaId) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));

            compositeDisposable.add(souqRepository.getUserCart(cartId,areaId)
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            if (response.body().getStatusCode() == 200) {
                                cart.setValue(response.body());
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                        }
                    }, e -> onThrowApiError()));
        }
    }

    /**
     * Unlike the other loaders this one skips the isOnline check and uses the base helpers
     * showProgress, hideProgress and showSnackBar; both failure branches show response.message(),
     * and thrown errors go to showAndLogError.
     */
    public void getCategoriesByAreaId(int areaId){

        CategoriesRequest categoriesRequest = new CategoriesRequest(30,1,areaId);

        showProgress();
        compositeDisposable.add(souqRepository.getCategoriesByAreaId(categoriesRequest)
                .subscribe(response -> {
                    hideProgress();
                    if(response.isSuccessful() && response.body()!=null){
                        if(response.body().getStatusCode() == 200){
                            categories.setValue(response.body().getCategories());
                        }else{
                            showSnackBar(response.message(),false);
                        }
                    }else{
                        showSnackBar(response.message(),false);
                    }
                },this::showAndLogError));
    }

    /**
     * Only the HTTP code and a non-null body are checked, because the body is itself the brand
     * list with no statusCode wrapper.
     */
    public void getBrands() {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.getAllBrands()
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200 && response.body()!=null) {
                            brands.setValue(response.body());
                            // The guard stops get(0) from throwing when the server returns an
                            // empty list.
                            if (!brands.getValue().isEmpty()) {
                                Log.w("brand",brands.getValue().get(0).getNameAr());
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("" + response.errorBody().string(), false)));
                        }
                    }, e -> onThrowApiError()));
        }
    }

    /**
     * Uses the areaId saved by init, so before init the request carries area 0.
     */
    public void getBannerProductsList(int id) {
        if (isOnline()) {
            event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            compositeDisposable.add(souqRepository.bannerProductsDetails(id,areaId,1)
                    .subscribe(response -> {
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if (response.code() == 200) {
                            if (response.body().getStatusCode() == 200) {
                                bannerProductList.setValue(response.body().getProducts());
                            } else {
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }
                        } else {
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage("" + response.errorBody().string(), false)));
                        }
                    }, e -> onThrowApiError()));
        }
    }


    /**
     * Records the category for the best-seller loader, then loads the given page as a normal,
     * non-featured list.
     */
    public void getProducts(int categoryId,int page){
        this.categoryId = categoryId;
        productsRequest.setCategoryId(categoryId);
        productsRequest.setPage(page);
        getProductsAPI(false);
    }

    /**
     * Keeps whatever page and direction the shared request last held; only the status sent differs
     * from a normal load.
     */
    public void getProductsBestSeller(){
        productsRequest.setCategoryId(categoryId);
        getProductsAPI(true);
    }

    public void getProductsWithFilter(int categoryId, boolean hasCategory, int minimumPrice,String ASCDSC){

        productsRequest.setPage(minimumPrice);
        productsRequest.setDirection(ASCDSC);
        // When hasCategory is false the category from the previous call stays in the shared
        // request.
        if(hasCategory){
            productsRequest.setCategoryId(categoryId);
        }
        getProductsAPI(false);
    }


    private void getProductsAPI(boolean isBestSeller){

        if(isOnline()){
            // Page 1 loads post no PROGRESS_SHOW, but PROGRESS_HIDE is posted on every reply.
            if(productsRequest.getPage() != 1){
                event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            }
            // Best sellers are requested as products with the "featured" status
            if(isBestSeller){
                productsRequest.setStatus("featured");
            }else{
                // The reset is needed because the request is shared: without it, a normal load
                // after a best-seller load would still send "featured".
                productsRequest.setStatus("");
            }

            compositeDisposable.add(souqRepository.getProducts(productsRequest)
                    .subscribe(response->{
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if(response.code()==200 && response.body()!=null) {
                            if(response.body().getStatusCode() == 200){
                                if(isBestSeller ){
                                    bestSellerList.setValue(response.body().getProducts());
                                }else {
                                    products.setValue(response.body().getProducts());
                                    // An empty first page means there is nothing to show, so the
                                    // empty state turns on and the screen is told to clear its
                                    // list. An empty later page only ends paging. For example,
                                    // page 1 with 0 items sets noData true, while page 3 with 0
                                    // items sets it false.
                                    if(response.body().getProducts().size() == 0 && productsRequest.getPage() == 1){
                                        noData.set(true);
                                        action.setValue("clearProductsList");
                                    }else{
                                        noData.set(false);
                                    }
                                }

                            }else{
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }

                        }else{
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                        }

                    }, e -> onThrowApiError()));
        }
    }

    /**
     * Sends only the search text. The shared request's page is read just to decide on the progress
     * event, so init must have run first.
     */
    public void  getProductsSearchAPI(String search){

        if(isOnline()){
            if(productsRequest.getPage() != 1){
                event.setValue(new Event<>(Event.EventType.PROGRESS_SHOW));
            }


            compositeDisposable.add(souqRepository.searchProducts(search)
                    .subscribe(response->{
                        event.setValue(new Event<>(Event.EventType.PROGRESS_HIDE));
                        if(response.code()==200 && response.body()!=null) {
                            if(response.body().getStatusCode() == 200){

                                    // Results go to productsSearch, apart from products, so a
                                    // search never replaces the browsing list.
                                    productsSearch.setValue(response.body().getProducts());

                            }else{
                                event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(Event.Message.SOMETHING_WENT_WRONG, false)));
                            }

                        }else{
                            event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(response.errorBody().string(), false)));
                        }

                    }, e -> onThrowApiError()));
        }
    }
}
