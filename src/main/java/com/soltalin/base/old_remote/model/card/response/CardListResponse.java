/*
 * Holds a list of card options and an integer status code; the class has no constructor or
 * setters, so the two fields are only ever read here.
 */
package com.soltalin.base.old_remote.model.card.response;

import com.soltalin.base.old_remote.model.card.entity.CardOption;

import java.util.List;

public class CardListResponse {
    private List<CardOption> cardOptions;
    private int statusCode;

    public List<CardOption> getCardOptions() {
        return cardOptions;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
