/*
 * Shows a dialog that asks for a reason before an order or payment is rejected, then sends that
 * reason to the server. The send button checks the text, logs a Firebase event and, depending on
 * isPartialPayment, calls either the payment rejection with paymentId or the service completion
 * with appointmentID, so the matching setter must run before the user taps send. Each call shows a
 * progress dialog and reports the outcome in a snackbar. The call closes the dialog and sends
 * "dismissConfirmDialog" to the GeneralCallListener when it succeeds, and the partial-payment path
 * does so for any HTTP 200 reply.
 */
package com.soltalin.common.order.payment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.soltalin.R;
import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.old_remote.repository.PaymentRepository;
import com.soltalin.base.remote.api.PaymentApi;
import com.soltalin.common.base.MyApp;

import io.reactivex.disposables.CompositeDisposable;

public class RejectOrderReasonDialog extends Dialog {

    public Activity activity;

    View mDialogView;

    /**
     * Collects the subscriptions of both request paths.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    PaymentRepository paymentRepository;
    MyProgressDialog myProgressDialog;
    String paymentId;
    int appointmentID;

    /**
     * Starts empty, and empty means no reason has been given; send calls no API while it stays
     * empty.
     */
    String rejectReason = "";
    boolean isPartialPayment;
    GeneralCallListener generalCallListener;


    public RejectOrderReasonDialog(@NonNull Activity activity, boolean isPartialPayment, GeneralCallListener generalCallListener) {
        super(activity);
        this.activity = activity;
        // Both services come from the application-wide APIConfiguration; the repository uses them
        // for the reject and complete requests.
        paymentRepository = new PaymentRepository(APIConfiguration.getInstance(MyApp.getContext()).createService(APICall.class), APIConfiguration.getInstance(MyApp.getContext()).createService(PaymentApi.class));
        myProgressDialog = new MyProgressDialog(this.activity);
        this.isPartialPayment = isPartialPayment;
        this.generalCallListener = generalCallListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogView = getLayoutInflater().inflate(R.layout.dialog_reject_order_reason, null);
        setContentView(mDialogView);
        initDialog();

    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setAppointmentID(int appointmentID) {
        this.appointmentID = appointmentID;
    }

    private void initDialog() {
        // The dialog takes 90% of the screen width, so 1080 pixels gives 972, and its height wraps
        // the content.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.90);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
        // Clears the default window background so that only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView cancel = findViewById(R.id.cancel);
        EditText enterReason = findViewById(R.id.user_reason);
        TextView send = findViewById(R.id.send_reject);

        send.setOnClickListener(view -> {

            // Only non-blank text replaces rejectReason, and it is stored untrimmed. Blank input
            // keeps the earlier value, so clearing the field after a reason was stored does not
            // reset it.
            if (enterReason.getText().toString() != null && enterReason.getText().toString().trim().length() != 0) {
                rejectReason = enterReason.getText().toString();
            }

            if (rejectReason.equals("")) {
                CustomSnackbar.getInstance().showSnackbar(mDialogView, activity.getString(R.string.declined_reason), false);
            } else {
                // The event is logged before the request, whatever its result.
                EventsManager.getInstance().logFirebaseEvent("Request_Cancelled");
                if (isPartialPayment)
                    callPartialPaymentRejectionApi();
                else
                    completeMyServiceOrder();
            }
        });

        cancel.setOnClickListener(view -> {
            dismiss();
        });

    }


    public void callPartialPaymentRejectionApi() {
        // Without a network no request is made and the dialog stays open.
        if (Utility.getInstance().isNetworkAvailable(activity)) {
            myProgressDialog.showDialog();
            compositeDisposable.add(paymentRepository.rejectPayment(paymentId, rejectReason)
                    .subscribe(response -> {
                        myProgressDialog.dismissDialog();
                        if (response.code() == 200) {

                            // An HTTP 200 can still carry a failing status code in the body; in
                            // this path both cases close the dialog and notify the listener.
                            if (response.body().getStatusCode() == 200) {

                                // Success is shown on the activity, because the dialog is
                                // dismissed right after.
                                CustomSnackbar.getInstance().showSnackbar(activity, response.body().getMsg(), true);

                            } else {
                                CustomSnackbar.getInstance().showSnackbar(mDialogView, response.body().getMsg(), false);
                            }

                            dismiss();
                            generalCallListener.onClick("dismissConfirmDialog");

                        } else {
                            // Other HTTP codes show the raw error body text and keep the dialog
                            // open for another try.
                            CustomSnackbar.getInstance().showSnackbar(mDialogView, response.errorBody().string(), false);
                        }
                    }, throwable -> {
                        // Any error from the request stream lands here; the progress dialog is
                        // closed first so the user can send again.
                        myProgressDialog.dismissDialog();
                        CustomSnackbar.getInstance().showSnackbar(mDialogView, activity.getString(R.string.something_went_wrong), false);

                    }));
        } else {
            CustomSnackbar.getInstance().showSnackbar(mDialogView, activity.getString(R.string.no_internet), false);
        }
    }


    /**
     * Unlike the partial-payment path, this one closes the dialog and notifies the listener only
     * when the body status code is 200.
     */
    public void completeMyServiceOrder() {
        if (Utility.getInstance().isNetworkAvailable(activity)) {
            myProgressDialog.showDialog();

            compositeDisposable.add(paymentRepository.completeRequestResponse(appointmentID, rejectReason)
                    .subscribe(response -> {
                        myProgressDialog.dismissDialog();
                        if (response.code() == 200) {
                            if (response.body().getStatusCode() == 200) {
                                // A successful completion is also reported as an Adjust event.
                                AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                                Adjust.trackEvent(adjustEvent);
                                dismiss();
                                generalCallListener.onClick("dismissConfirmDialog");
                                CustomSnackbar.getInstance().showSnackbar(activity, response.body().getMsg(), true);

                            } else {
                                // A failing body status keeps the dialog open and shows the server
                                // message on it.
                                CustomSnackbar.getInstance().showSnackbar(mDialogView, response.body().getMsg(), false);
                            }

                        } else {
                            CustomSnackbar.getInstance().showSnackbar(mDialogView, response.errorBody().string(), false);
                        }
                    }, throwable -> {
                        myProgressDialog.dismissDialog();
                        CustomSnackbar.getInstance().showSnackbar(mDialogView, activity.getString(R.string.something_went_wrong), false);
                    }));
        } else {
            CustomSnackbar.getInstance().showSnackbar(mDialogView, activity.getString(R.string.no_internet), false);
        }
    }


}
