/*
 * Models a catalog product that Gson maps from JSON, including nested specifications, images,
 * banners, a brand object, and related and similar product lists of the same type. Several getters
 * compute display values: the title and brand name choose a language or source at read time, and
 * getTotalCost sums three price parts. getQuantity lazily wraps the cart quantity in an
 * ObservableField, which the increase and decrease methods change in place. getGeneralTitle reads
 * the language from AppSession on each call, while getGeneralProductCategoryName takes the choice
 * from its caller.
 */
package com.soltalin.base.old_remote.model.product.entiity;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.souqelements.entity.Banner;
import com.soltalin.base.old_remote.model.souqelements.entity.Brand;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String titleEn;

    @Expose
    @SerializedName("title_ar")
    private String titleAr;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("category_id")
    private int categoryId;

    @Expose
    @SerializedName("discount")
    private int discount;

    @Expose
    @SerializedName("merchant_id")
    private int merchantId;

    @Expose
    @SerializedName("stock")
    private int stock;

    @Expose
    @SerializedName("brand")
    private String brand;

    @Expose
    @SerializedName("other_images")
    private String otherImages;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    @Expose
    @SerializedName("category_name_ar")
    private String categoryNameAr;

    @Expose
    @SerializedName("product_owner")
    private String productOwner;

    @Expose
    @SerializedName("sp_category_id")
    private int spCategoryId;

    /**
     * Cart quantity read from the JSON key qty. It seeds the observable quantity only once, on the
     * first getQuantity call.
     */
    @Expose
    @SerializedName("qty")
    private int qtyInCart;

    @Expose
    @SerializedName("main_image_url")
    private String mainImageUrl;

    @Expose
    @SerializedName("specifications")
    private List<ProductSpecification> specifications;

    @Expose
    @SerializedName("images")
    private List<ProductImage> images;

    /**
     * Fallback returned by getBrandName when no brand object was parsed. It has no JSON mapping
     * and no setter in this class, so it stays empty.
     */
    private String brandName = "";

    @Expose
    @SerializedName("total_without_discount")
    private Double withoutDiscountPrice;

    @Expose
    @SerializedName("without_install")
    private int withoutInstall;

    @Expose
    @SerializedName("no_installation")
    private int noInstall;

    @Expose
    @SerializedName("cost_without_install")
    private Double costWithoutInstall;

    @Expose
    @SerializedName("banners")
    private List<Banner> banners;

    @Expose
    @SerializedName("install_price")
    private float installPrice;

    @Expose
    @SerializedName("import_price")
    private float importPrice;


    @Expose
    @SerializedName("grand_total")
    private float grandTotal;

    @Expose
    @SerializedName("total_price")
    private float totalPrice;


    @Expose
    @SerializedName("related")
    private List<Product> relatedProducts;

    @Expose
    @SerializedName("simialr")
    private List<Product> similarProducts;


    @Expose
    @SerializedName("brands")
    private Brand brandObj;

    @Expose
    @SerializedName("item_no")
    private String itemNo;

    @Expose
    @SerializedName("overviews")
    private List<ProductSpecification> overviews;

    // Observable fields
    private ObservableField<Integer> quantity;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCategoryId() {
        return categoryId;
    }


    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getBrand() {
        return brand;
    }

    public String getOtherImages() {
        return otherImages;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductOwner() {
        return productOwner;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public List<ProductSpecification> getSpecifications() {
        return specifications;
    }

    public List<ProductImage> getImages() {
        return images;
    }

    public void setImages(List<ProductImage> images) {
        this.images = images;
    }


    public Double getWithoutDiscountPrice() {
        return withoutDiscountPrice;
    }


    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    /**
     * Lowers the observable quantity by one but never below zero: 1 becomes 0, and a further call
     * at 0 leaves it at 0. Each access goes through getQuantity, so the field exists even if
     * nothing has read it yet.
     */
    public void decreaseProductQuantity(View v) {
        if (getQuantity().get() != 0) {
            getQuantity().set(getQuantity().get() - 1);
        }
    }

    /**
     * Raises the quantity with no upper bound and no stock check. Past Integer.MAX_VALUE the int
     * arithmetic wraps to a negative value.
     */
    public void increaseProductQuantity(View v) {
        getQuantity().set(getQuantity().get() + 1);
    }

    /**
     * Creates the observable on first use from qtyInCart and returns that same instance
     * afterwards, so later callers and bindings share one object. Both branches give the same
     * starting value, since a qtyInCart of 0 yields 0 either way.
     */
    public ObservableField<Integer> getQuantity() {
        if (quantity == null) {
            if (qtyInCart != 0) {
                quantity = new ObservableField<>(qtyInCart);
            } else {
                quantity = new ObservableField<>(0);
            }
        }
        return quantity;
    }

    /**
     * Replacing the observable here skips the lazy seeding from qtyInCart. A null argument makes
     * the next getQuantity create a new one from qtyInCart.
     */
    public void setQuantity(ObservableField<Integer> quantity) {
        this.quantity = quantity;
    }

    public int getQtyInCart() {
        return qtyInCart;
    }

    public Product() {

    }

    /**
     * Returns titleEn when the session language is English and titleAr otherwise, with no fallback
     * if the chosen title is null.
     */
    public String getGeneralTitle() {

        if (AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish())
            return titleEn;
        else
            return titleAr;
    }

    /**
     * A parsed brand object takes precedence over the plain brandName, and its own general name is
     * used.
     */
    public String getBrandName() {
        if (brandObj != null)
            return brandObj.getGeneralNameDesc();
        else
            return brandName;
    }

    public float getImportPrice() {
        return importPrice;
    }

    public void setImportPrice(float importPrice) {
        this.importPrice = importPrice;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    /**
     * Unlike getGeneralTitle, the language comes from the argument: true selects categoryName and
     * false selects categoryNameAr.
     */
    public String getGeneralProductCategoryName(boolean isEnglish) {
        return isEnglish ? categoryName : categoryNameAr;
    }


    public Double getCostWithoutInstall() {
        return costWithoutInstall;
    }

    public void setCostWithoutInstall(Double costWithoutInstall) {
        this.costWithoutInstall = costWithoutInstall;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public float getInstallPrice() {
        return installPrice;
    }

    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }

    public List<Product> getSimilarProducts() {
        return similarProducts;
    }

    /**
     * Adds installPrice and importPrice, widened from float to double, to costWithoutInstall; for
     * example 100.0 + 20.5 + 4.5 gives 125.0. costWithoutInstall is a boxed Double, so it must be
     * non-null or unboxing throws a NullPointerException.
     */
    public Double getTotalCost() {
        return costWithoutInstall + installPrice + importPrice;
    }

    public List<ProductSpecification> getOverviews() {
        return overviews;
    }

    public int getNoInstall() {
        return noInstall;
    }

    public void setNoInstall(int noInstall) {
        this.noInstall = noInstall;
    }

    public int getWithoutInstall() {
        return withoutInstall;
    }

    public void setWithoutInstall(int withoutInstall) {
        this.withoutInstall = withoutInstall;
    }
}
