/*
 * Shows the user's cart and lets them change quantities, pick a delivery day, apply a coupon and
 * place an order through a payment dialog. onCreate builds the binding and view model, subscribes
 * to the view model's action, cart and event streams, then sets up the location card and both
 * lists. onStart asks the view model to reload the cart each time the screen becomes visible. Each
 * loaded cart replaces the product list, rebuilds the session's local cart copy, regenerates the
 * delivery days and logs an analytics event. Placing an order needs a chosen delivery day, and the
 * payment result then creates the order through the view model.
 */
package com.soltalin.souq.cart;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.Utility;
import com.soltalin.base.old.DayAdapter;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.base.old_remote.model.payment.entity.PaymentType;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;
import com.soltalin.base.remote.model.payment.entity.PayFortData;
import com.soltalin.base.views.dialog.payment.payfort.PayFortPayment;
import com.soltalin.base.views.dialog.payment.select.PaymentMethodDialog;
import com.soltalin.base.views.location.LocationsDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.souq.OrderDoneThanksDialog;
import com.soltalin.souq.R;
import com.soltalin.souq.SouqListener;
import com.soltalin.souq.ViewModelFactory;
import com.soltalin.souq.databinding.ActivityCartBinding;
import com.soltalin.souq.details.ProductDetailsActivity;
import com.soltalin.souq.order.checkout.ProductCheckoutAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CartActivity extends Hilt_CartActivity {

    /**
     * Set by field injection and used to open the terms page and the orders tab.
     */
    @Inject protected SouqListener listener;
    ActivityCartBinding binding;
    CartVM cartVM;
    /**
     * Latest cart on screen. It starts as an empty response, is replaced by each cart the view
     * model publishes, and supplies the grand total when ordering.
     */
    UserCartResponse cart;
    /**
     * The same list instance is handed to the adapter and is refilled in place, so the adapter
     * always reads the current products.
     */
    private List<Product> productList;
    private ProductCheckoutAdapter productCheckoutAdapter;
    DayAdapter dayAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a cart view event and an attribution event each time the activity is created,
        // including after recreation.
        WebEngageManager.getInstance(session).viewCartDetails();
        EventsManager.getInstance().logAdjustEvent("f9kz1t");

        setUpView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the cart on every start, including a return from product details, so changes
        // made elsewhere show up; cartVM already exists because onCreate built it.
        cartVM.callGetUSerCartApi();
    }

    /**
     * Fills the location card only when the session holds a location; otherwise the card keeps its
     * layout defaults.
     */
    private void setUpLocation() {
        UserLocation userLocation = AppSession.getInstance(this).getUserLocation();
        if (userLocation != null) {
            int screenWidth = App.Companion.getContext().getResources().getDisplayMetrics().widthPixels;
            String baseUrl = "https://maps.googleapis.com/maps/api/staticmap?";
            // Builds a static map image URL centred on the user's point with one red marker, as
            // wide as the screen and 220 pixels tall; for example, a 1080-pixel-wide screen gives
            // size=1080x220.
            String staticMap = baseUrl + "center=" + userLocation.getLatitude() + "," + userLocation.getLongitude() +
                    "&zoom=18&size=" + screenWidth + "x220&markers=color:red" +
                    "|" + userLocation.getLatitude() + "," + userLocation.getLongitude() +
                    "&key=" + Utility.INSTANCE.getMapKey(this);
            Glide.with(App.Companion.getContext()).load(staticMap).into(binding.locationImageView);
            binding.locationName.setText(userLocation.getLocationName());
            binding.locationDesc.setText(userLocation.getLocationDescription());
        }
    }


    private void setUpProductsRecyclerView() {
        productList = new ArrayList<>();
        // Routes each row action by type: EDIT opens the product page, DELETE removes the product,
        // and ADD and MINUS change its quantity and sync it with the server.
        productCheckoutAdapter = new ProductCheckoutAdapter(productList, (product, type) -> {
            switch (type) {
                case EDIT:
                    ProductDetailsActivity.show(CartActivity.this, product.getId());
                    break;
                case DELETE:
                    deleteProduct(product);
                    break;
                case ADD:
                    increaseProductQuantity(product);
                    break;
                case MINUS:
                    decreaseProductQuantity(product);
                    break;
            }
        });
        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.productsRecyclerView.setAdapter(productCheckoutAdapter);
    }

    private void setUpDaysRecyclerView() {
        dayAdapter = new DayAdapter();
        // Choosing a day stores its server-format date in the view model; any other action resets
        // it to an empty string, which createOrder treats as no day chosen.
        dayAdapter.onItemCLickListener = (day, type) -> {
            if (type == DayAdapter.ActionType.ADD) {
                cartVM.setDeliveryDayToCart(day.getFullDateToServer());
            } else {
                cartVM.setDeliveryDayToCart("");
            }
        };
        binding.daysRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.daysRecyclerView.setAdapter(dayAdapter);
        binding.daysRecyclerView.setNestedScrollingEnabled(false);
    }


    private void handleEvent() {
        // Maps string actions from the view model to screen operations; unknown actions are
        // ignored.
        cartVM.action.observe(this, action -> {
            switch (action) {
                case "showThankYouDialog":
                    showThankYouDialog();
                    break;
                case "createOrder":
                    createOrder();
                    break;
                case "changeLocation":
                    openLocationDialog();
                    break;
                case "openUserAgreement":
                    listener.onTermsClicked();
                    break;
            }
        });
        // Every cart update redraws the screen first and then logs a cart view event from the same
        // published value.
        cartVM.cart.observe(this, cart -> {
            userCartGet(cart);
            setWebEngageViewCartEvent();
        });

        // Passes each event to the single-argument handleEvent, not to this no-argument setup
        // method.
        cartVM.event.observe(this, event -> handleEvent(event));

    }

    private void openLocationDialog() {
        // Redraws the location card only when the dialog returns a selected location; returning
        // null satisfies the callback's return type.
        LocationsDialog.Companion.view(this, data -> {
            if (data.getUserLocation() != null && data.getUserLocation().getDidSelected()) {
                setUpLocation();
            }

            return null;
        });
    }

    public void deleteProduct(Product product) {
        // Sets the product's local quantity to zero before the server delete so the local cart
        // shows the removal at once; the next cart load rebuilds the local cart from the server
        // anyway.
        AppSession.getInstance(this).saveToSouqLocalCart(product.getId(), 0, false);
        cartVM.callDeleteFromCartAPI(product);
        Map<String, Object> params = setEventParams(product);
        params.put("Update type", "Delete");
        EventsManager.getInstance().logWebEngageEvent("Cart Updated", params);

    }

    /**
     * Collects the shared analytics fields for a cart change. Ids become strings by concatenation
     * with an empty string. In the quantity methods the count is read after the local change, so
     * it reports the new quantity.
     */
    private Map<String, Object> setEventParams(Product product) {
        Map<String, Object> params = new HashMap<>();
        params.put("Event Time", new Date());
        params.put("Category Id", product.getCategoryId() + "");
        params.put("Product ID", product.getId() + "");
        params.put("Product Name", product.getBrandName());
        params.put("Product count", product.getQuantity().get());
        return params;
    }

    public void decreaseProductQuantity(Product product) {
        // Changes the quantity on the product first, then sends the whole product so the server
        // receives the new count.
        product.decreaseProductQuantity(getCurrentFocus());
        cartVM.callAddToCartAPI(product);
        Map<String, Object> params = setEventParams(product);
        params.put("Update type", "Delete");
        EventsManager.getInstance().logWebEngageEvent("Cart Updated", params);

    }

    public void increaseProductQuantity(Product product) {
        product.increaseProductQuantity(getCurrentFocus());
        cartVM.callAddToCartAPI(product);
        Map<String, Object> params = setEventParams(product);
        params.put("Update type", "Add");
        EventsManager.getInstance().logWebEngageEvent("Cart Updated", params);

    }


    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        binding.setLifecycleOwner(this);
        cart = new UserCartResponse();
        // The "ProductsOrderVM" key makes the factory build a CartVM, and the provider keeps that
        // instance across configuration changes.
        cartVM = new ViewModelProvider(this, new ViewModelFactory("ProductsOrderVM"))
                .get(CartVM.class);
        // Precondition: the session must hold user info and a location, because both are
        // dereferenced here without checks.
        cartVM.setData(AppSession.getInstance(this)
                .getUserInfo()
                .getUserId(), AppSession.getInstance(this)
                .getUserLocation()
                .getAreaId());
        binding.setCartVM(cartVM);
        binding.setCart(cart);
        binding.applyCode.setOnClickListener(v -> applyCouponCode());
        setSupportActionBar(binding.title.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.cart));
        }

    }

    private void applyCouponCode() {
        // Only a non-empty coupon reaches the view model, and an empty field shows a snackbar
        // instead; text is not trimmed, so a field of spaces is still sent.
        if (binding.couponCodeInput.getText().toString() == null ||
                binding.couponCodeInput.getText().toString().isEmpty()) {
            CustomSnackbar.getInstance()
                    .showSnackbar(this, getString(R.string.empty_coupon_input), false);
        } else {
            cartVM.applyCode(binding.couponCodeInput.getText().toString());
        }

    }

    private void setUpView() {
        // initBinding must run first, because the observers and lists use the binding and view
        // model it creates. LiveData observers deliver only once the activity is started, so both
        // adapters exist before the first cart reaches userCartGet.
        initBinding();
        handleEvent();
        setUpLocation();
        setUpDaysRecyclerView();
        setUpProductsRecyclerView();
    }

    private void createOrder() {
        // An empty date means no day has been chosen. The amount sent to payment is the grand
        // total of the last loaded cart.
        if (cartVM.selectedDeliveryDate.equals("")) {
            CustomSnackbar.getInstance()
                    .showSnackbar(this, getString(R.string.delivery_day_error), false);
        } else {
            openPaymentMethodDialog(cart.getGrandTotal());
        }

    }

    public void userCartGet(UserCartResponse cartResponse) {
        // setDeliveryDate runs before the null checks below and reads this field, so a null
        // response fails inside its try block and is only logged.
        cart = cartResponse;
        binding.setCart(cart);
        setDeliveryDate();

        if (cartResponse != null && cartResponse.getCart() != null && cartResponse.getCart().getProducts() != null) {
            productList.clear();
            productList.addAll(cartResponse.getCart().getProducts());
            productCheckoutAdapter.notifyDataSetChanged();
            // Wipes the session's local cart and refills it from the response, so after each load
            // its quantities mirror the server's.
            AppSession.getInstance(this).clearLocalSouqCart();
            for (Product product : cartResponse.getCart().getProducts()) {
                Log.e("Product", product.getId() + " --i " + product.getQtyInCart());
                AppSession.getInstance(this).saveToSouqLocalCart(product.getId(), product.getQtyInCart(), true);
            }
        }
        // The cart counts as empty when there is no response, no inner cart, no product list, or a
        // list with zero items; an empty product list clears the rows above and still sets the
        // flag.
        if (cartResponse == null || cartResponse.getCart() == null || cartResponse.getCart().getProducts() == null || cartResponse.getCart().getProducts().size() == 0) {
            cartVM.setIsCartEmpty(true);
        } else cartVM.setIsCartEmpty(false);

    }

    /**
     * Offers 29 delivery days, starting the day after the cart's starting delivery date. The loop
     * runs for i from 1 to 29 and advances the calendar before formatting, so a start date D
     * yields D+1 through D+29. Any exception, such as a date that cannot be parsed, is logged and
     * leaves the day list as it was.
     */
    public void setDeliveryDate() {
        try {

            List<GeneralDay> deliveryDays = new ArrayList<>();


            Calendar calendar = Calendar.getInstance();
            calendar.setTime(com.soltalin.base.old.Utility.getInstance().convertStringToDate(cart.getStartingDeliveryDate(), "yyyy-MM-dd"));
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd MMMM", new Locale(AppSession.getInstance(App.Companion.getContext()).getLanguageKey()));
            // The server format uses an English locale so digits and month names stay fixed
            // whatever the app language; only the display label follows the user's language.
            SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

            for (int i = 1; i < 30; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                String day = dateFormat.format(calendar.getTime());
                deliveryDays.add(new GeneralDay(day, serverDateFormat.format(calendar.getTime())));
            }

            dayAdapter.setData(deliveryDays, true);
        } catch (Exception e) {
            Log.e("setDeliveryDate", "Could not build delivery days", e);
        }
    }

    public void showThankYouDialog() {
        new OrderDoneThanksDialog(this, false, result -> {
            // "goToMain" closes the cart; "goToOrder" opens the Orders tab.
            if (result.equals("goToMain")) {
                finish();
            } else if (result.equals("goToOrder")) {
                listener.onMyOrdersClicked();
            }
        }).show();
    }

    void openPaymentMethodDialog(String amount) {
        // The same map is logged empty when payment starts, then reused with an event time added
        // once a payment result arrives.
        Map<String, Object> params = new HashMap<>();
        EventsManager.getInstance().logWebEngageEvent("Start Payment", params);
        PaymentMethodDialog.Companion.view(this, PaymentType.PAY_IN_SOUQ, false, amount, result -> {
            params.put("Event Time", new Date());
            EventsManager.getInstance().logWebEngageEvent("Souq Payment", params);
            // A card payment result supplies the merchant reference and payment option for the
            // order, and the wallet choice creates the order with empty strings for both; any
            // other result only logs the event.
            if (result instanceof PayFortData) {
                cartVM.createCartOrder(AppSession.getInstance(this).getUserLocation(), ((PayFortData) result).getMerchantReference(), ((PayFortData) result).getPaymentOption());
            } else if (result.equals("payWithWallet")) {
                cartVM.createCartOrder(AppSession.getInstance(this).getUserLocation(), "", "");

            }
        });
    }

    private void setWebEngageViewCartEvent() {
        List<String> IDs = new ArrayList<>();
        // Expects the cart LiveData to hold a value. The product count falls back to 0 when the
        // inner cart or its product list is null.
        if (cartVM.cart.getValue().getCart() != null && cartVM.cart.getValue().getCart().getProducts() != null) {
            for (int i = 0; i < cartVM.cart.getValue().getCart().getProducts().size(); i++) {
                // Product ids are added as strings, so the event carries a list of text ids.
                IDs.add(cartVM.cart.getValue().getCart().getProducts().get(i).getId() + "");
            }
        }
        Map<String, Object> viewCartDetails = new HashMap<>();
        viewCartDetails.put("Number of Services", cartVM.cart.getValue().getCart() != null && cartVM.cart.getValue().getCart().getProducts() != null ? cartVM.cart.getValue().getCart().getProducts()
                .size() : 0);
        // Reads the total price from the published response itself, not from the inner cart.
        viewCartDetails.put("Total Amount", cartVM.cart.getValue().getTotalPrice());
        viewCartDetails.put("Service Details", IDs);
        EventsManager.getInstance().logWebEngageEvent("Cart View", viewCartDetails);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only purchase results from the payment flow are forwarded to the payment callback; other
        // request codes are left to the superclass.
        if (requestCode == PayFortPayment.RESPONSE_PURCHASE) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
