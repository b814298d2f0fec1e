package com.soltalin.install;

/**
 * Action kinds passed to EventListener. PartnerOrdersActivity acts only on VIEW.
 */
public enum Actions {
    ADD, UPDATE, DELETE, SELECT, VIEW, REFRESH
}
