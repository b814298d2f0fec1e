/*
 * Shows the signed-in user's warranty orders in a paged list and opens an order's details when one
 * is tapped. onCreateView gets the view model and its request, subscribes to its orders response,
 * and then builds the list, whose setup requests the first page. Each response appends its orders
 * to the list. Scrolling to the last row adds a placeholder row of view type 93 and requests the
 * next page, and the next response removes that placeholder before appending. loadMore lets the
 * scroll listener make one page request at a time, and it is set again only while current_page is
 * below the reported last page.
 */
package com.soltalin.service.order.list.warrentys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.databinding.AppRecyclerViewBinding;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.service.order.details.ServiceOrderDetailsActivity;
import com.soltalin.service.order.list.ServiceOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class WarrantyOrdersFragment extends BaseFragment {

    private AppRecyclerViewBinding binding;
    private WarrantyOrdersVM vm;
    private List<SimpleOrder> orderList = new ArrayList<>();
    private ServiceOrderAdapter serviceOrderAdapter;
    /**
     * Holds the size of orderList, refreshed on every scroll event, and is compared with the last
     * visible position.
     */
    private int recyclerPosition = 0;
    /**
     * Holds the page most recently requested, starting at 1. Any value above 1 means the list ends
     * with a loading placeholder row.
     */
    private int current_page = 1;
    /**
     * True only when the last response reported more pages than current_page and no next-page
     * request has been made since.
     */
    private boolean loadMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppRecyclerViewBinding.inflate(inflater, container, false);

        // Order matters here. initBinding creates vm, which handleEvent observes.
        // setUpRecyclerView runs last because it creates the adapter the observer writes to and
        // requests page 1.
        initBinding();
        handleEvent();
        setUpRecyclerView();

        return binding.getRoot();
    }

    private void initBinding() {
        vm = new ViewModelProvider(this, new ViewModelFactory(WarrantyOrdersVM.class.getSimpleName())).get(WarrantyOrdersVM.class);
        // Without stored user info, the request is built with an empty user id rather than failing
        // on null.
        vm.setUpRequest(AppSession.getInstance(getActivity()).getUserInfo() == null ? "" : AppSession.getInstance(getActivity()).getUserInfo().getUserId());
        binding.setLifecycleOwner(this);
    }

    private void handleEvent() {

        // The view model can outlive this view, so the LiveData may already hold a response from
        // an earlier view. Capturing that response lets the observer skip it when it is replayed
        // on subscription, because the list here starts empty.
        final Object staleResponse = vm.ordersResponse.getValue();
        vm.ordersResponse.observe(getViewLifecycleOwner(), ordersResponse -> {
            if (ordersResponse == staleResponse) {
                return;
            }
            try {
                // From page 2 onward the last row is the placeholder added by loadMoreData, so it
                // is removed before new rows are appended. On page 1 nothing is removed.
                if (current_page > 1 && !orderList.isEmpty()) {
                    int loadingIndex = orderList.size() - 1;
                    orderList.remove(loadingIndex);
                    serviceOrderAdapter.notifyItemRemoved(loadingIndex);
                }
                if (ordersResponse.getOrders() != null) {
                    WebEngageManager.getInstance(session).clickWarrantyOrders(ordersResponse.getOrders());
                    if (ordersResponse.getOrders().size() > 0) {
                        for (SimpleOrder order : ordersResponse.getOrders()) {
                            // View type 91 marks a normal order row, as against 93 for the
                            // placeholder. Each row is reported to the adapter at its own index as
                            // it is added.
                            order.setViewType(91);
                            orderList.add(order);
                            serviceOrderAdapter.notifyItemInserted(orderList.size() - 1);
                        }
                        Log.d("onScrolled", current_page + "+" + ordersResponse.getLastPage());
                        // For example, with current_page 2 and a last page of 5, loadMore turns
                        // true and the next scroll to the bottom asks for page 3. At page 5 it
                        // stays false and paging stops.
                        if (current_page < ordersResponse.getLastPage()) {
                            loadMore = true;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while updating the list is logged and recorded in Crashlytics
                // instead of crashing the screen.
                e.printStackTrace();
                FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
            }
        });
    }

    private void setUpRecyclerView() {
        // The adapter is given this same list object, so later adds and removes on orderList are
        // what the adapter displays.
        orderList = new ArrayList<>();
        serviceOrderAdapter = new ServiceOrderAdapter(orderList, this::openOrderDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(serviceOrderAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("onScrolled", layoutManager.findLastVisibleItemPosition() + "+" + recyclerPosition);
                recyclerPosition = orderList.size();
                // Fires once the last visible position reaches the final row, for example 30 rows
                // with a last visible index of 29. loadMoreData then decides whether a request is
                // allowed.
                if (layoutManager.findLastVisibleItemPosition() >= recyclerPosition - 1) {
                    loadMoreData();
                }
            }
        });
        loadData();
    }

    /**
     * Resets the screen to an empty first page and requests page 1.
     */
    private void loadData() {
        orderList.clear();
        serviceOrderAdapter.notifyDataSetChanged();
        current_page = 1;
        loadMore = false;
        getFromServer();
    }

    private void getFromServer() {
        vm.loadUserOrders(current_page);
    }

    private void loadMoreData() {
        if (loadMore) {
            current_page += 1;
            loadMore = false;
            // The placeholder joins the list at once, but post defers the adapter notification and
            // the scroll until after the current scroll callback.
            orderList.add(new SimpleOrder(93));
            binding.recyclerView.post(() -> {
                serviceOrderAdapter.notifyItemInserted(orderList.size() - 1);
                binding.recyclerView.scrollToPosition(orderList.size() - 1);
            });
            getFromServer();
        }

    }

    /**
     * Opens details for the tapped order and passes its id, its type and a warranty flag.
     */
    private void openOrderDetails(SimpleOrder order) {
        Intent intent = new Intent(getActivity(), ServiceOrderDetailsActivity.class);
        intent.putExtra("orderId", order.getId());
        intent.putExtra("orderType", order.getType());
        intent.putExtra("isWarranty", true);
        startActivity(intent);
    }
}
