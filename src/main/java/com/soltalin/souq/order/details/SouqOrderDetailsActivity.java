/*
 * The order is read from the launching intent in onCreate, and the screen returns before any view
 * is inflated if it is absent. That lets showOrder and openStatusDialog use order and binding
 * without null checks. showOrder fills the header, status, location, product list and price rows
 * straight from the OrderedProduct getters, and makes the status text open openStatusDialog.
 * openStatusDialog builds a list of StatusData steps, flags the one that matches the current
 * status code and shows them in a plain Dialog through OrderStatusAdapter. The inner
 * ProductsAdapter shows the products, binding each Product and an image view model to its row
 * layout.
 */
package com.soltalin.souq.order.details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old.OrderStatusAdapter;
import com.soltalin.base.old.StatusData;
import com.soltalin.base.old_remote.model.product.entiity.OrderedProduct;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.ActivitySouqOrderDetailsBinding;
import com.soltalin.souq.databinding.DialogOrderStatusBinding;
import com.soltalin.souq.databinding.ItemSouqOrderProductBinding;
import com.soltalin.souq.order.SouqOrderStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one souq order, passed whole as the "order" extra (an OrderedProduct): its number,
 * date, status, delivery location, products and price breakdown. Tapping the status shows the
 * order's status steps. Without the extra the screen closes.
 */
public class SouqOrderDetailsActivity extends BaseActivity {

    /**
     * Key of the intent extra; onCreate casts its value to OrderedProduct, so the value must be a
     * Serializable OrderedProduct.
     */
    public static final String ORDER = "order";

    private ActivitySouqOrderDetailsBinding binding;
    /**
     * Set once in onCreate before any view work; every later method reads it without a null check.
     */
    private OrderedProduct order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null when the extra is missing, and the next check turns
        // that into an early finish; a Serializable of another type would fail this cast instead.
        order = (OrderedProduct) getIntent().getSerializableExtra(ORDER);
        if (order == null) {
            // finish does not stop onCreate from running on, so the return is what keeps binding
            // from being inflated and showOrder from running with a null order.
            finish();
            return;
        }
        binding = ActivitySouqOrderDetailsBinding.inflate(getLayoutInflater());
        // Lets data-bound expressions in the activity layout observe LiveData for as long as this
        // activity lives.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar may return null, so the up button and title are set only when a bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.order_details));
        }
        showOrder();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to whatever launched it, rather than navigating to a
        // declared parent.
        finish();
        return true;
    }

    private void showOrder() {
        // Suffix added to every amount: a space, then the currency text, so an amount of 25 shows
        // as "25" followed by a space and that text.
        String sar = " " + getString(R.string.sar);
        binding.orderNumber.setText(getString(R.string.order_number_, order.getOrderNo()));
        binding.orderDate.setText(order.getFormattedDate());
        // SouqOrderStatus picks the label and colour for the numeric status code.
        SouqOrderStatus.Companion.viewStatusSouqOrderWithColor(binding.txtStatus, order.getStatus());
        binding.txtStatus.setOnClickListener(v -> openStatusDialog());
        // A null or empty location hides the row instead of showing a blank line.
        if (order.getLocation() == null || order.getLocation().isEmpty()) {
            binding.location.setVisibility(View.GONE);
        } else {
            binding.location.setText(order.getLocation());
        }

        // A null product list becomes an empty one, so the adapter's size and get calls never see
        // null.
        List<Product> products = order.getProducts() != null ? order.getProducts() : new ArrayList<>();
        binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.productsRecyclerView.setAdapter(new ProductsAdapter(products));

        // Amounts are joined to the suffix as they are, so they print in whatever text form the
        // getter's type gives.
        binding.subTotal.setText(order.getTotalPrice() + sar);
        binding.deliveryFees.setText(order.getDeliveryCost() + sar);
        // Discount and VAT rows show only for a positive amount.
        if (order.getDiscountAmount() > 0) {
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.discount.setText(order.getDiscountAmount() + sar);
        }
        if (order.getTotalVat() > 0) {
            binding.vatLayout.setVisibility(View.VISIBLE);
            binding.vat.setText(order.getTotalVat() + sar);
        }
        // The grand total is shown as the order reports it; nothing here adds the subtotal,
        // delivery, VAT or discount together.
        binding.grandTotal.setText(order.getGrandTotal() + sar);
    }

    /**
     * The steps follow SouqOrderStatus: received (0), requested (1), confirmed (2, and 3 "on the
     * way", which SouqOrderStatus labels the same), in progress (4), completed (5). A cancelled
     * order (6) gets a last, current "cancelled" step.
     */
    private void openStatusDialog() {
        // Worked cases: with status 3 the confirmed step is the only current one. With 6 none of
        // the first five steps match, so only the added cancelled step is current. Any other code
        // leaves every step unflagged.
        int status = order.getStatus();
        List<StatusData> steps = new ArrayList<>();
        steps.add(new StatusData(status == 0, getString(R.string.order_received)));
        steps.add(new StatusData(status == 1, getString(R.string.orderd_product_2)));
        steps.add(new StatusData(status == 2 || status == 3, getString(R.string.order_confirm)));
        steps.add(new StatusData(status == 4, getString(R.string.order_in_progress)));
        steps.add(new StatusData(status == 5, getString(R.string.order_complete)));
        if (status == 6) steps.add(new StatusData(true, getString(R.string.canceled_order)));

        // A new Dialog and binding are built on every tap; nothing is kept between opens.
        Dialog dialog = new Dialog(this);
        DialogOrderStatusBinding dialogBinding = DialogOrderStatusBinding.inflate(getLayoutInflater());
        dialogBinding.recyclerViewStatus.setLayoutManager(new LinearLayoutManager(this));
        dialogBinding.recyclerViewStatus.setAdapter(new OrderStatusAdapter(steps));
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    /**
     * The order's products: image, title, quantity and total of each.
     */
    private class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
        /**
         * The list passed in by showOrder, held by reference and not changed here.
         */
        private final List<Product> products;

        ProductsAdapter(List<Product> products) {
            this.products = products;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, since RecyclerView attaches rows
            // itself.
            return new ViewHolder(ItemSouqOrderProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Product product = products.get(position);
            // A new image view model on each bind, so a recycled row never keeps the previous
            // product's image URL.
            holder.binding.setVm(new GeneralItemVM(product.getMainImageUrl()));
            holder.binding.setProduct(product);
            // Applies the bindings at once rather than on the next frame, so the row holds this
            // product's values when RecyclerView measures it.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return products.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemSouqOrderProductBinding binding;

            ViewHolder(ItemSouqOrderProductBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Ties the row's bindings to the activity's lifecycle, so LiveData in the row
                // layout updates while the screen is alive.
                binding.setLifecycleOwner(SouqOrderDetailsActivity.this);
            }
        }
    }
}
