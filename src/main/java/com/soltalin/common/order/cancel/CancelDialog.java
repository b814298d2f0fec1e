/*
 * Bottom sheet that lets a user either cancel an order with a chosen reason or move its visit to
 * another day and time slot. onCreateView inflates the layout and obtains CancelDialogVM, which
 * starts loading the reasons. initDialog then wires the lists and buttons, and handleEvent
 * attaches the observers. The view model's action strings drive the screen: "formDaysList"
 * rebuilds a thirty-day strip, "formPeriodsList" refreshes the slots, and "reloadDetails" closes
 * the sheet and notifies the caller. Reason taps return through CancelReasonAdapter's listener,
 * day taps through DateTimeLinker, and slot taps store the slot in the view model.
 */
package com.soltalin.common.order.cancel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soltalin.R;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;
import com.soltalin.base.old.Constants;
import com.soltalin.base.old.Event;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.order.appointment.entity.CancelReasonObject;
import com.soltalin.base.views.dialog.support.ContactTypeDialog;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.DialogCancelOrderBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CancelDialog extends BottomSheetDialogFragment implements DateTimeLinker {
    /**
     * Created in onCreate and shown or hidden by the view model's PROGRESS events.
     */
    public MyProgressDialog myProgressDialog;
    DialogCancelOrderBinding binding;
    CancelDialogVM cancelDialogVM;
    DayDateAdapter dayDateAdapter;
    TimePeriodAdapter timePeriodAdapter;
    CancelReasonAdapter cancelReasonAdapter;
    GeneralCallListener generalCallListener;

    /**
     * orderId and orderDate are set only by the three-argument constructor. With the no-argument
     * constructor, orderId stays 0 and orderDate stays null, so userCanCancel returns false.
     */
    int orderId;
    String orderDate;

    public CancelDialog() {
    }

    public CancelDialog(int orderId, String orderDate, GeneralCallListener generalCallListener) {
        this.generalCallListener = generalCallListener;
        this.orderId = orderId;
        this.orderDate = orderDate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        myProgressDialog = new MyProgressDialog(requireContext());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initBinding(inflater, container);

        initDialog();

        handleEvent();

        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cancel_order, container, false);
        // The view model is scoped to this fragment. The reasons request starts here, before any
        // observer is attached. Because cancelReasons is LiveData, a list that arrives early is
        // still delivered once handleEvent observes it.
        cancelDialogVM = new ViewModelProvider(this, new ViewModelFactory("CancelDialogVM")).get(CancelDialogVM.class);
        cancelDialogVM.getCancelReasons();
        binding.setLifecycleOwner(this);
    }


    private void handleEvent() {


        // Only these three action strings are handled; any other value is ignored. A cancel and a
        // moved visit both end with "reloadDetails".
        cancelDialogVM.action.observe(getViewLifecycleOwner(), action -> {
            if (action.equals("formDaysList")) {
                formDaysList();
            } else if (action.equals("formPeriodsList")) {
                setTimeToAdapter();
            } else if (action.equals("reloadDetails")) {
                dismiss();
                generalCallListener.onClick("reloadDetails");
            }
        });

        // Each delivered list replaces the adapter's contents. The adapter keeps the same reason
        // objects the view model holds.
        cancelDialogVM.cancelReasons.observe(this, newCancelReasons -> {
            cancelReasonAdapter.setData(newCancelReasons, true);
        });

        cancelDialogVM.event.observe(this, event -> {
            handleEvent(event);
        });
    }

    /**
     * Maps view model events to the UI. Any key other than these three is ignored.
     */
    protected void handleEvent(Event event) {
        switch (event.key) {
            case PROGRESS_SHOW:
                myProgressDialog.showDialog();
                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();
                break;
            case SNACK_BAR:
                // A SNACK_BAR event must carry an Event.UserMessage; its text and its positive
                // flag go straight to the snackbar.
                if (!(event.value instanceof Event.UserMessage)) {
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");
                }
                CustomSnackbar.getInstance().showSnackbar(getActivity(), ((Event.UserMessage) event.value).getMessage(getContext()), ((Event.UserMessage) event.value).positive);
                break;
        }
    }

    private void setUpDaysRecyclerView() {
        dayDateAdapter = new DayDateAdapter(this);
        binding.daysRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.daysRecyclerView.setAdapter(dayDateAdapter);
        binding.daysRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * In-app cancelling is allowed only when orderDate parses and lies more than two whole hours
     * from now, in either direction, because the difference is made absolute. Example: a visit 2 h
     * 59 min ahead gives -10740 s, then -179 min, then -2 h after truncation, so abs is 2, which
     * is not above 2, and the result is false. A visit 3 h ahead gives true. A null date or a
     * ParseException leaves the result false.
     */
    private boolean userCanCancel() {
        boolean canCancel = false;

        if (orderDate != null) {
            Date currentDate = new Date();
            // Parses in the device's default time zone. The stored date needs a space between the
            // date part and the time part.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date orderDate = null;
            long diff = 0;
            try {
                orderDate = format.parse(this.orderDate);
                long diffInMilli = currentDate.getTime() - orderDate.getTime();
                long diffInSecs = diffInMilli / 1000;
                long diffInMins = diffInSecs / 60;
                long diffInHours = diffInMins / 60;
                diff = diffInHours;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long hours = Math.abs(diff);
            if (hours > 2) {
                canCancel = true;
            }

        }


        return canCancel;
    }

    private void initDialog() {

        setUpDaysRecyclerView();

        // The two branches mirror each other: either the reason form shows, or the contact options
        // and the no-cancel message do.
        if (userCanCancel()) {
            binding.contactLayout.setVisibility(View.GONE);
            binding.mainCancelLayout.setVisibility(View.VISIBLE);
            binding.noCancelMessage.setVisibility(View.GONE);
        } else {
            binding.contactLayout.setVisibility(View.VISIBLE);
            binding.mainCancelLayout.setVisibility(View.GONE);
            binding.noCancelMessage.setVisibility(View.VISIBLE);
        }

        // The reason objects are shared with the view model's list, so their selection flags are
        // cleared before the sheet closes.
        binding.btnCancel.setOnClickListener(v -> {
            cancelReasonAdapter.resetReasons();
            dismiss();
        });


        binding.contactUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Opens the dialer with the help number filled in. The user still places the call.
            intent.setData(Uri.parse("tel:" + Constants.SOLTALIN_HELP_NUMBER_MOBILE));
            startActivity(intent);
        });


        binding.chat.setOnClickListener(v -> {
            openChatForOrder();
        });


        binding.btnSend.setOnClickListener(v -> {
            // What happens depends on the selected reason. Id 11 moves the visit to the view
            // model's stored day and slot. Any other id cancels the order with that reason's text
            // and id. With no selection, an error snackbar shows and nothing is sent.
            CancelReasonObject cancelReason = cancelReasonAdapter.getSelectedReason();
            if (cancelReason != null) {
                Adjust.trackEvent(new AdjustEvent("g62zra"));
                if (cancelReason.getId() == 11) {
                    cancelDialogVM.updateAppointmentTime(orderId);
                } else {
                    cancelDialogVM.sendCancelToServer(cancelReason.getReason(), orderId, cancelReason.getId());

                }
            } else {
                CustomSnackbar.getInstance().showSnackbar(getActivity(), getString(R.string.cancellation_error), false);
            }
        });

        setUpDaysRecyclerView();
        setUpPeriodsRecyclerView();
        setUpReasonsRecyclerView();
    }

    public void openChatForOrder() {
        ContactTypeDialog.view(requireContext(), orderId + "", "");
    }

    private void setUpReasonsRecyclerView() {
        cancelReasonAdapter = new CancelReasonAdapter();
        // Routes reason taps. CHANGE_DATE opens the date section, CHAT shows the contact options,
        // and any other action restores the plain cancel button.
        cancelReasonAdapter.onItemCLickListener = (object, actionType) -> {
            if (actionType == CancelReasonAdapter.ActionType.CHANGE_DATE) {
                onChangeDateSelected();
            } else if (actionType == CancelReasonAdapter.ActionType.CHAT) {
                showContactSoltalin();
            } else {
                hideNewDateLayout();
            }
        };
        binding.reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.reasonsRecyclerView.setAdapter(cancelReasonAdapter);
        binding.reasonsRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setUpPeriodsRecyclerView() {
        // Time slots are laid out in two columns. A tapped slot is stored in the view model, where
        // updateAppointmentTime later reads it.
        StaggeredGridLayoutManager staggeredGridLayoutManger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.periodsRecyclerView.setLayoutManager(staggeredGridLayoutManger);
        timePeriodAdapter = new TimePeriodAdapter(false);
        timePeriodAdapter.onItemCLickListener = item -> {
            cancelDialogVM.setSelectedTime(item);
        };
        binding.periodsRecyclerView.setAdapter(timePeriodAdapter);
    }

    /**
     * Returns to plain cancel mode: the date section and contact block are hidden, and the send
     * button reads as cancel.
     */
    public void hideNewDateLayout() {
        binding.newDateLayout.setVisibility(View.GONE);
        binding.contactLayout.setVisibility(View.GONE);
        binding.btnSend.setVisibility(View.VISIBLE);
        binding.btnSend.setText(getResources().getString(R.string.cancel_order));
    }

    public void showContactSoltalin() {
        binding.newDateLayout.setVisibility(View.GONE);
        binding.btnSend.setVisibility(View.GONE);
        binding.contactLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to change-date mode. The reasons list is narrowed to the single id 11 entry, and
     * cancelReasons must already hold a value. The slot request sends "nearest" instead of a date.
     * If the reply names a nearest date, the view model adopts it and the day strip is rebuilt
     * from that date.
     */
    public void onChangeDateSelected() {
        binding.newDateLayout.setVisibility(View.VISIBLE);
        binding.contactLayout.setVisibility(View.GONE);
        binding.btnSend.setVisibility(View.VISIBLE);
        binding.btnSend.setText(getResources().getString(R.string.change_date));
        binding.btnSend.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        List<CancelReasonObject> newCancelReasons = new ArrayList<>();
        for (int i = 0; i < cancelDialogVM.cancelReasons.getValue().size(); i++) {
            if (cancelDialogVM.cancelReasons.getValue().get(i).getId() == 11) {
                newCancelReasons.add(cancelDialogVM.cancelReasons.getValue().get(i));
                break;
            }
        }
        cancelReasonAdapter.setData(newCancelReasons, true);
        cancelDialogVM.getTimeSlotsFromServer("nearest", orderId + "", AppSession.getInstance(getActivity()).getUserLocation().getAreaId());
    }


    /** A tapped day fetches its free times, and is the day a move is sent for. */
    @Override
    public void onDayDateSelected(DayDate item) {
        // The view model stores this date and empties its periods before sending the request. The
        // slot grid changes only when the reply's action arrives.
        cancelDialogVM.getTimeSlotsFromServer(item.getFullDate(), orderId + "", AppSession.getInstance(getActivity()).getUserLocation().getAreaId());
    }

    public void setTimeToAdapter() {
        // getPeriods clears the selection flag on every slot first, so the refreshed grid shows
        // nothing chosen. The view model's selectedTime still keeps any earlier pick.
        timePeriodAdapter.setData(cancelDialogVM.getPeriods(), true);
    }

    public void formDaysList() {
        // Builds the strip from the view model's selectedDay, with that day marked as selected.
        // The loop adds offsets 1 to 29 to it, giving 30 days in all.
        List<DayDate> dayDates = new ArrayList<>();
        DayDate dayDate = new DayDate(cancelDialogVM.selectedDay);
        dayDate.setIsSelected(true);
        dayDates.add(dayDate);
        for (int i = 1; i < 30; i++) {
            dayDates.add(new DayDate(getCalculatedDate(cancelDialogVM.selectedDay, i)));
        }
        setDayToAdapter(dayDates);
        // Slots are refreshed after the days because the reply that set selectedDay also supplied
        // the periods.
        setTimeToAdapter();
    }

    /**
     * method to return the next (+days) or last (-days) date
     * in the format yyyy-MM-dd
     */
    public static String getCalculatedDate(String currentDate, int days) {
        // Calendar adds by day of year and rolls over month and year ends: the 30th of a 31-day
        // month plus 3 gives the 2nd of the next month. Locale.ENGLISH keeps the output digits
        // ASCII whatever the device locale is.
        Calendar c = Calendar.getInstance();
        c.setTime(Utility.getInstance().convertStringToDate(currentDate, "yyyy-MM-dd"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        c.add(Calendar.DAY_OF_YEAR, days);
        currentDate = sdf.format(c.getTime());
        return currentDate;
    }

    public void setDayToAdapter(List<DayDate> days) {
        dayDateAdapter.setData(days, true);
    }

}
