/*
 * Presents a non-cancelable dialog listing pending notifications and sends a tap on each to the
 * follow-up flow for its type: a payment dialog, a rating survey, a partner order screen or a
 * quotation accept/reject prompt. The tapped notification is kept in a field, and when a follow-up
 * flow reports completion, removeFromList drops it from the shared list and the adapter, closing
 * the dialog once nothing is left. Quotation answers go through NotificationDialogVM, whose action
 * LiveData signals success back here. The list must be set through view() before the fragment is
 * created, otherwise onCreate dismisses it.
 */
package com.soltalin.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.base.config.FirebaseRemoteConfigManager;
import com.soltalin.base.old.Event;
import com.soltalin.base.old_remote.model.notification.entity.Notification;
import com.soltalin.base.old_remote.model.notification.entity.Payload;
import com.soltalin.base.old_remote.model.order.quotation.response.QuotationRejectionReason;
import com.soltalin.base.old_remote.model.wallet.response.BalanceResponse;
import com.soltalin.common.order.payment.PartialAndFinalPaymentDialog;
import com.soltalin.databinding.DialogNotificationsBinding;
import com.soltalin.service.b2b.PartnerServiceActivity;
import com.soltalin.service.quotation.PendingQuotationDialog;
import com.soltalin.service.quotation.PendingQuotationRejectionDialog;
import com.soltalin.survey.option.OptionQuestionDialog;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NotificationDialog extends Hilt_NotificationDialog {

    private DialogNotificationsBinding binding;
    private NotificationDialogVM vm;
    private NotificationAdapter adapter;
    /**
     * Shared with the adapter by reference and edited in place by removeFromList. Only view() sets
     * it, so it is null when the system recreates the fragment through the empty constructor,
     * which the onCreate check handles.
     */
    private List<Notification> notificationList;
    /**
     * The most recently tapped notification; removeFromList uses it to find which row to remove.
     */
    private Notification notification;
    @Inject
    FirebaseRemoteConfigManager configManager;

    /**
     * Kept so the action observer can close the quotation prompt after the server accepts an
     * answer.
     */
    private PendingQuotationDialog pendingQuotationDialog;

    PendingQuotationRejectionDialog pendingQuotationRejectionDialog;

    public NotificationDialog() {
    }

    /**
     * Builds the dialog, attaches the list and shows it at once on the activity's fragment
     * manager. The context must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static NotificationDialog view(Context context,
                                          List<Notification> notificationList) {
        NotificationDialog dialog = new NotificationDialog();
        dialog.setCancelable(false);
        dialog.notificationList = notificationList;
        dialog.show(
                ((FragmentActivity) context).getSupportFragmentManager(), null);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a list the adapter cannot be built, so the dialog closes itself straight away.
        if (notificationList == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DialogNotificationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBinding();
        handleEvent();
        setupRecyclerView();
    }

    private void initBinding() {
        binding.setLifecycleOwner(this);
        // Sets the line view's width from getWindowWidthOrHeight(true) before the first layout
        // pass.
        binding.line.getLayoutParams().width = getWindowWidthOrHeight(true);
        // Scoped to this dialog, so the view model and the requests it holds live as long as the
        // dialog does.
        vm = new ViewModelProvider(this).get(NotificationDialogVM.class);
    }

    private void handleEvent() {
        // Balance events are saved to the session here; every other event goes to the inherited
        // handleEvent overload.
        vm.event.observe(this, e -> {
            if (e.key == Event.EventType.SAVE_BALANCE)
                session.saveBalance((BalanceResponse) e.value);
            else
                handleEvent(e);
        });
        vm.action.observe(this, action -> {
            try {
                switch (action) {
                    // Sent by the view model after a successful quotation answer. It closes the
                    // prompt, removes the tapped notification and closes the rejection dialog if
                    // one was opened; nothing happens if no prompt was shown.
                    case "pendingQuotationDialogDismiss":
                        if (pendingQuotationDialog != null) {
                            pendingQuotationDialog.dismiss();
                            removeFromList();
                            if (pendingQuotationRejectionDialog != null) {
                                pendingQuotationRejectionDialog.dismiss();
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void removeFromList() {
        // indexOf returns -1 when the notification is not in the list, which the range check below
        // turns into no removal.
        int notificationIndex = notificationList.indexOf(notification);
        // Example: with 3 items and index 1, the item is removed and the adapter animates row 1
        // away; index -1 skips both steps.
        if (notificationList.size() > notificationIndex && notificationIndex >= 0) {
            notificationList.remove(notificationIndex);
            adapter.notifyItemRemoved(notificationIndex);
        }
        // dismiss() after the state is saved would throw IllegalStateException, so in that case
        // the dialog stays open.
        if (notificationList.size() == 0 && !isStateSaved()) {
            dismiss();
        }
    }

    private void setupRecyclerView() {
        adapter = new NotificationAdapter(notificationList, (notification) -> {
            // Stored before branching so a later removeFromList targets this row.
            this.notification = notification;
            // The four booleans to showOrderCompleteDialog are canShowButtons,
            // canShowConfirmButtons, isWarranty and isB2BOrder; for example PARTIAL_PAYMENT sets
            // only canShowButtons, and NOT_PAID_B2B_ORDER only isB2BOrder.
            switch (notification.getNotifyType()) {
                case FINAL_PAYMENT:
                    showOrderCompleteDialog(notification.getPayload(), false, false, false, false);
                    break;
                case MARAFIQ_CONFIRMATION:
                    showOrderCompleteDialog(notification.getPayload(), true, true, false, false);
                    break;
                case MARAFIQ_WARRANTY_CONFIRMATION:
                    showOrderCompleteDialog(notification.getPayload(), true, true, true, false);
                    break;

                case PARTIAL_PAYMENT:
                    showOrderCompleteDialog(notification.getPayload(), true, false, false, false);
                    break;

                case NOT_PAID_B2B_ORDER:
                    showOrderCompleteDialog(notification.getPayload(), false, false, false, true);
                    break;
                case NOT_RATED_ORDER:
                    showRatingDialog(notification);
                    break;
                // Opens the partner order screen with the order details and closes the whole
                // dialog, leaving the notification in the list.
                case B2B_ORDER: {
                    Intent intent = new Intent(getActivity(), PartnerServiceActivity.class);
                    intent.putExtra("p2pOrder", notification.getPayload().getOrder_deatils());
                    startActivity(intent);
                    dismiss();
                    break;
                }
                case QUOTATION:
                    // The callback gets "yes" to accept, which sends action 1 with reason "0" and
                    // an empty comment; any other value opens the rejection flow.
                    pendingQuotationDialog = PendingQuotationDialog.Companion.view(
                            requireActivity(),
                            notification.getPayload(),
                            ttr -> {
                                if (ttr.equals("yes")) {
                                    vm.quotationFromSPAction(
                                            notification.getPayload().getType_id(),
                                            1,
                                            "0",
                                            "");
                                } else {
                                    rejectQuotation(notification);
                                }
                            });
                    break;
                default:
                    break;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the reason picker and listens on the parent fragment manager for the
     * "quotationRejectionResult" key, then sends action 2 with the chosen reason id and comment.
     * The listener is tied to this dialog's view lifecycle, so it stops once the view is
     * destroyed.
     */
    private void rejectQuotation(Notification notification){
        pendingQuotationRejectionDialog = new PendingQuotationRejectionDialog();
        pendingQuotationRejectionDialog.show(getParentFragmentManager(), "");
        getParentFragmentManager().setFragmentResultListener("quotationRejectionResult", getViewLifecycleOwner(), (requestKey, result) -> {
            QuotationRejectionReason selectedReason = result.getParcelable("reason");
            String comment = result.getString("text");
            vm.quotationFromSPAction(
                    notification.getPayload().getType_id(),
                    2,
                    selectedReason.getId(),
                    comment);
        });
    }

    /**
     * The second argument to view is true only when the remote config value equals "1". The
     * completion callback ignores its arguments and only removes the tapped notification.
     */
    void showOrderCompleteDialog(Payload payload, boolean canShowButtons, boolean canShowConfirmButtons, boolean isWarranty, boolean isB2BOrder) {
        PartialAndFinalPaymentDialog.view(
                requireActivity(),
                configManager.getStcPayVisa().equals("1"),
                payload,
                canShowButtons,
                canShowConfirmButtons,
                isWarranty,
                isB2BOrder,
                (str, stcOrderNo) -> removeFromList());
    }

    /**
     * Opens the rating survey keyed by the appointment id as a string and the service name; when
     * the survey's listener fires, the notification is removed. The listener is a value-returning
     * function type, so the Java lambda returns null.
     */
    private void showRatingDialog(Notification item) {
        OptionQuestionDialog optionQuestionDialog =
                OptionQuestionDialog.Companion.create(
                        String.valueOf(item.getPayload().getAppointmentId()), item.getPayload().getOrder_deatils().getService_name());
        optionQuestionDialog.setListener(() -> {
            removeFromList();
            return null;
        });
        optionQuestionDialog.show(
                getParentFragmentManager(), "optionQuestionDialog");
    }
}
