/*
 * Shows the user's current balance and a paged transaction list. Creating the activity requests
 * the first batch and starts observing the view model. The RecyclerView scroll listener requests
 * further pages once the user reaches the end of a list holding at least 30 items. Every response
 * arrives through the transactions LiveData, and updateList uses the page counter to decide
 * whether it is the first page or a later one.
 */
package com.soltalin.wallet.transaction;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;
import com.soltalin.databinding.ActivityTransactionsBinding;
import com.soltalin.wallet.home.TransactionItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransactionsActivity extends BaseActivity {
    public static final int PAGE_START = 1;
    TransactionItemAdapter adapter;
    TransactionsVM transactionsVM;
    /**
     * Page number of the most recent request; updateList reads it to tell a first page from a
     * later one.
     */
    private int currentPage = PAGE_START;
    /**
     * Item count at the time of the last page request, so a given list size triggers at most one
     * request.
     */
    private int lastRequestedItemCount = 0;
    ActivityTransactionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        // The adapter is created after the observer is registered. This works because LiveData
        // delivers values only once the activity is started, which happens after onCreate returns.
        handleEvent();
        setupRecyclerView();
    }

    private void handleEvent() {
        transactionsVM.transactions.observe(this, transactions -> {
            updateList(transactions);
        });
        transactionsVM.event.observe(this, event -> handleEvent(event));
    }

    private void bindView() {
        transactionsVM =  new ViewModelProvider(this).get(TransactionsVM.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions);

        // Without a saved balance object, the bound balance keeps its default of "0".
        if (AppSession.getInstance(this).getBalanceObject() != null)
            transactionsVM.setCurrentBalance(AppSession.getInstance(this).getBalanceObject().getTotalBalance() + "");
        // The first load asks for page 0, with an empty user id when no user info is stored.
        // currentPage is still 1, so its reply is treated as the first page.
        transactionsVM.getTransactions((AppSession.getInstance(this).getUserInfo() != null) ? AppSession.getInstance(this).getUserInfo().getUserId() : "", 0);

        // Lets the layout binding observe LiveData exposed by the view model.
        binding.setLifecycleOwner(this);
        binding.setTransactionsVM(transactionsVM);

        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.transaction));
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new TransactionItemAdapter(new ArrayList<>());

        binding.transactionRecyclerView.setLayoutManager(linearLayoutManager);
        binding.transactionRecyclerView.setAdapter(adapter);

        // Listen for scroll events to load the next page.
        binding.transactionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last item is on screen and the list holds at least 30 items.
                // Example: with 30 items, first visible position 22 and 8 visible, 8 + 22 >= 30,
                // so page 2 is requested and lastRequestedItemCount becomes 30. Further scrolling
                // does nothing until the list grows past 30.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && (totalItemCount >= 30)
                        && totalItemCount > lastRequestedItemCount) {
                    lastRequestedItemCount = totalItemCount;
                    currentPage += 1;
                    transactionsVM.getTransactions(AppSession.getInstance(TransactionsActivity.this).getUserInfo().getUserId(), currentPage);
                }
            }
        });
    }

    // The second argument tells the adapter whether this is the first page.
    private void updateList(List<Transaction> transactions) {
        if (currentPage == 1) {
            adapter.setData(transactions, true);

        } else {
            adapter.setData(transactions, false);
        }
    }
}
