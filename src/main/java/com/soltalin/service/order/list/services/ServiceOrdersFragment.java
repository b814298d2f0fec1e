/*
 * Shows the user's service orders in a paged RecyclerView. onCreateView prepares the view model
 * and request, then the list and scroll listener, then the observer, and the list setup requests
 * page one. Each response appends its orders to orderList. The scroll listener asks for the next
 * page when the last item is visible and loadMore is set. Returning from an order's details can
 * reload the list from page one.
 */
package com.soltalin.service.order.list.services;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.databinding.AppRecyclerViewBinding;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder;
import com.soltalin.common.order.OrderType;
import com.soltalin.maids.order.OrderMaidVisitsDialog;
import com.soltalin.service.order.details.ServiceOrderDetailsActivity;
import com.soltalin.service.order.list.ServiceOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrdersFragment extends BaseFragment {
    private ServiceOrdersVM vm;
    private AppRecyclerViewBinding binding;
    private List<SimpleOrder> orderList;
    private ServiceOrderAdapter orderAdapter;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created.
     */
    private final ActivityResultLauncher<Intent> orderDetailsActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);


    private void handleActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Reloads only when the details screen returns code 90 with the orderChanged extra set to
        // true.
        if (result.getResultCode() == ORDER_CHANGED_STATUS_CODE) {
            if (data != null && data.getBooleanExtra(ORDER_CHANGED_KEY, false))
                loadData();
        }
    }

    private int recyclerPosition = 0;
    private int current_page = 1;
    /**
     * Set only when a response shows more pages remain, and cleared before each request, so a
     * burst of scroll callbacks cannot fire two page requests.
     */
    private boolean loadMore = false;
    /**
     * Snapshot of whatever response the view model already held, so the observer can ignore the
     * replay of that value when it attaches.
     */
    private Object staleResponse;
    public static final String ORDER_CHANGED_KEY = "orderChanged";
    public static final int ORDER_CHANGED_STATUS_CODE = 90;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppRecyclerViewBinding.inflate(inflater, container, false);
        initBinding();
        setUpRecyclerView();
        handleEvent();
        return binding.getRoot();
    }

    private void initBinding() {
        binding.setLifecycleOwner(this);
        vm = new ViewModelProvider(this).get(ServiceOrdersVM.class);
        // Captured before observing because LiveData redelivers its current value to a new
        // observer. Without it, a retained view model would append its old page again after the
        // view is recreated.
        staleResponse = vm.ordersResponse.getValue();
        vm.setUpRequest(AppSession.getInstance(getActivity()).getUserInfo() == null ? "" : AppSession.getInstance(getActivity()).getUserInfo().getUserId());
    }

    private void handleEvent() {
        vm.ordersResponse.observe(getViewLifecycleOwner(), response -> {
            if (response == staleResponse) return;
            try {
                if (response.getOrders() != null) {
                    WebEngageManager.getInstance(session).clickServiceOrders(response.getOrders());
                    if (response.getOrders().size() > 0) {
                        for (SimpleOrder order : response.getOrders()) {
                            // Every order is tagged with view type 91 before the adapter binds it.
                            order.setViewType(91);
                            orderList.add(order);
                            orderAdapter.notifyItemInserted(orderList.size() - 1);
                        }
                        Log.d("onScrolled", current_page + "+" + response.getLastPage());

                        // Example: after page 2 of lastPage 3, loadMore turns true, while after
                        // page 3 it stays false and scrolling stops requesting.
                        if (current_page < response.getLastPage())
                            loadMore = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(ex);
            }

        });
    }


    private void setUpRecyclerView() {
        orderList = new ArrayList<>();
        orderAdapter = new ServiceOrderAdapter(orderList, order -> {
            // Maid orders open a visits dialog in place, and every other type launches the details
            // screen.
            if (order.getType().equals(OrderType.MAID_ORDER.toString()))
                OrderMaidVisitsDialog.view(requireContext(), order.getMaidVisits());
            else openOrderDetails(order);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_background));

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("onScrolled", layoutManager.findLastVisibleItemPosition() + "+" + recyclerPosition);
                // Refreshed to the list size on each scroll, so the check compares against the
                // current item count. Example: with 30 items, reaching position 29 calls
                // loadMoreData.
                recyclerPosition = orderList.size();
                if (layoutManager.findLastVisibleItemPosition() >= recyclerPosition - 1) {
                    loadMoreData();
                }
            }
        });
        loadData();
    }

    private void loadData() {
        orderList.clear();
        // Clearing the rows and resetting the page before requesting makes a reload start from
        // page one with no duplicate rows.
        orderAdapter.notifyDataSetChanged();
        current_page = 1;
        loadMore = false;
        getFromServer();
    }


    private void getFromServer() {
        vm.loadUserOrders(current_page);
    }

    private void loadMoreData() {
        Log.d("onScrolled", "loadMoreData");

        if (loadMore) {
            current_page = current_page + 1;
            // Cleared before requesting so repeated scroll callbacks during the request do
            // nothing.
            loadMore = false;
            getFromServer();
        }
    }

    private void openOrderDetails(SimpleOrder order) {
        Intent openOrderDetails = new Intent(getActivity(), ServiceOrderDetailsActivity.class);
        // Sends the order id and type with isWarranty false. The launcher's callback handles
        // whatever result comes back.
        openOrderDetails.putExtra("orderId", order.getId());
        openOrderDetails.putExtra("orderType", order.getType());
        openOrderDetails.putExtra("isWarranty", false);
        orderDetailsActivityLauncher.launch(openOrderDetails);
    }
}
