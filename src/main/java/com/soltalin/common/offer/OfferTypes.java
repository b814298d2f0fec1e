/*
 * Offer type strings compared exactly, with case, against OfferSlider.getOfferType().
 */
package com.soltalin.common.offer;

public interface OfferTypes {


    String SOUQ = "souq";
    String CARD = "CARD";
    String SERVICES = "services";
    String SPLASH = "SPLASH";
    String OPTIONS = "OPTIONS";
    String ALL = "ALL";
}
