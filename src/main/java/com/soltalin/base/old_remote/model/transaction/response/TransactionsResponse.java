package com.soltalin.base.old_remote.model.transaction.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;

import java.util.List;

/**
 * One page of Transactions-list. transactions stays null when the key is absent.
 */
public class TransactionsResponse {

    @Expose
    @SerializedName("transactions")
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }
}
