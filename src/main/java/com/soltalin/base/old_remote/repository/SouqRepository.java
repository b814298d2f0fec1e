/*
 * Forwards marketplace requests for brands, categories, products, search, banners, the
 * souqWarranty list, the cart, orders and promo codes to APICall. Each result is subscribed on the
 * io scheduler and observed on the Android main thread. Several methods build their request body
 * from primitive arguments. createCartOrder also reads the location fields from a UserLocation and
 * picks a payment-method code from the token. Unlike ServicesRepository and TicketsRepository, the
 * class has no @Inject constructor, so callers create it with an APICall themselves.
 */
package com.soltalin.base.old_remote.repository;

import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.model.cart.request.AddToCartRequest;
import com.soltalin.base.old_remote.model.cart.request.CreateCartOrderRequest;
import com.soltalin.base.old_remote.model.cart.request.RemoveFromCartRequest;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.config.entity.CMSObject;
import com.soltalin.base.old_remote.model.general.request.GeneralWithAreaRequest;
import com.soltalin.base.old_remote.model.general.response.GeneralResponse;
import com.soltalin.base.old_remote.model.offer.request.OfferProductsDetailsRequest;
import com.soltalin.base.old_remote.model.product.request.ProductDetailsRequest;
import com.soltalin.base.old_remote.model.product.request.ProductsRequest;
import com.soltalin.base.old_remote.model.product.request.SearchRequest;
import com.soltalin.base.old_remote.model.product.response.ProductDetailsResponse;
import com.soltalin.base.old_remote.model.product.response.ProductsResponse;
import com.soltalin.base.old_remote.model.product.response.SearchResponse;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.base.old_remote.model.souqelements.request.CategoriesRequest;
import com.soltalin.base.old_remote.model.souqelements.request.CouponSouqCodeRequest;
import com.soltalin.base.old_remote.model.souqelements.response.BannersResponse;
import com.soltalin.base.old_remote.model.souqelements.response.CategoriesResponse;
import com.soltalin.base.old_remote.model.souqelements.response.CouponSouqCodeResponse;
import com.soltalin.base.old_remote.model.user.request.GeneralUserRequest;
import com.soltalin.base.views.location.data.UserLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class SouqRepository {
    /**
     * Package-private and not final; in the code shown, only the constructor sets it.
     */
    APICall apiCall;
    public SouqRepository(APICall apiCall){
        this.apiCall = apiCall;
    }

    /**
     * The brand list comes back directly as List<Brand> inside the Retrofit Response, with no
     * response wrapper type.
     */
    public Observable<Response<List<Brand>>> getAllBrands(){
        return apiCall.getAllBrands().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<CategoriesResponse>> getCategoriesByAreaId(CategoriesRequest request){
        return apiCall.getCategoriesByAreaId(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ProductsResponse>> getProducts(ProductsRequest request){
        return apiCall.getProducts(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the search key is sent; unlike ServicesRepository.getMainServices, no area id goes with
     * it.
     */
    public Observable<Response<SearchResponse>> searchProducts(String searchKey){
        SearchRequest searchRequest = new SearchRequest(searchKey);
        return apiCall.searchProducts(searchRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The area id travels in a GeneralWithAreaRequest, and the call goes to
     * APICall.productListBanners.
     */
    public Observable<Response<BannersResponse>> getProductListBanners(int areaId){
        return apiCall.productListBanners(new GeneralWithAreaRequest(areaId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<List<CMSObject>>> souqWarranty(){
        return apiCall.souqWarranty().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * quantity and userApp go into the AddToCartRequest untouched. There is no range check, so
     * zero or negative quantities are sent as given.
     */
    public Observable<Response<GeneralResponse>> addToCart(String userId, int branchID, int areaId , int quantity , int userApp){
        AddToCartRequest request = new AddToCartRequest(userId , branchID, areaId , quantity , userApp);

        return apiCall.addToCart(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes an int user id, while addToCart takes a String. The request constructor receives only
     * the user and area ids.
     */
    public Observable<Response<GeneralResponse>> removeFromCart(int userId, int areaId){
        RemoveFromCartRequest request = new RemoveFromCartRequest(userId , areaId);

        return apiCall.removeFromCart(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Longitude is passed before latitude to CreateCartOrderRequest, and the area id and location
     * description also come from userLocation, so userLocation must not be null. Order time and
     * delivery day are set through setters after construction.
     */
    public Observable<Response<GeneralResponse>> createCartOrder(int branchID, String note, UserLocation userLocation, String promoCode, String deliveryDay, String paymentToken, String paymentId, String orderTime){
        CreateCartOrderRequest request = new CreateCartOrderRequest(branchID, userLocation.getLongitude(), userLocation.getLatitude(), note, promoCode, paymentToken, userLocation.getLocationDescription(), userLocation.getAreaId(), paymentId);
        request.setOrderTime(orderTime);

        // paymentToken must not be null, because equals is called on it. An empty token selects
        // code 2, and any other token, even whitespace such as " ", selects code 1.
        if (paymentToken.equals(""))request.setPaymentMethod(2);// 2 is Cash payment
        else
            request.setPaymentMethod(1);

        request.setDeliveryDay(deliveryDay);
        return apiCall.createCartOrder(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The body carries only the language code and the area id; the method takes no user id.
     */
    public Observable<Response<UserCartResponse>> getUserCart(String languageCode , int areaId){
        GeneralUserRequest userRequest = new GeneralUserRequest(languageCode);
        userRequest.setAreaId(areaId);
        return apiCall.getUserCart(userRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<ProductDetailsResponse>> getProductDetails(int productId, int areaId){
        ProductDetailsRequest request = new ProductDetailsRequest(productId, areaId);
        return apiCall.getProductDetails(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The promo code is tied to a cart id here, whereas ServicesRepository.checkPromoCodeForCart
     * sends a user id.
     */
    public Observable<Response<CouponSouqCodeResponse>> applyPromoCode(int cartId, String promoCode){
        CouponSouqCodeRequest request = new CouponSouqCodeRequest(cartId, promoCode);
        return apiCall.applyPromoCode(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page is passed through for paging. The banner id goes to APICall.offerProductsDetails, and
     * the result reuses ProductsResponse, the same type getProducts returns.
     */
    public Observable<Response<ProductsResponse>> bannerProductsDetails(int bannerId, int areaId, int page){
        OfferProductsDetailsRequest request = new OfferProductsDetailsRequest(bannerId, areaId, page);
        return apiCall.offerProductsDetails(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
