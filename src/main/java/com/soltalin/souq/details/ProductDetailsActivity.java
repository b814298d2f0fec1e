/*
 * Shows one product's details screen, reading the product id from the launching intent and
 * building a ViewModel over a repository and the session. It requests the product details and, for
 * a signed-in user, the cart. Results return through LiveData observers: the product fills the
 * tabs, the image and banner sliders and the similar and related lists, and the cart fills the
 * bottom-sheet summary. Action, event and warranty values open dialogs or messages. Adding to cart
 * logs an analytics event, calls the ViewModel's API and saves the quantity in a local cart, and
 * guests see a registration dialog first.
 */
package com.soltalin.souq.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appsflyer.AppsFlyerLib;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.product.entiity.ProductImage;
import com.soltalin.base.old_remote.repository.SouqRepository;
import com.soltalin.souq.R;
import com.soltalin.souq.SimpleNoteDialog;
import com.soltalin.souq.cart.CartActivity;
import com.soltalin.souq.databinding.ActivityProductDetailsBinding;
import com.soltalin.souq.databinding.SouqCartBottomSheetBinding;
import com.soltalin.souq.details.feature.FeaturesFragment;
import com.soltalin.souq.details.overview.GeneralOverviewFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailsActivity extends BaseActivity {

    /**
     * These are static, so every open instance of this screen shares them. The image slider
     * setup overwrites NUM_PAGES.
     */
    private static int NUM_PAGES = 0;
    /**
     * Index of the next image page to show; it wraps to 0 once it reaches NUM_PAGES.
     */
    private static int currentPage = 0;
    /**
     * Each timer is created only when its slider is set up, so either may still be null when
     * onDestroy runs.
     */
    private Timer imageSwipeTimer;
    private Timer bannerSwipeTimer;
    BottomSheetBehavior sheetBehavior;
    ActivityProductDetailsBinding binding;
    ProductDetailsVM productDetailsVM;
    AppsFlyerLib appsflyer = AppsFlyerLib.getInstance();
    int productId;

    /**
     * Uses the same "productId" extra key that onCreate reads and that openProductDetails writes.
     */
    public static void show(Context context, int productId) {
        context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("productId", productId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is read as an Object and cast, so the intent must carry an int under
        // "productId", or this throws.
        productId = (int) getIntent().getExtras().get("productId");
        // The binding and the ViewModel must exist before handleEvent registers observers on the
        // ViewModel.
        initBinding();
        Map<String, Object> event = new HashMap<>();
        event.put("Event Time", new Date());
        EventsManager.getInstance().logWebEngageEvent("Souq Product Details", event);
        // Observers are attached after initBinding has already started the requests; they still
        // receive any value set before they subscribed, because LiveData delivers its latest value
        // on subscribe.
        handleEvent();
    }

    /**
     * Logs the start of checkout with the product's category, id, name, quantity and cost; numeric
     * ids are turned into strings by appending "".
     */
    private void logCartEvent(Product product) {

        Map<String, Object> event = new HashMap<>();
        event.put("Event Time", new Date());
        event.put("Category Id", product.getCategoryId() + "");
        event.put("Category Name", product.getCategoryName() + "");
        event.put("Product ID", product.getId() + "");
        event.put("Product Name", product.getBrandName());
        event.put("Product count", product.getQuantity().get());
        event.put("Original Price", String.valueOf(product.getTotalCost()));
        EventsManager.getInstance().logWebEngageEvent("Souq Start Check-out", event);
    }

    private void showUserShoppingCart() {
        // The dialog reports the chosen option as a string. The checkout event is logged for every
        // option before the branch, both options close this screen, and "checkout" also opens the
        // cart.
        SouqActionsDialog shoppingCartDialog = new SouqActionsDialog(this, productDetailsVM.product.getValue().getGeneralTitle(), o -> {
            logCartEvent(productDetailsVM.product.getValue());
            if (o.equals("checkout")) {
                finish();
                startActivity(new Intent(this, CartActivity.class));
            } else if (o.equals("continueShopping")) {
                finish();
            }
        });
        shoppingCartDialog.show();
    }


    /**
     * Ties each ViewModel LiveData to its handler with this activity as lifecycle owner; event
     * values go to the one-argument handleEvent overload, not to this method.
     */
    private void handleEvent() {
        productDetailsVM.action.observe(this, action -> {
            if (action.equals("showUserShoppingCart")) {
                showUserShoppingCart();
            }
        });
        productDetailsVM.warrantyContent.observe(this, this::showNoteDialog);
        productDetailsVM.event.observe(this, this::handleEvent);
        productDetailsVM.product.observe(this, this::onProductGet);
        productDetailsVM.cart.observe(this, this::setCartSummaryContent);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        APICall callService = APIConfiguration.getInstance(App.Companion.getContext()).createService(APICall.class);
        // The factory hands the repository and session to the ViewModel; ViewModelProvider returns
        // the same instance for this activity while it is retained.
        productDetailsVM = new ViewModelProvider(this,
                new ProductDetailsVM.Factory(new SouqRepository(callService), session)).get(ProductDetailsVM.class);
        binding.setProductDetailsVM(productDetailsVM);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The cart is fetched only for a signed-in user, so for guests setCartSummaryContent never
        // runs and the summary stays in its layout default.
        productDetailsVM.getProductDetails(productId);
        if (session.getUserInfo() != null) {
            productDetailsVM.getUserCartApi();
        }
        // The sheet behaviour is attached to the root of the included cart layout, which the
        // toggle button then expands or collapses.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomContainer.getRoot());
        binding.btnBottomSheet.setOnClickListener(view -> toggleBottomSheet());
        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            setTitle(getString(R.string.product_details));
        }
        initBottomCart();

    }

    /**
     * Add-to-cart needs a loaded product with a quantity above 0, otherwise a snack bar message is
     * pushed through the ViewModel's event; a guest must go through the registration dialog, whose
     * callback then calls addToCart.
     */
    private void initBottomCart() {
        binding.bottomContainer.addToCart.setOnClickListener(view -> {
            if (productDetailsVM.product.getValue() != null && productDetailsVM.product.getValue().getQuantity().get() > 0) {
                if (session.getUserInfo() == null) {
                    showRegistrationDialog(registration -> addToCart(productDetailsVM.product.getValue()));
                } else {
                    addToCart(productDetailsVM.product.getValue());
                }
            } else {
                productDetailsVM.event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(getString(R.string.quantity), false)));
            }
        });
    }

    /**
     * Runs for every product value, rebuilding the tab adapter, the sliders and both lists each
     * time.
     */
    private void onProductGet(Product product) {
        binding.setProduct(product);
        // add fragment to page's container
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), this);
        adapter.addFragment(new GeneralOverviewFragment(product), 0);
        adapter.addFragment(new FeaturesFragment(product), 1);
        binding.viewPager.setAdapter(adapter);
        initializeSliderView(product);
        initializeBannersSliderView(product);
        setUpSimilarProductsRecyclerView(product);
        setUpRelatedProductsRecyclerView(product);
        // The quantity shown starts from what the local cart holds for this product id, and a
        // stored 0 becomes 1 so the add-to-cart check passes; for example, a saved 3 shows 3 and
        // an unsaved product shows 1.
        product.setQuantity(new ObservableField<>(AppSession.getInstance(this).getQuantityFromSouqLocalCart(product.getId())));
        if ((int) product.getQuantity().get() == 0) {
            product.setQuantity(new ObservableField<>(1));
        }
    }

    private void setUpRelatedProductsRecyclerView(Product product) {
        // A null or empty list leaves the recycler without an adapter and hides its heading text.
        if (product.getRelatedProducts() != null && product.getRelatedProducts().size() != 0) {
            SingleProductAdapter singleProductAdapter = new SingleProductAdapter();
            // Tapping an item opens a fresh details screen for that product on top of this one.
            singleProductAdapter.onItemCLickListener = product1 -> {
                openProductDetails(product1);
            };
            binding.relatedProductsRecyclerView.setLayoutManager(
                    new LinearLayoutManager(App.Companion.getContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false));
            binding.relatedProductsRecyclerView.setAdapter(singleProductAdapter);
            singleProductAdapter.setData(product.getRelatedProducts(), true);
        } else {
            binding.relatedTxt.setVisibility(View.GONE);
        }

    }

    private void setUpSimilarProductsRecyclerView(Product product) {
        if (product.getSimilarProducts() != null && product.getSimilarProducts().size() != 0) {
            SingleProductAdapter singleProductAdapter = new SingleProductAdapter();
            singleProductAdapter.onItemCLickListener = product1 -> {
                openProductDetails(product1);
            };
            binding.similarProductsRecyclerView.setLayoutManager(
                    new LinearLayoutManager(App.Companion.getContext(),
                            LinearLayoutManager.HORIZONTAL,
                            false));
            binding.similarProductsRecyclerView.setAdapter(singleProductAdapter);
            singleProductAdapter.setData(product.getSimilarProducts(), true);
        } else {
            binding.similarTxt.setVisibility(View.GONE);
        }

    }

    private void openProductDetails(Product product) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("productId", product.getId());
        startActivity(intent);
    }

    private void initializeBannersSliderView(Product product) {
        if (product.getBanners() != null && !product.getBanners().isEmpty()) {
            List<ProductImage> productImageList = new ArrayList<>();
            // Only each banner's main image URL is carried into the slider.
            for (int i = 0; i < product.getBanners().size(); i++) {
                productImageList.add(new ProductImage(product.getBanners().get(i).getMainImageUrl()));
            }
            binding.banners.setAdapter(new SlidingProductImageAdapter(productImageList));
            final int bannerPages = productImageList.size();
            // The counter is a one-element array so the lambda below can update it.
            final int[] bannerPage = {0};

            //Auto start of viewpager
            final Handler handler = new Handler();
            // Posted through the handler so the view change runs on the handler's thread rather
            // than the Timer thread. The counter wraps when it reaches bannerPages: with 3 pages it
            // shows 0, 1, 2, 0, and so on.
            final Runnable Update = () -> {
                if (bannerPage[0] == bannerPages) {
                    bannerPage[0] = 0;
                }
                binding.banners.setCurrentItem(bannerPage[0]++, true);
            };
            bannerSwipeTimer = new Timer();
            bannerSwipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 4000, 4000);
        } else {
            binding.banners.setVisibility(View.GONE);
        }

    }

    private void initializeSliderView(Product product) {
        // The main image is appended to the list returned by getImages, so it becomes the last
        // slide.
        product.getImages().add(new ProductImage(product.getMainImageUrl()));
        binding.pager.setAdapter(new SlidingProductImageAdapter(product.getImages()));
        // The page count includes the main image just added; for example, 3 images plus the main
        // one give pages 0 to 3 before wrapping to 0.
        NUM_PAGES = product.getImages().size();

        // Auto start of viewpager
        final Handler handler = new Handler();
        // Runs on the handler's thread, not on the Timer thread, because it is posted through the
        // handler.
        final Runnable Update = () -> {
            if (currentPage == NUM_PAGES) {
                currentPage = 0;
            }
            binding.pager.setCurrentItem(currentPage++, true);
        };
        imageSwipeTimer = new Timer();
        imageSwipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 4000, 4000);
    }

    public void showNoteDialog(String content) {
        // Newline characters are replaced with <br> tags before the text is handed to the dialog.
        content = content.replace("\n", "<br>");
        SimpleNoteDialog noteDialog = new SimpleNoteDialog(this, content);
        noteDialog.show();
    }


    /**
     * Logs the add event, sends the add request, and then saves the quantity to the local cart at
     * once, without waiting for the server's reply.
     */
    private void addToCart(Product product) {
        Map<String, Object> event = new HashMap<>();
        event.put("Event Time", new Date());
        event.put("Category Id", product.getCategoryId() + "");
        event.put("Product ID", product.getId() + "");
        event.put("Product Name", product.getBrandName());
        event.put("Product count", product.getQuantity().get());
        // Unlike logCartEvent, the cost is put into the map as its own value, not as a string.
        event.put("Original Price", product.getTotalCost());
        EventsManager.getInstance().logWebEngageEvent("Souq Add to Cart", event);
        EventsManager.getInstance().logAdjustEvent("1i8sn7");
        productDetailsVM.addToCartAPI(product);
        AppSession.getInstance(this).saveToSouqLocalCart(product.getId(), product.getQuantity().get(), true);
    }

    /**
     * Runs on every cart value. It reveals the sheet toggle, the cart link, the summary and the
     * price rows, then writes each amount followed by the currency string; for example, a grand
     * total of 150.0 shows as "150.0 " plus that string.
     */
    private void setCartSummaryContent(UserCartResponse userCartResponse) {
        SouqCartBottomSheetBinding bottomBinding = binding.bottomContainer;
        binding.btnBottomSheet.setVisibility(View.VISIBLE);
        bottomBinding.goToCart.setVisibility(View.VISIBLE);
        bottomBinding.cartSummary.setVisibility(View.VISIBLE);
        bottomBinding.pricesLayout.setVisibility(View.VISIBLE);

        bottomBinding.goToCart.setOnClickListener(view -> {
            startActivity(new Intent(this, CartActivity.class));
        });
        bottomBinding.total.setText(String.format(Locale.ENGLISH, "%s %s", userCartResponse.getGrandTotal(), getString(R.string.sar)));


        bottomBinding.subtotalPrice.setText(String.format(Locale.ENGLISH, "%s %s", userCartResponse.getTotalPrice(), getString(R.string.sar)));
        bottomBinding.installCharges.setText(String.format(Locale.ENGLISH, "%s %s", userCartResponse.getInstallationWithoutVat(), getString(R.string.sar)));
        bottomBinding.deliveryCharges.setText(String.format(Locale.ENGLISH, "%s %s", userCartResponse.getDeliveryWithoutVat(), getString(R.string.sar)));
        bottomBinding.vatValue.setText(String.format(Locale.ENGLISH, "%s %s", userCartResponse.getTotalVat(), getString(R.string.sar)));
    }


    public void toggleBottomSheet() {
        // Any state other than expanded, such as collapsed, hidden or settling, goes to expanded;
        // expanded goes to collapsed.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further posts to the handlers, which would otherwise keep changing
        // pages on a destroyed screen.
        if (imageSwipeTimer != null) {
            imageSwipeTimer.cancel();
        }
        if (bannerSwipeTimer != null) {
            bannerSwipeTimer.cancel();
        }
        super.onDestroy();
    }

    private void showRegistrationDialog(GeneralCallListener<String> listener) {
        // Passes the session's stored location to the dialog and forwards the listener to it.
        RegistrationDialog.view(this, session.getUserLocation().getLatitude(), session.getUserLocation().getLongitude(), true, false, false, listener);
    }


}
