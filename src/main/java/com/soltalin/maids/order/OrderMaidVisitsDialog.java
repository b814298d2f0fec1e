/*
 * Bottom-sheet dialog that lists an order's maid visits and opens OrderMaidVisitDetailsActivity
 * for the one chosen. view() puts the list directly on a new instance and shows it. initBinding
 * then dismisses when there is no list and jumps straight to details when there is a single visit.
 * Otherwise it shows the visits followed by one extra trailing item.
 */
package com.soltalin.maids.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.soltalin.base.common.enums.Actions;
import com.soltalin.base.common.listner.GeneralListener;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old_remote.model.order.appointment.entity.MaidVisit;
import com.soltalin.maids.databinding.DialogOrderMaidVisitsBinding;

import java.util.ArrayList;

public class OrderMaidVisitsDialog extends BaseBottomDialog {
    private DialogOrderMaidVisitsBinding binding;

    /**
     * Set only by view(), not through arguments, so an instance the system re-creates has null
     * here and dismisses itself.
     */
    private ArrayList<MaidVisit> orders;

    public static void view(Context context, ArrayList<MaidVisit> orders) {
        OrderMaidVisitsDialog dialog = new OrderMaidVisitsDialog();
        dialog.orders = orders;
        // The context must be a FragmentActivity, or the cast throws.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogOrderMaidVisitsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBinding();
    }

    private void initBinding() {
        binding.setLifecycleOwner(this);

        if (orders == null) {
            dismiss();
            return;
        }

        // With exactly one visit the list is skipped and details open with canCancel true.
        if (orders != null && orders.size() == 1) {
            viewDetails(orders.get(0).getId(), true);
            return;
        }

        ArrayList<MaidVisit> serviceOrdersArrayList = new ArrayList<>();

        for (MaidVisit maidVisit : orders) {
            // Tags the caller's own MaidVisit objects, because the same instances are added to the
            // new list.
            maidVisit.setViewType(911987);
            serviceOrdersArrayList.add(maidVisit);
        }

        // Appends one MaidVisit built with this type after the visits, so three visits give four
        // rows.
        serviceOrdersArrayList.add(new MaidVisit(611987));
        binding.recyclerView.setAdapter(new OrderMaidVisitAdapter(serviceOrdersArrayList, new GeneralListener() {
            @Override
            public void onClick(Object object, Actions action) {
                // Only a VIEW action on a MaidVisit opens details, and then with canCancel false.
                if (object instanceof MaidVisit) {
                    if (action == Actions.VIEW) {
                        viewDetails(((MaidVisit) object).getId(), false);
                    }
                }
            }
        }));

    }

    private void viewDetails(int orderId, boolean isCancelable) {
        Intent intent = new Intent(getActivity(), OrderMaidVisitDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("canCancel", isCancelable);
        startActivity(intent);
        // Dismissing after startActivity closes the sheet once the details screen is launched.
        dismiss();
    }
}
