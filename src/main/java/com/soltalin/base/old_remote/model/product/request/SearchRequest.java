/*
 * Request body that holds search keywords, which Gson writes under the key keywords.
 */
package com.soltalin.base.old_remote.model.product.request;

import com.google.gson.annotations.Expose;

public class SearchRequest {

    @Expose
    private String keywords;

    public SearchRequest(String keywords){
        this.keywords = keywords;
    }

}
