/*
 * Shows a bottom dialog listing the cart services whose total price is still below their main
 * service's minimum price, and reports the user's choice back as a string. The static view method
 * puts the list and listener on a fresh instance before showing it, and onCreateView reads them,
 * wires the buttons and fills the list. Pay and add-service send "pay" or "addService" to the
 * listener and then dismiss, while cancel only dismisses. When no service falls short, the dialog
 * runs the pay path itself and closes with no list shown.
 */
package com.soltalin.service.cart.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.databinding.DialogMinPriceHintBinding;

import java.util.ArrayList;
import java.util.List;

public class MinPriceHintDialog extends BaseBottomDialog {

    /**
     * Set only through view(). When it is null, the buttons only dismiss.
     */
    private GeneralCallListener<String> generalCallListener;
    private DialogMinPriceHintBinding binding;

    /**
     * The context must be a FragmentActivity, because the cast fails otherwise. The list and
     * listener go straight onto the instance before show(), so onCreateView can read them. A
     * dialog the system recreates has neither and closes.
     */
    public static void view(Context activity, List<CartAddedService> content, GeneralCallListener<String> listener) {
        MinPriceHintDialog dialog = new MinPriceHintDialog();
        dialog.cartServiceList = content;
        dialog.generalCallListener = listener;
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);

    }

    /**
     * Null when the dialog was not built through view(), which makes onCreateView dismiss at once.
     */
    private List<CartAddedService> cartServiceList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMinPriceHintBinding.inflate(inflater, container, false);
        if (cartServiceList == null) {
            dismiss();
            return binding.getRoot();
        }
        initBinding();
        setupRecyclerView();
        return binding.getRoot();
    }

    private void initBinding() {
        binding.setLifecycleOwner(this);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnPay.setOnClickListener(view -> {
            if (generalCallListener != null) {
                generalCallListener.onClick("pay");
            }
            dismiss();
        });
        binding.btnAddService.setOnClickListener(view -> {
            if (generalCallListener != null) {
                generalCallListener.onClick("addService");
            }
            dismiss();
        });
    }

    private void setupRecyclerView() {
        List<CartAddedService> servicesInCart = new ArrayList<>();
        // Keep only services whose total price is below the main service's min price
        for (int i = 0; i < cartServiceList.size(); i++) {
            CartAddedService service = cartServiceList.get(i);
            // Strict comparison, so a service with min 100 and total 100 is left out of the list.
            if (service.getMainService().getMin_price() > service.getTotalPrice()) {
                servicesInCart.add(service);
            }
        }

        if (servicesInCart.size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            ServicePriceHintAdapter servicePriceHintAdapter = new ServicePriceHintAdapter(servicesInCart);
            binding.recyclerView.setAdapter(servicePriceHintAdapter);
        } else {
            // performClick runs the pay listener, so a cart with nothing short reports "pay" and
            // dismisses. For example, one service with total 150 and min 100 gives an empty
            // filtered list and goes straight on to payment.
            binding.btnPay.performClick();
        }
    }
}
