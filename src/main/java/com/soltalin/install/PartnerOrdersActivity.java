/*
 * Shows the current user's installation orders as a paged list with pull-to-refresh. onCreate
 * wires up the view model, its orders observer and the list, then starts the first load. loadData
 * resets to page 1, and loadMoreData asks for the next page when the last row is visible. Each
 * result reaches the observer in handleEvent, which drops the loading row, appends the orders, and
 * enables further paging only when a full page of 30 came back. Tapping a row with VIEW opens that
 * order's details.
 */
package com.soltalin.install;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.common.enums.Actions;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old_remote.model.order.appointment.entity.InstallOrdersResponse;
import com.soltalin.common.order.OrderType;
import com.soltalin.databinding.ActivityPartnerOrdersBinding;
import com.soltalin.service.order.details.InstallationOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PartnerOrdersActivity extends BaseActivity {


    private B2BOrderAdapter orderAdapter;
    private ActivityPartnerOrdersBinding binding;
    private List<InstallOrdersResponse.InstallOrders> orderList = new ArrayList<>();
    private int recyclerPosition = 0;
    private PartnerOrdersVM vm;
    private int current_page = 1;
    private boolean loadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartnerOrdersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindView();
        handleEvent();
        setUpRecyclerView();
    }

    private void bindView() {
        vm = new ViewModelProvider(this).get(PartnerOrdersVM.class);
        // Without user info the request is built with an empty user id rather than skipped.
        vm.setUpRequest(session.getUserInfo() == null ? "" : session.getUserInfo().getUserId());
        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(com.soltalin.R.string.installation_requests));
    }

    private void openOrderDetails(InstallOrdersResponse.InstallOrders order) {
        var intent = new Intent(this, InstallationOrderDetailsActivity.class);
        intent.putExtra("orderId", order.getId());
        intent.putExtra("orderType", OrderType.INSTALL.toString());
        intent.putExtra("isWarranty", false);
        startActivity(intent);
    }

    private void setUpRecyclerView() {
        orderList = new ArrayList<>();
        orderAdapter = new B2BOrderAdapter(orderList, (actions, item) -> {
            if (actions == Actions.VIEW) {
                openOrderDetails(item);
            }
        });
        var layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 30 rows, seeing row 29 gives 29 >= 29 and calls loadMoreData,
                // which does nothing unless the last page filled up.
                recyclerPosition = orderList.size();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (lastPosition >= recyclerPosition - 1) {
                    loadMoreData();
                }
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        swipe();
    }

    private void swipe() {
        // Posting defers loadData to the view's message queue; setRefreshing(true) shows the
        // spinner now, and the observer clears it when a result arrives.
        binding.swipeRefreshLayout.post(this::loadData);
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    private void loadData() {
        // Clearing the list and resetting current_page and loadMore makes a refresh start over
        // from page 1, with paging off until that page returns.
        orderList.clear();
        orderAdapter.notifyDataSetChanged();
        current_page = 1;
        loadMore = false;
        getFromServer();
    }

    private void getFromServer() {
        vm.getB2BOrders(current_page);
    }

    private void loadMoreData() {
        var pagination = new InstallOrdersResponse.InstallOrders();
        // 93: loading-more row
        pagination.setViewType(93);
        // loadMore is cleared at once so repeated scroll callbacks cannot request the same page
        // twice while it loads.
        if (loadMore) {
            current_page++;
            loadMore = false;
            orderList.add(pagination);
            // Adapter notifications are posted rather than sent inside the scroll callback, and
            // the row index is read when the post runs.
            binding.recyclerView.post(() -> {
                orderAdapter.notifyItemInserted(orderList.size() - 1);
                binding.recyclerView.scrollToPosition(orderList.size() - 1);
            });
            getFromServer();
        }
    }

    private void handleEvent() {
        vm.orders.observe(this, result -> {
            if (result != null) {
                try {
                    if (binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                    WebEngageManager.getInstance(session).clickInstallationsOrders(result);
                    // The trailing loading row, if any, is removed before new orders are appended
                    // so it does not end up between pages.
                    if (!orderList.isEmpty() && orderList.get(orderList.size() - 1).getViewType() == 93) {
                        int last = orderList.size() - 1;
                        orderList.remove(last);
                        orderAdapter.notifyItemRemoved(last);
                    }
                    if (result.size() > 0) {
                        for (var order : result) {
                            // 91: regular order row
                            order.setViewType(91);
                            orderList.add(order);
                            orderAdapter.notifyItemInserted(orderList.size() - 1);
                        }
                        // A short page (under 30, the request's page size) leaves loadMore false,
                        // which ends paging.
                        if (result.size() >= 30) {
                            loadMore = true;
                        }
                    } else {
                        // Only an empty first page shows the empty-state row; an empty later page
                        // adds nothing and paging stops.
                        if (current_page == 1) {
                            var order = new InstallOrdersResponse.InstallOrders();
                            // 92: empty-state row
                            order.setViewType(92);
                            orderList.add(order);
                            orderAdapter.notifyItemInserted(orderList.size() - 1);
                        }
                    }

                    Log.e("TAG", "handleEvent: " + orderList.size());
                    Log.e("TAG", "handleEvent: " + orderAdapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
