/*
 * Holds one service entry of the cart: its main service, the chosen sub-services, the user's
 * description, attached image URIs stored as strings and an optional delivery address.
 * getSelectedIds flattens the sub-services into one id list and getTotalPrice sums their
 * VAT-inclusive prices. Images are kept as Uri.toString values, so setImage and deleteImage match
 * entries by that string.
 */
package com.soltalin.base.old_remote.model.servicecart.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CartAddedService {

    private MainServiceInCart main_service;

    private List<SubServiceInCart> sub_services = new ArrayList<>();

    private String userDescription;
    private List<String> images;

    private @Nullable AddressData deliveryAddress ;

    public MainServiceInCart getMainService() {
        return this.main_service;
    }

    public List<SubServiceInCart> getSubServices() {
        return sub_services;
    }

    /**
     * For each sub-service, in list order, adds its card option id, then its own id, then its
     * chosen ids, keeping duplicates. Example: card option 7, id 3 and chosen [10, 11] give [7, 3,
     * 10, 11].
     */
    public List<Integer> getSelectedIds() {
        List<Integer> selectedIds = new ArrayList<>();
        for (SubServiceInCart subService : sub_services) {
            selectedIds.add(subService.getCardOptionId());
            selectedIds.add(subService.getId());
            selectedIds.addAll(subService.getChosenIds());
        }
        return selectedIds;
    }

    public void setMain_service(MainServiceInCart main_service) {
        this.main_service = main_service;
    }

    public void deleteImage(Uri image){
        this.images.remove(image.toString());
    }


    public List<String> getImages() {
        return images;
    }

    /**
     * Copies the given list, so later changes to the caller's list don't reach this entry.
     */
    public void setImages(List<String> images) {
        this.images = new ArrayList<>();
        this.images.addAll(images);
    }

    public void setImage(Uri image){
        if(this.images == null)
            this.images = new ArrayList<>();
        this.images.add(image.toString());
    }

    public String getUserDescription() {
        return userDescription == null ? "" : userDescription;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }


    /**
     * Uses getPriceWithVat, where null counts as 0.0, and leaves out answer prices. Example:
     * sub-services at 115 and 57.5 give 172.5.
     */
    public double getTotalPrice(){
        double totalPrice =0;
        for (SubServiceInCart subServiceInCart : getSubServices()) {
           totalPrice += subServiceInCart.getPriceWithVat();
        }
        return totalPrice;
    }

    @Nullable
    public AddressData getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(@Nonnull AddressData deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }
}
