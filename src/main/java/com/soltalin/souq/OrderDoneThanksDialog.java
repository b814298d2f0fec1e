/*
 * Shows a confirmation dialog anchored to the bottom of the screen after an order. Its buttons
 * either open the dialer on a help number, close the dialog and pass "goToOrder" or "goToMain" to
 * the caller's listener, or close it and finish the host activity. With isMembershipRequest set,
 * it shows a different message and hides the dial button and two other views.
 */
package com.soltalin.souq;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.old.Constants;

public class OrderDoneThanksDialog extends Dialog {

    public Activity activity;
    public boolean isMembershipRequest;
    GeneralCallListener generalCallListener;

    /**
     * callListener is invoked without a null check, so it must be non-null whenever the order or
     * main buttons can be tapped.
     */
    public OrderDoneThanksDialog(Activity activity, boolean isMembershipRequest, GeneralCallListener callListener) {
        super(activity, R.style.DialogSlideAnimDown2);
        this.activity = activity;
        this.isMembershipRequest = isMembershipRequest;
        generalCallListener = callListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_order_done);

        initDialog();

    }

    private void initDialog() {
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView goToOrder = findViewById(R.id.go_to_order);
        TextView goToMain = findViewById(R.id.go_to_main);
        ImageView cancel = findViewById(R.id.cancel);
        ImageView call = findViewById(R.id.call);

        call.setOnClickListener(view -> {
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Constants.SOLTALIN_HELP_NUMBER_MOBILE));
            // ACTION_DIAL only fills in the dialer and needs no phone permission.
            activity.startActivity(intent);
        });
        goToOrder.setOnClickListener(view -> {
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss();
            generalCallListener.onClick("goToOrder");
        });

        goToMain.setOnClickListener(view -> {
            dismiss();
            generalCallListener.onClick("goToMain");
        });

        cancel.setOnClickListener(view -> {
            dismiss();
            activity.finish();
        });

        // Read once when the dialog is created, so later changes to the public field do not alter
        // views that are already set up.
        if (isMembershipRequest) {
            TextView text1 = findViewById(R.id.text_1);
            text1.setText(R.string.appointment_success);
            findViewById(R.id.linear).setVisibility(View.GONE);
            findViewById(R.id.text_2).setVisibility(View.GONE);
            call.setVisibility(View.GONE);
        }

    }
}
