/*
 * Keeps app state in one private SharedPreferences file: flags, language, server URLs, ids,
 * balance, locations, user and card info, a product cart and a service cart. Objects are stored as
 * Gson JSON strings and parsed on each read, so every getter returns a fresh copy and edits
 * persist only when saved again. A single shared instance is reached through getInstance, which
 * also binds the preferences every other method uses. Each service cart save rebuilds an in-memory
 * set of selected ids, which is not persisted.
 */
package com.soltalin.base.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltalin.base.common.util.Alert;
import com.soltalin.base.common.util.ExtensionsKt;
import com.soltalin.base.old_remote.model.cart.entity.LocalCartProduct;
import com.soltalin.base.old_remote.model.cart.entity.SouqLocalCart;
import com.soltalin.base.old_remote.model.payment.entity.CreditCardInfo;
import com.soltalin.base.old_remote.model.servicecart.entity.AddressData;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.base.views.location.data.UserLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class AppSession extends SessionConstant {

    /**
     * Reassigned from the caller's context on every getInstance call; all reads and writes go
     * through it.
     */
    public SharedPreferences preferences;

    private static AppSession AppSession;

    /**
     * Union of the selected ids of all services in the stored cart; null until
     * saveUserServicesCart runs in this process.
     */
    Set<Integer> userServiceSelectedIds;


    private AppSession() {
    }

    public void saveFirstUsed(boolean state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_USED, state);
        editor.apply();
    }

    public boolean isFirstUsed() {
        return preferences.getBoolean(IS_FIRST_USED, false);
    }

    public void setIsFirstHomeView(boolean is) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_FIRST_HOME_VIEW, is);
        editor.apply();
    }

    /**
     * Defaults to true, unlike the other flags, so a read before any save reports a first home
     * view.
     */
    public boolean isFirstHomeView() {
        return preferences.getBoolean(IS_FIRST_HOME_VIEW, true);
    }

    public void saveWelcomeDialogShowed(boolean state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_SHOW_WELCOME, state);
        editor.apply();
    }

    public boolean isShowWelcomeDialog() {
        return preferences.getBoolean(IS_SHOW_WELCOME, false);
    }

    public void saveAppRated(boolean state) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(IS_APP_RATED, state);
        editor.apply();
    }

    public boolean getIsAppRated() {
        return preferences.getBoolean(IS_APP_RATED, false);
    }

    /**
     * Creates the instance on first use, then rebinds preferences on every call, so callers share
     * one object.
     */
    public static AppSession getInstance(final Context context) {
        if (AppSession == null) {
            AppSession = new AppSession();
        }
        AppSession.getPreferenceObject(context);
        return AppSession;
    }

    private void getPreferenceObject(final Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // Language
    public void saveLanguageKey(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LANGUAGE_KEY, value);
        editor.apply();
    }

    /**
     * Falls back to "ar" when nothing is saved; isAppLanguageEnglish uses the same default, so it
     * reports false until "en" is stored.
     */
    public String getLanguageKey() {
        return preferences.getString(LANGUAGE_KEY, "ar");
    }

    public boolean isAppLanguageEnglish() {
        return preferences.getString(LANGUAGE_KEY, "ar").equals("en");
    }

    public void saveMainApiUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("ServerUrl", url);
        editor.apply();
    }

    public String getMainApiUrl() {
        return preferences.getString("ServerUrl", "");
    }

    public void savePaymentUrl(String url) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PaymentUrl", url);
        editor.apply();
    }

    public String getPaymentUrl() {
        return preferences.getString("PaymentUrl", "");
    }

    public void saveAdID(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(AD_ID, id);
        editor.apply();
    }

    public String getAdID() {
        return preferences.getString(AD_ID, "");
    }

    public void saveInstallationDate(String date) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(INSATALLTION_DATE, date);
        editor.apply();
    }

    public String getInstallationDate() {
        return preferences.getString(INSATALLTION_DATE, "");
    }

    public void saveBalance(BalanceResponse balance) {
        Gson gson = new Gson();
        String json = gson.toJson(balance);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(BALANCE, json);
        editor.apply();
    }

    public BalanceResponse getBalanceObject() {
        try {
            // getString throws ClassCastException when the key holds a non-string value, sending
            // control to the float fallback; with nothing stored, json is null and Gson returns
            // null.
            String json = preferences.getString(BALANCE, null);
            Gson gson = new Gson();
            return gson.fromJson(json, BalanceResponse.class);
        } catch (Exception ex) {
            // Wraps a float stored under the same key, or 0 if absent, with an empty string as the
            // second argument.
            return new BalanceResponse(preferences.getFloat(BALANCE, 0), "");
        }
    }

    public void saveCurrentLocation(UserLocation location) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LOCATION, new Gson().toJson(location));
        editor.apply();
    }

    public UserLocation getUserLocation() {
        String json = preferences.getString(SELECTED_LOCATION, null);
        Gson gson = new Gson();
        return gson.fromJson(json, UserLocation.class);
    }

    public void removeUserLocation() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(SELECTED_LOCATION);
        editor.apply();
    }

    /**
     * An empty user id is reported to Crashlytics as a non-fatal exception, but the user is still
     * saved.
     */
    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo.getUserId().equals("")) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Saving user with empty user id" + userInfo));
        }
        String json = new Gson().toJson(userInfo);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_INFO, json);
        editor.apply();
    }

    public UserInfo getUserInfo() {
        String json = preferences.getString(USER_INFO, null);
        Gson gson = new Gson();
        return gson.fromJson(json, UserInfo.class);
    }

    public void removeUserInfo() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(USER_INFO);
        editor.apply();
    }

    /**
     * Accepts any element type, but getLocationsList reads the JSON back as UserLocation, so
     * elements must serialize to that shape.
     */
    public <T> void setLocationsList(List<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_LOCATIONS, json);
        editor.apply();
    }

    @Nonnull
    public List<UserLocation> getLocationsList() {
        String json = preferences.getString(USER_LOCATIONS, null);
        Gson gson = new Gson();
        Type type = new TypeToken<List<UserLocation>>() {
        }.getType();
        List<UserLocation> list = gson.fromJson(json, type);
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void saveUserCardInfo(CreditCardInfo cardInfo) {
        String json = new Gson().toJson(cardInfo);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_CARD_INFO, json);
        editor.apply();
    }

    public CreditCardInfo getUserCardInfo() {
        String json = preferences.getString(USER_CARD_INFO, null);
        Gson gson = new Gson();
        return gson.fromJson(json, CreditCardInfo.class);
    }

    public void removeCardData() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(USER_CARD_INFO);
        editor.apply();
    }

    /**
     * Upserts one product by dropping its first entry, then re-adding it at the end only when
     * active and qty is positive. Example: cart [(5,2),(7,1)] with (5,3,true) gives [(7,1),(5,3)];
     * (5,0,true) or (5,3,false) gives [(7,1)]. qty is unboxed only when active is true.
     */
    public void saveToSouqLocalCart(int productId, Integer qty, boolean active) {
        SouqLocalCart cart = getSouqLocalCart();
        for (int i = 0; i < cart.getProducts().size(); i++) {
            if (cart.getProducts().get(i).getId() == productId) {
                cart.getProducts().remove(i);
                break;
            }
        }
        if (active && qty > 0) {
            cart.getProducts().add(new LocalCartProduct(productId, qty));
        }

        String json = new Gson().toJson(cart);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LOCAL_CART, json);
        editor.apply();
    }

    public void clearLocalSouqCart() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(LOCAL_CART);
        editor.apply();
    }

    /**
     * Never null: a missing value becomes an empty cart.
     */
    public SouqLocalCart getSouqLocalCart() {
        String json = preferences.getString(LOCAL_CART, null);
        Gson gson = new Gson();
        SouqLocalCart cart = gson.fromJson(json, SouqLocalCart.class);
        if (cart == null) cart = new SouqLocalCart(new ArrayList<>());
        return cart;
    }

    /**
     * Each getUserServicesCart call parses the JSON again; false when no cart is stored or its
     * service list is null or empty.
     */
    public boolean isUserHaveServiceInServicesInMainCart() {
        return getUserServicesCart() != null && getUserServicesCart().getServices() != null && !getUserServicesCart().getServices().isEmpty();
    }

    public LiveData<CartContentResponse> getServicesCart() {
        return ExtensionsKt.observeKey(preferences, USER_SERVICE_CART, new CartContentResponse(), CartContentResponse.class);
    }

    public void removeUserServicesCart() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(USER_SERVICE_CART);
        editor.apply();
    }

    /**
     * Passes the stored cart, or null if none, to setDeliveryAddressInNewCart before writing.
     * apply() updates the in-memory preferences at once, so formSetWithSelectedIds reads the cart
     * just written.
     */
    public void saveUserServicesCart(CartContentResponse cart) {
        CartContentResponse tempCart = getUserServicesCart();
        cart = CartUpdateKt.setDeliveryAddressInNewCart(tempCart, cart);

        String json = new Gson().toJson(cart);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(USER_SERVICE_CART, json);
        editor.apply();

        formSetWithSelectedIds();
    }

    /**
     * Edits one service and saves the cart. Removing it first makes saveUserServicesCart find no
     * old cart, so null reaches setDeliveryAddressInNewCart instead of the pre-edit copy. Needs a
     * stored cart and a valid index, otherwise a NullPointerException or IndexOutOfBoundsException
     * is thrown.
     */
    public void updateDescriptionUserServicesCart(int serviceIndex, String description) {
        CartContentResponse serviceCartResponse = new Gson().fromJson(preferences.getString(USER_SERVICE_CART, null), CartContentResponse.class);
        CartAddedService cartService = serviceCartResponse.getServices().get(serviceIndex);
        cartService.setUserDescription(description);
        removeUserServicesCart();
        saveUserServicesCart(serviceCartResponse);
    }

    /**
     * Same read, edit, remove and save sequence as updateDescriptionUserServicesCart, setting the
     * delivery address.
     */
    public void updateDeliveryAddressServicesCart(int serviceIndex, AddressData addressData) {
        CartContentResponse serviceCartResponse = new Gson().fromJson(preferences.getString(USER_SERVICE_CART, null), CartContentResponse.class);
        CartAddedService cartService = serviceCartResponse.getServices().get(serviceIndex);
        cartService.setDeliveryAddress(addressData);
        removeUserServicesCart();
        saveUserServicesCart(serviceCartResponse);
    }

    /**
     * Removes the first image equal to imageName; an absent name leaves the list unchanged, but
     * the cart is still rewritten.
     */
    public void removeImageFromUserServicesCart(int serviceIndex, String imageName) {
        CartContentResponse serviceCartResponse = new Gson().fromJson(preferences.getString(USER_SERVICE_CART, null), CartContentResponse.class);
        CartAddedService cartService = serviceCartResponse.getServices().get(serviceIndex);
        cartService.getImages().remove(imageName);
        removeUserServicesCart();
        saveUserServicesCart(serviceCartResponse);
    }

    public void updateImagesUserServicesCart(int serviceIndex, List<String> images) {
        CartContentResponse serviceCartResponse = new Gson().fromJson(preferences.getString(USER_SERVICE_CART, null), CartContentResponse.class);
        CartAddedService cartService = serviceCartResponse.getServices().get(serviceIndex);
        cartService.setImages(images);
        removeUserServicesCart();
        saveUserServicesCart(serviceCartResponse);
    }

    /**
     * Null when no cart is stored.
     */
    public CartContentResponse getUserServicesCart() {
        return new Gson().fromJson(preferences.getString(USER_SERVICE_CART, null), CartContentResponse.class);
    }

    /**
     * Quantity of the first entry with this id, or 0 when absent.
     */
    public int getQuantityFromSouqLocalCart(int id) {
        SouqLocalCart cart = getSouqLocalCart();
        if (cart.getProducts().size() > 0) {
            for (LocalCartProduct p : cart.getProducts()) {
                if (p.getId() == id) return p.getQuantity();
            }
        }

        return 0;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public Set<Integer> getSelectedServiceInCardIds() {
        return userServiceSelectedIds;
    }

    /**
     * Ids shared by several services collapse to one entry; a null service list leaves the set
     * empty.
     */
    private void formSetWithSelectedIds() {
        List<CartAddedService> services = getUserServicesCart().getServices();
        userServiceSelectedIds = new HashSet<>();
        if (services == null) return;

        for (CartAddedService item : services) {
            userServiceSelectedIds.addAll(item.getSelectedIds());
        }
    }

    public void saveFirebaseToken(String token) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("FirebaseToken", token);
        editor.apply();
    }

    public String getFirebaseToken() {
        return preferences.getString("FirebaseToken", "");
    }

    /**
     * Caches the tracker name: an empty stored value triggers a lookup on the default Adjust
     * instance, and the name is written only once an attribution exists. Until then each call
     * returns an empty string.
     */
    public Object getAdjustSource() {
        SharedPreferences.Editor editor = preferences.edit();
        String adjustSource = preferences.getString("AdjustSource", "");
        if (adjustSource.equals("")) {
            AdjustInstance adjust = Adjust.getDefaultInstance();
            if (adjust != null && adjust.getAttribution() != null) {
                adjustSource = adjust.getAttribution().trackerName;
                editor.putString("AdjustSource", adjustSource);
                editor.apply();
            }
        }

        return adjustSource;
    }

    public void saveCustomerInsurance(Float amount, Float amountWithoutVat) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("CustomerInsurance", amount);
        editor.putFloat("CustomerInsuranceWithoutVat", amountWithoutVat);
        editor.apply();
    }

    public Float getCustomerInsurance() {
        return preferences.getFloat("CustomerInsurance", 4f);
    }

    public Float getCustomerInsuranceWithoutVat() {
        return preferences.getFloat("CustomerInsuranceWithoutVat", 3.4f);
    }

    /**
     * Stores an absolute deadline, not the duration. Example: 30 minutes at epoch millis T stores
     * T + 1,800,000.
     */
    public void saveEndKeepOldLocationInMillis(long minutes) {
        long endMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("EndKeepOldLocationInMillis", endMillis);
        editor.apply();
    }

    /**
     * Truncates deadline and now to whole epoch minutes separately and allows a check when the
     * difference is below one. Example: deadline at minute 605 plus 30 s, now at 604 plus 50 s
     * gives 1 and returns false; now at 605 plus 10 s gives 0 and returns true. Without a stored
     * deadline the default 0 makes the difference negative, so it returns true.
     */
    public boolean canCheckUserLocation() {
        long endInMillis = preferences.getLong("EndKeepOldLocationInMillis", 0L);
        long skipMinutes = TimeUnit.MILLISECONDS.toMinutes(endInMillis) -
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis());
        Alert.INSTANCE.log("LocationHint", "skipMinutes: " + skipMinutes);
        return skipMinutes < 1;
    }

}
