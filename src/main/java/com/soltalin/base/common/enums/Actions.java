package com.soltalin.base.common.enums;

/**
 * Action kinds passed to list listeners (GeneralListener, install.EventListener).
 * PartnerOrdersActivity acts only on VIEW.
 */
public enum Actions {
    ADD, UPDATE, DELETE, SELECT, VIEW, REFRESH
}
