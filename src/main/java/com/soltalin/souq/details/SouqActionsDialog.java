/*
 * Popup that shows a product name and two choices. Each button closes the dialog and then reports
 * the choice to the caller's listener as the string "continueShopping" or "checkout". initDialog
 * sizes the window to the full screen width and 80% of the screen height, pins it to the top and
 * gives it a transparent background.
 */
package com.soltalin.souq.details;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.souq.R;

public class SouqActionsDialog extends Dialog{
    public Activity activity;
    String productName;
    GeneralCallListener generalCallListener;

    public SouqActionsDialog(Activity a, String productName, GeneralCallListener generalCallListener) {
        super(a);
        this.activity = a;
        this.productName = productName;
        this.generalCallListener = generalCallListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_souq_actions);
        initDialog();
    }

    private void initDialog() {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // 80% of the screen height, truncated: a 2000 px tall screen gives 1600.
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.8);
        getWindow().setGravity(Gravity.TOP);
        setCancelable(true);
        // Transparent window background, so only the layout's own drawing shows around its
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(width, height);
        getWindow().setLayout(width, height);
        TextView mProductName = (TextView) findViewById(R.id.product_name);
        TextView mContinueShopping = (TextView) findViewById(R.id.continue_shopping);
        TextView mCheckOut = (TextView) findViewById(R.id.checkout);

        mProductName.setText(productName);
        mContinueShopping.setOnClickListener(v -> {
            // Dismisses first and reports second, so the listener acts with the dialog already
            // closing.
            dismiss();
            generalCallListener.onClick("continueShopping");
        });
        mCheckOut.setOnClickListener(v -> {
            dismiss();
            generalCallListener.onClick("checkout");
        });
    }
}
