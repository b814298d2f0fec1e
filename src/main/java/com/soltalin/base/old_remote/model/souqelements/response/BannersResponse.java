package com.soltalin.base.old_remote.model.souqelements.response;

/**
 * Reply of store/product-list-banners. The app reads nothing from it.
 */
public class BannersResponse {
}
