/*
 * Request body that pairs a product id with an area id, which Gson writes under the keys
 * product_id and area_id.
 */
package com.soltalin.base.old_remote.model.product.request;

import com.google.gson.annotations.Expose;

public class ProductDetailsRequest {

    @Expose
    private int product_id;

    @Expose
    private int area_id;

    public ProductDetailsRequest(int product_id, int area_id){
        this.product_id = product_id;
        this.area_id = area_id;
    }

}
