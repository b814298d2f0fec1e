/*
 * Bottom dialog that lists partner orders; tapping an order opens PartnerServiceActivity with that
 * order and closes the dialog. The static view method is the entry point: it creates the dialog,
 * stores the list directly in a field and shows it. onCreateView inflates the layout, and
 * initBinding then wires the list, the divider, the cancel button and a line sized to the screen
 * width.
 */
package com.soltalin.service.b2b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.R;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrder;
import com.soltalin.databinding.DialogPartnerOrderBinding;

import java.util.List;

public class PartnerOrdersDialog extends BaseBottomDialog {

    /**
     * Set only by view, before show; it is not saved into arguments or saved state.
     */
    private List<PartnerOrder> orders;

    private DialogPartnerOrderBinding binding;

    /**
     * The context is cast to FragmentActivity, so passing any other kind of Context throws
     * ClassCastException.
     */
    public static void view(Context context, List<PartnerOrder> orders) {
        PartnerOrdersDialog dialog = new PartnerOrdersDialog();
        dialog.orders = orders;
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_partner_order, container, false);
        initBinding();
        return binding.getRoot();
    }


    private void initBinding() {
        binding.setLifecycleOwner(this);
        // orders lives only in a field, so a dialog recreated by the system has none and closes.
        if (orders == null) {
            dismiss();
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(new PartnerOrderAdapter(orders, record -> {
            Intent intent = new Intent(getActivity(), PartnerServiceActivity.class);
            // The tapped order is placed in the intent under the key "partnerOrder".
            intent.putExtra("partnerOrder", record);
            startActivity(intent);

            // The dialog is dismissed after the activity is started, so the list is no longer
            // shown when the user comes back.
            dismiss();
        }));
        binding.cancel.setOnClickListener(view -> dismiss());

        // Sets the line to the full display width in pixels. This happens before the view returned
        // by onCreateView is laid out, so no extra layout request is needed.
        binding.line.getLayoutParams().width = getScreenWidthOrHeight(getActivity(), true);
    }

    /**
     * Reads the default display's metrics through the activity's WindowManager. It returns
     * widthPixels when screenWidth is true and heightPixels otherwise; for example, on a 1080x2340
     * display, passing true returns 1080.
     */
    public static int getScreenWidthOrHeight(Activity activity, boolean screenWidth) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        if (screenWidth) {
            return dm.widthPixels;
        } else {
            return dm.heightPixels;
        }
    }
}
