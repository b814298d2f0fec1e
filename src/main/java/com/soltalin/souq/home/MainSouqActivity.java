/*
 * Runs the store screen: a horizontal category strip, a collapsible brand grid, a two-column
 * product grid with pull-to-refresh and paging, and a search box whose results show in a separate
 * list. onCreate reads the category, offer id and deep-link category id from the intent. It then
 * registers the view model observers before the category, brand and product loads start, and each
 * emitted list is copied into the list its adapter holds. On the products stream, page 1 replaces
 * the grid and later pages are appended, with each product's quantity taken from the locally saved
 * cart. The sort dialog, category taps and pull-to-refresh reload from page 1, while scrolling to
 * the end asks for the next page.
 */
package com.soltalin.souq.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.cart.entity.LocalCartProduct;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;
import com.soltalin.base.old_remote.model.souqelements.entity.Category;
import com.soltalin.souq.R;
import com.soltalin.souq.ViewModelFactory;
import com.soltalin.souq.brand.BrandAdapter;
import com.soltalin.souq.cart.CartActivity;
import com.soltalin.souq.category.CategoryItemAdapter;
import com.soltalin.souq.databinding.ActivityMainSouqBinding;
import com.soltalin.souq.details.ProductDetailsActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainSouqActivity extends BaseActivity {
    private ActivityMainSouqBinding binding;
    private MainSouqActivityVM vm;

    //category
    private List<Category> categoryList;
    private CategoryItemAdapter categoryItemAdapter;
    private Category selectedCategory = null;
    //brand
    private List<Brand> brandList;
    private BrandAdapter brandAdapter;
    //products
    private List<Product> productList;
    private ProductAdapter productAdapter;
    //search
    private List<Product> productSearchList;
    private ProductSearchAdapter productSearchAdapter;

    // points for infinity scrolling
    private int totalItemCount;
    private int pastVisibleItems;
    private int visibleItemCount;

    /**
     * -1 means no offer. When an offer id is set, loadData fetches that offer's banner products
     * instead of a category, and getMoreProducts does no paging.
     */
    private int offerId = -1;
    /**
     * 0 means no deep-link category. When no category object was passed, loadData requests
     * products for this id, which is 0 by default.
     */
    private int categoryIdFromDeepLink = 0;
    /**
     * True while the search box holds text. onBackPressed then clears the search instead of
     * leaving the screen.
     */
    boolean isSearchOpen = false;
    /**
     * Starts as "" and holds "asc" or "desc" once the sort dialog has reported a choice.
     */
    private String sort = "";

    // current page
    private int currentPage = 1;
    // we use this flag to know if response is last page or not
    private boolean isLastPage = false;
    /**
     * Set when the next page is requested and cleared on every products emission, so scroll events
     * that arrive while a request is in flight do not request the same page twice.
     */
    private boolean isLoading = false;

    /**
     * The category currently shown. Paging and sorting request this id. It starts from the intent
     * category, or else the deep-link id, and is replaced when a category is tapped.
     */
    private int categoryId;
    /**
     * Set when only a deep-link id is known, so the category-name analytics call waits until the
     * categories observer has filled categoryList.
     */
    private boolean isSouqClickPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If any setup step throws, the trace is printed and the analytics call below still runs,
        // or waits for the categories when only a deep-link id is known.
        try {

            if (getIntent().hasExtra("category")) {
                selectedCategory = (Category) getIntent().getSerializableExtra("category");
            }
            offerId = getIntent().getIntExtra("OfferId", -1);
            categoryIdFromDeepLink = getIntent().getIntExtra("category_id", 0);
            // For example, with no category extra and category_id 7, both categoryId and
            // categoryIdFromDeepLink become 7.
            categoryId = selectedCategory != null ? selectedCategory.getId() : categoryIdFromDeepLink;
            initBinding();
            handleEvent();
            initCategories();
            initBrands();
            initProducts();
            initProductsSearch();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // With a category object, its English name is sent at once. With neither a category nor a
        // deep link, getCategoryNameById returns "" and that empty name is sent.
        if (selectedCategory == null && categoryIdFromDeepLink != 0)
            isSouqClickPending = true;
        else
            WebEngageManager.getInstance(session).clickSouq(selectedCategory == null ? getCategoryNameById() : selectedCategory.getNameEn());
    }

    /**
     * Scans categoryList linearly and returns "" when there is no deep-link id or no entry
     * matches. The early return keeps id 0 from matching the synthetic "All" entry.
     */
    private String getCategoryNameById() {
        if (categoryIdFromDeepLink == 0)
            return "";
        for (Category c : categoryList
        ) {
            if (c.getId() == categoryIdFromDeepLink)
                return c.getNameEn();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        if (isSearchOpen) {
            binding.btnClose.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the cart on every start for a logged-in user. The cart observer then merges
        // the cart quantities into the product grid.
        if (AppSession.getInstance(this).getUserInfo() != null)
            vm.getUserCartApi(session.getUserInfo().getUserId(), session.getUserLocation().getAreaId());
    }

    private void initBinding() {
        vm = new ViewModelProvider(this, new ViewModelFactory(MainSouqActivityVM.class.getSimpleName())).get(MainSouqActivityVM.class);
        vm.init(AppSession.getInstance(this).getUserLocation().getAreaId());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_souq);
        binding.setMainSouqVM(vm);
        binding.setLifecycleOwner(this);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnViewCart.setOnClickListener(v -> {
            startActivity(new Intent(this, CartActivity.class));
        });
        binding.imageSort.setOnClickListener(v -> {
            // The callback resets to page 1 and reloads with the chosen direction. The flag is
            // categoryId != -1, so category 0 ("All") passes true. Results that are not strings
            // are ignored.
            FilterDialog.show(this,
                    sort,
                    o -> {
                        if (o instanceof String) {
                            sort = (String) o;
                            currentPage = 1;
                            if (sort.equals("desc"))
                                vm.getProductsWithFilter(categoryId, categoryId != -1, currentPage, "desc");
                            else
                                vm.getProductsWithFilter(categoryId, categoryId != -1, currentPage, "asc");
                        }
                    });
        });
        // Clearing the text fires afterTextChanged, which clears isSearchOpen and hides the search
        // results list.
        binding.btnClose.setOnClickListener((view) -> {
            Utility.getInstance().hideKeyboard(this);
            binding.txtSearch.setText("");
        });
        binding.txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks only whether the box is empty. Typing opens no search by itself; results
                // come from btnSearch.
                if (s.toString().length() > 0) {
                    isSearchOpen = true;
                } else {
                    isSearchOpen = false;
                    binding.recyclerProductsSearch.setVisibility(View.GONE);
                }
            }
        });
        // Routes the keyboard search action through btnSearch, so both paths share the check for
        // empty text and the analytics call.
        binding.txtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.btnSearch.performClick();
                return true;
            }
            return false;
        });
        binding.btnSearch.setOnClickListener(v -> {
            if (binding.txtSearch.getText().toString().length() > 0) {
                isSearchOpen = true;
                WebEngageManager.getInstance(session).search(binding.txtSearch.getText().toString());
                vm.getProductsSearchAPI(binding.txtSearch.getText().toString());
            }
        });
    }

    private void handleEvent() {
        // Runs only when the cart total is above 0. For each grid product it scans the cart, and
        // when a match has a positive quantity in the cart it saves that quantity to the local
        // cart and copies the product's quantity onto the grid item. Matches with 0 in the cart
        // leave the grid item unchanged.
        vm.cart.observe(this, cartResponse -> {
            if (cartResponse != null) {
                if (cartResponse.getGrandTotal2() > 0) {
                    for (int i = 0; i < productList.size(); i++) {
                        for (Product p : cartResponse.getCart().getProducts())
                            if (productList.get(i).getId() == p.getId()) {
                                if (p.getQtyInCart() > 0) {
                                    AppSession.getInstance(MainSouqActivity.this).saveToSouqLocalCart(p.getId(), p.getQtyInCart(), true);
                                    productList.get(i).setQuantity(p.getQuantity());
                                }
                            }
                    }
                    productAdapter.notifyDataSetChanged();
                }
            }
        });
        vm.categories.observe(this, categories -> {
            // Puts a synthetic "All" entry with id 0 ahead of the emitted categories.
            categoryList.clear();
            categoryList.add(new Category(0, "All", "الكل"));
            categoryList.addAll(categories);
            categoryItemAdapter.notifyDataSetChanged();
            // Sends the deferred analytics call now, because categoryList has just been filled and
            // the name lookup can succeed.
            if (isSouqClickPending) {
                isSouqClickPending = false;
                WebEngageManager.getInstance(session).clickSouq(getCategoryNameById());
            }
            // Scrolls to the position selectItem returns for the chosen category. With no category
            // chosen it stays at 0, where "All" sits.
            int index = 0;
            if (selectedCategory != null) {
                index = categoryItemAdapter.selectItem(selectedCategory.getId());
            } else if (categoryIdFromDeepLink != 0) {
                index = categoryItemAdapter.selectItem(categoryIdFromDeepLink);
            }
            binding.recyclerCategories.scrollToPosition(index);
        });
        vm.brands.observe(this, brands -> {
            brandList.clear();
            // Like categories, brands get a synthetic "All" entry with id 0 at the front.
            brandList.add(new Brand(0, "All", "الكل"));
            brandList.addAll(brands);
            brandAdapter.notifyDataSetChanged();
        });
        vm.products.observe(this, products -> {
            try {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                isLoading = false;
                // A page with 1 to 29 items is the last page. An empty page or one with 30 or more
                // leaves paging open. For example, 30 items keep paging open, while 12 items close
                // it.
                if (products.size() != 0 && products.size() < 30) {
                    isLastPage = true;
                    isLoading = false;
                } else {
                    isLastPage = false;
                }
                // Page 1 replaces the grid, and later pages are appended to it.
                if (currentPage == 1) {
                    productList.clear();
                    productAdapter.notifyDataSetChanged();
                }
                // For each product, scans the local cart. A match with a positive quantity sets
                // that quantity and stops the scan. Every entry checked before it sets 0. For
                // example, with local cart [A:2], product A gets 2 and product B gets 0. With an
                // empty local cart the loop body never runs, so quantities stay as received.
                List<LocalCartProduct> localCartList = AppSession.getInstance(this).getSouqLocalCart().getProducts();
                for (int i = 0; i < products.size(); i++) {
                    for (LocalCartProduct c : localCartList) {
                        if (products.get(i).getId() == c.getId() && c.getQuantity() > 0) {
                            products.get(i).setQuantity(new ObservableField<>(c.getQuantity()));
                            break;
                        } else {
                            products.get(i).setQuantity(new ObservableField<>(0));
                        }
                    }
                }
                // Inserts one item at a time and notifies at index size-1, so the adapter animates
                // each appended row.
                for (Product product : products) {
                    productList.add(product);
                    productAdapter.notifyItemInserted(productList.size() - 1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        vm.productsSearch.observe(this, product -> {
            // Shows the results list only when the search returned something. The list is replaced
            // in full each time.
            if (product.size() > 0) {
                binding.recyclerProductsSearch.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerProductsSearch.setVisibility(View.GONE);
            }
            productSearchList.clear();
            productSearchList.addAll(product);
            productSearchAdapter.notifyDataSetChanged();
        });

    }

    private void initCategories() {
        categoryList = new ArrayList<>();
        // A tap clears the grid, records the category as both categoryId and selectedCategory,
        // then reloads page 1 through swipe and logs the choice.
        categoryItemAdapter = new CategoryItemAdapter(categoryList, false, category -> {
            productList.clear();
            productAdapter.notifyDataSetChanged();
            categoryId = category.getId();
            selectedCategory = category;
            swipe();

            Map<String, Object> map = new HashMap<>();
            map.put("Category Id", category.getId() + "");
            map.put("Category Name", category.getNameEn());
            map.put("Event Time", new Date());
            EventsManager.getInstance().logWebEngageEvent("Souq Category Type ", map);

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainSouqActivity.this, RecyclerView.HORIZONTAL, false);
        binding.recyclerCategories.setLayoutManager(layoutManager);
        binding.recyclerCategories.setAdapter(categoryItemAdapter);
        // Without an item animator, the selection changes redraw the strip without animations.
        binding.recyclerCategories.setItemAnimator(null);
        binding.recyclerCategories.setNestedScrollingEnabled(false);
        // Categories are loaded by the user's area. Their arrival triggers the scroll to the
        // preselected category.
        vm.getCategoriesByAreaId(session.getUserLocation().getAreaId());
    }

    private void initBrands() {
        brandList = new ArrayList<>();
        brandAdapter = new BrandAdapter(brandList, brand -> {
            // A tap only collapses the brand grid and logs the brand. The product list is not
            // changed here.
            vm.isBrandHidden.set(true);

            Map<String, Object> map = new HashMap<>();
            map.put("Brand Id", brand.getId() + "");
            map.put("Brand Name", brand.getName());
            map.put("Event Time", new Date());
            EventsManager.getInstance().logWebEngageEvent("Souq Brand Type ", map);

        });
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerBrands.setLayoutManager(gridLayoutManager);
        binding.recyclerBrands.setAdapter(brandAdapter);
        binding.recyclerBrands.setItemAnimator(null);
        vm.getBrands();
        // Toggles the brand grid's visibility flag held in the view model.
        binding.btnBrands.setOnClickListener((v) -> vm.isBrandHidden.set(!vm.isBrandHidden.get()));
    }

    private void initProducts() {
        productList = new ArrayList<>();
        productAdapter = new ProductAdapter(productList, product -> {
            ProductDetailsActivity.show(this, product.getId());

            Map<String, Object> map = new HashMap<>();
            map.put("Category Id", product.getCategoryId() + "");
            map.put("Category Name", product.getCategoryName());
            map.put("Product ID", product.getId() + "");
            map.put("Product Name", product.getBrandName());
            map.put("Product count", 1);
            EventsManager.getInstance().logWebEngageEvent("Souq Product viewed", map);

        });

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerProducts.setLayoutManager(mLayoutManager);
        binding.recyclerProducts.setAdapter(productAdapter);
        binding.recyclerProducts.setNestedScrollingEnabled(false);
        // Checked on every scroll event. It treats the end as reached when the visible count plus
        // the first visible position in the first span reaches the total. For example, 6 visible,
        // first position 24 and total 30 gives 30 >= 30, which calls getMoreProducts.
        binding.recyclerProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView view, final int dx, final int dy) {
                visibleItemCount = mLayoutManager.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                int[] firstVisibleItems = null;
                firstVisibleItems = mLayoutManager.findFirstVisibleItemPositions(firstVisibleItems);
                if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                    pastVisibleItems = firstVisibleItems[0];
                }

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    getMoreProducts();
                }
            }
        });
        // Empties the grid at once, then loadData restarts from page 1 with the same source.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            productList.clear();
            productAdapter.notifyDataSetChanged();
            loadData();
        });
        swipe();
    }

    /**
     * Turns the spinner on right away, while post queues loadData on the main thread so it runs
     * after the current setup step returns.
     */
    public void swipe() {
        binding.swipeRefreshLayout.post(() -> loadData());
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Source priority: an offer first, then the selected category, then the deep-link id. Every
     * call restarts at page 1.
     */
    private void loadData() {
        currentPage = 1;
        if (offerId != -1) {
            vm.getBannerProductsList(offerId);
        } else if (selectedCategory != null) {
            vm.getProducts(selectedCategory.getId(), currentPage);
        } else {
            vm.getProducts(categoryIdFromDeepLink, currentPage);
        }
    }

    private void getMoreProducts() {
        // Guards against requests while a page is in flight, after the last page, and for offer
        // lists, which have a single page.
        if (isLoading || isLastPage || offerId != -1) return;
        // Paging starts only once at least 15 items are loaded. It uses categoryId, the shown
        // category; the view model's request keeps the chosen sort direction.
        if (totalItemCount >= 15) {
            isLoading = true;
            // The page number is advanced before the request. The next products emission clears
            // isLoading, and since currentPage is above 1 the result is appended.
            currentPage++;
            vm.getProducts(categoryId, currentPage);
        }
    }

    private void initProductsSearch() {
        productSearchList = new ArrayList<>();
        productSearchAdapter = new ProductSearchAdapter(productSearchList, product -> {
            ProductDetailsActivity.show(this, product.getId());

            Map<String, Object> map = new HashMap<>();
            map.put("Category Id", product.getCategoryId() + "");
            map.put("Category Name", product.getCategoryName());
            map.put("Product ID", product.getId() + "");
            map.put("Product Name", product.getBrandName());
            map.put("Product count", 1);
            EventsManager.getInstance().logWebEngageEvent("Souq Product viewed", map);


        });

        // Search results use a single column, unlike the two-column product grid.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerProductsSearch.setLayoutManager(mLayoutManager);
        binding.recyclerProductsSearch.setAdapter(productSearchAdapter);
        binding.recyclerProductsSearch.setNestedScrollingEnabled(false);

    }


}
