/*
 * Shows the signed-in user's ordered products as a paged list, and opens an order's details screen
 * or a price breakdown dialog from a row. onCreateView must call initBinding first, so the view
 * model and its request exist before handleEvent observes results and setUpRecyclerView starts the
 * first load. Pages are requested through ProductOrdersVM.loadOrderedProducts and come back
 * through its products LiveData. Returned rows are appended to orderList, the one list both
 * adapters share. Scrolling to the last row asks for the next page, and a loading row sits at the
 * end until that page arrives.
 */
package com.soltalin.souq.order.list;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.databinding.AppRecyclerViewBinding;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.SouqListener;
import com.soltalin.souq.ViewModelFactory;
import com.soltalin.souq.order.details.SouqOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductOrdersFragment extends Hilt_ProductOrdersFragment {
    /**
     * Filled by injection; the chat action of an item row is the only place it is used.
     */
    @Inject
    protected SouqListener listener;
    private MyOrderedProductItemAdapter myOrderedProductItemAdapter;
    private AppRecyclerViewBinding binding;
    private ProductOrderAdapter productOrderAdapter;
    /**
     * Both adapters hold this list by reference, so every add, remove and clear here must be
     * followed by a notify call on them.
     */
    private List<OrderedProduct> orderList = new ArrayList<>();
    private int recyclerPosition = 0;
    /**
     * 1-based page number sent with the next request; loadData resets it to 1 and each load-more
     * raises it by one.
     */
    private int current_page = 1;
    /**
     * Set only after a page comes back full (30 or more rows), and cleared as soon as the next
     * page is requested.
     */
    private boolean loadMore = false;
    private ProductOrdersVM vm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AppRecyclerViewBinding.inflate(inflater, container, false);
        initBinding();
        handleEvent();
        setUpRecyclerView();
        return binding.getRoot();
    }

    private void initBinding() {
        // ProductOrdersVM is looked up by name through ViewModelFactory and scoped to this
        // fragment.
        vm = new ViewModelProvider(this, new ViewModelFactory("ProductOrdersVM")).get(ProductOrdersVM.class);
        // The request must exist before any load; a signed-out user sends an empty user id instead
        // of failing.
        vm.setUpRequest(AppSession.getInstance(getActivity()).getUserInfo() == null ? ""
                : AppSession.getInstance(getActivity()).getUserInfo().getUserId());
        binding.setLifecycleOwner(this);
    }

    private void handleEvent() {
        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed;
        // a null value is ignored.
        vm.products.observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                try {
                    int lastIndex = orderList.size() - 1;
                    // 93 marks the loading row that loadMoreData adds at the end of the list, so
                    // only the final index is checked.
                    if (lastIndex >= 0 && orderList.get(lastIndex).getViewType() == 93) {
                        // drop the loading row before the page is appended
                        orderList.remove(lastIndex);
                        myOrderedProductItemAdapter.notifyItemRemoved(lastIndex);
                        productOrderAdapter.notifyItemRemoved(lastIndex);
                    }
                    WebEngageManager.getInstance(session).clickProductsOrders(response);
                    // Each real order gets view type 91 and is announced as one insert at the
                    // tail. Example: 30 rows plus a loading row at index 30; the loading row is
                    // removed, then a 12-row page fills indexes 30 to 41.
                    if (response.size() > 0) {
                        for (OrderedProduct model : response) {
                            model.setViewType(91);
                            orderList.add(model);
                            myOrderedProductItemAdapter.notifyItemInserted(orderList.size() - 1);
                            productOrderAdapter.notifyItemInserted(orderList.size() - 1);
                        }

                        // 30 matches the page size set in ProductOrdersVM.setUpRequest; a shorter
                        // page means the last page was reached, so loadMore stays false and
                        // scrolling fetches nothing more.
                        if (response.size() >= 30) {
                            loadMore = true;
                        }

                    } else {
                        // An empty later page adds nothing; only a first page with no orders shows
                        // the empty-state row.
                        if (current_page == 1) {
                            // empty-state row
                            OrderedProduct model = new OrderedProduct(92);
                            orderList.add(model);
                            myOrderedProductItemAdapter.notifyItemInserted(orderList.size() - 1);
                            productOrderAdapter.notifyItemInserted(orderList.size() - 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private void setUpRecyclerView() {
        // Must happen before the adapters are built, since each keeps this exact list instance.
        orderList = new ArrayList<>();

        // This adapter is the one attached to the RecyclerView; tapping an order opens the details
        // screen with the order passed as the "order" extra.
        productOrderAdapter = new ProductOrderAdapter(orderList, product -> {
            startActivity(new Intent(requireActivity(), SouqOrderDetailsActivity.class).putExtra("order", product));
        });

        // Shares orderList and receives the same notifications but is not attached to the
        // RecyclerView here; its price action opens openDetailsDialogForItem and its chat action
        // calls the listener.
        myOrderedProductItemAdapter = new MyOrderedProductItemAdapter(orderList, (product, action) -> {
            if (action == MyOrderedProductItemAdapter.ActionType.OPEN_PRICE_DIALOG)
                openDetailsDialogForItem(product);
            else if (action == MyOrderedProductItemAdapter.ActionType.CHAT)
                listener.onContactUsClicked();
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(productOrderAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerPosition = orderList.size();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // True once the last row is on screen. Example: with 30 rows, a last visible
                // position of 29 meets 29 >= 30 - 1, and loadMoreData then decides whether a page
                // is due.
                if ((lastVisiblePosition >= (recyclerPosition - 1))) {
                    loadMoreData();
                }
            }
        });

        // Loads page 1; the adapters must already exist because loadData notifies them.
        loadData();
    }


    /**
     * Each refresh gesture reloads from page 1, and one reload is queued on the layout's message
     * queue with the spinner shown meanwhile.
     */
    private void swipe(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
        swipeRefreshLayout.post(this::loadData);
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Empties the shared list, tells both adapters, and restarts paging at page 1.
     */
    private void loadData() {
        orderList.clear();
        myOrderedProductItemAdapter.notifyDataSetChanged();
        productOrderAdapter.notifyDataSetChanged();
        current_page = 1;
        getFromServer();
    }

    private void getFromServer() {
        vm.loadOrderedProducts(current_page);
    }

    /**
     * Clears loadMore before requesting, so the scroll listener, which fires on every scroll
     * event, cannot request the same page twice.
     */
    private void loadMoreData() {
        if (loadMore) {
            current_page = current_page + 1;
            loadMore = false;
            // loading row shown while the next page is fetched
            OrderedProduct myFavouriteSpecialModel = new OrderedProduct(93);
            orderList.add(myFavouriteSpecialModel);
            // The loading row joins the list at once, but the notifications and scroll are posted
            // because this runs inside a scroll callback, where RecyclerView rejects adapter
            // changes.
            binding.recyclerView.post(() -> {
                myOrderedProductItemAdapter.notifyItemInserted(orderList.size() - 1);
                productOrderAdapter.notifyItemInserted(orderList.size() - 1);
                binding.recyclerView.scrollToPosition(orderList.size() - 1);
            });

            getFromServer();
        }
    }


    /**
     * Builds a dialog sized to 90% by 80% of the screen, for example 972 x 1872 on a 1080 x 2340
     * display, listing the order's items and price breakdown. It is not cancelable, so only the
     * cancel icon closes it.
     */
    public void openDetailsDialogForItem(OrderedProduct product) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogSlideAnimDown2);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        dialog.setContentView(R.layout.dialog_ordered_price_details);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView shoppingId = dialog.findViewById(R.id.serviceNumber);
        TextView date = dialog.findViewById(R.id.date);
        ImageView cancel = dialog.findViewById(R.id.cancel);

        shoppingId.setText(product.getOrderNo());
        // Keeps the text before the first space of the order date and drops the rest.
        date.setText(getResources().getString(R.string.date) + "  " + product.getDate().split(" ")[0]);

        cancel.setOnClickListener(view -> dialog.dismiss());

        // The item list is filled only when the order has products; each becomes a row with title,
        // quantity, grand total as text, and main image.
        if (product.getProducts() != null && product.getProducts().size() > 0) {
            OrderDetailAdapter adapter = new OrderDetailAdapter();
            List<OrderDetailItem> orderDetailItems = new ArrayList<>();
            for (Product offer : product.getProducts()) {
                orderDetailItems.add(new OrderDetailItem(offer.getGeneralTitle(),
                        offer.getQuantity().get(),
                        offer.getGrandTotal() + "",
                        offer.getMainImageUrl()));
            }
            RecyclerView orderRecyclerView = dialog.findViewById(R.id.order_recycler_view);
            orderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            orderRecyclerView.setAdapter(adapter);
            orderRecyclerView.setNestedScrollingEnabled(false);
            adapter.setData(orderDetailItems, true);
        }

        TextView totalDueId = dialog.findViewById(R.id.total_due_id);
        TextView discountId = dialog.findViewById(R.id.discount_id);
        LinearLayout discountLayout = dialog.findViewById(R.id.discount_layout);
        // The discount and VAT rows are made visible only for amounts above zero, each shown with
        // the currency string.
        if (product.getDiscountAmount() > 0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountId.setText(product.getDiscountAmount() + " " + getResources().getString(R.string.sar));
        }
        TextView vatValueId = dialog.findViewById(R.id.vat_value_id);
        LinearLayout vatLayout = dialog.findViewById(R.id.vat_layout);
        if (product.getTotalVat() > 0) {
            vatLayout.setVisibility(View.VISIBLE);
            vatValueId.setText(product.getTotalVat() + " " + getResources().getString(R.string.sar));
        }

        totalDueId.setText(product.getGrandTotal());
        ((TextView) dialog.findViewById(R.id.sub_services_price_id)).setText(product.getTotalPrice() + "");
        ((TextView) dialog.findViewById(R.id.delivery_fees)).setText(product.getDeliveryCost() + "");
        dialog.getWindow().setLayout(width, height);
        dialog.show();
    }
}
