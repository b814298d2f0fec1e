/*
 * Partner order screen: it reads OrderDetails from the launching intent, lists its services, and
 * loads time slots for the user's saved area. The user picks a day and then a time, and the send
 * button submits a confirm request. onCreate sets up in a fixed order: bindView, then
 * handleEvent's observers, then the three lists, and the slot request last. Picking a day sets
 * selectedDay, clears selectedTime and fills the period list; picking a period sets selectedTime.
 */
package com.soltalin.service.b2b;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.DayAdapter;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.notification.entity.OrderDetails;
import com.soltalin.base.old_remote.model.order.partner.entity.PartnerOrderSlots;
import com.soltalin.base.old_remote.model.order.partner.request.ConfirmPartnerOrderRequest;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;
import com.soltalin.base.views.location.LocationsDialog;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.common.order.cancel.TimePeriodAdapter;
import com.soltalin.databinding.ActivityPartnerOrderDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PartnerServiceActivity extends Hilt_PartnerServiceActivity {
    ActivityPartnerOrderDetailsBinding binding;
    PartnerServiceVM partnerServiceVM;
    DayAdapter dayAdapter;
    TimePeriodAdapter timePeriodAdapter;
    List<GeneralDay> days;
    GeneralDay selectedDay;
    TimePeriod selectedTime;
    OrderDetails orderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the "p2pOrder" extra is missing, the activity finishes before any view or view model
        // is created.
        orderDetails = (OrderDetails) getIntent().getSerializableExtra("p2pOrder");
        if (orderDetails == null) {
            this.finish();
            return;
        }

        bindView();
        handleEvent();
        setupDetailsRecyclerView();
        setUpDaysRecyclerView();
        setUpPeriodsRecyclerView();

        // Runs last, so both adapters and the response observer exist before a response can
        // arrive. The order id is sent as text, and the area id comes from the saved user
        // location.
        partnerServiceVM.loadTimeSlots("" + orderDetails.getId(), AppSession.getInstance(this).getUserLocation().getAreaId());
    }


    private void bindView() {
        binding = (ActivityPartnerOrderDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_partner_order_details);

        // The view model comes from a ViewModelFactory built with a name string. ViewModelProvider
        // keeps the same instance across configuration changes.
        partnerServiceVM = new ViewModelProvider(this, new ViewModelFactory("OrderPartnerDetailsVM")).get(PartnerServiceVM.class);

        binding.setLifecycleOwner(this);
        binding.setPartnerOrderDetailsVM(partnerServiceVM);

        if(orderDetails!=null) {
            binding.merchantName.setText(orderDetails.getCompany().getComapny_name());
            binding.orderNo.setText(orderDetails.getOrder_no());
        }

        // Builds the request from the session user id (empty when there is no user info), the
        // chosen period's start, and the chosen day's server date. It adds the location
        // description and coordinates, which are empty strings without a saved location, and the
        // order id. selectedDay is set whenever selectedTime is, because periods only appear after
        // a day tap.
        binding.sendRequest.setOnClickListener(v -> {
            if (validRequest()) {
                UserLocation userLocation = AppSession.getInstance(PartnerServiceActivity.this).getUserLocation();
                String userId = AppSession.getInstance(PartnerServiceActivity.this).getUserInfo() != null ? AppSession.getInstance(PartnerServiceActivity.this).getUserInfo().getUserId() : "";
                ConfirmPartnerOrderRequest req = new ConfirmPartnerOrderRequest(userId, selectedTime.getStartTime(), selectedDay.getFullDateToServer(),
                        userLocation == null ? "" : userLocation.getLocationDescription(),
                        userLocation == null ? "" : userLocation.getLatitude(),
                        userLocation == null ? "" : userLocation.getLongitude(),
                        orderDetails.getId() + "",
                        userLocation.getAreaId());
                partnerServiceVM.confirmPartnerOrder(req);
            }
        });
        setSupportActionBar(binding.bar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.order_details));
        // Shows the saved location's name; openLocationDialog refreshes this after a new
        // selection.
        binding.txtAddress.setText(AppSession.getInstance(PartnerServiceActivity.this).getUserLocation().getLocationName());
        binding.btnLocation.setOnClickListener(v -> openLocationDialog());

    }

    /**
     * Only selectedTime is checked. If it is unset, a select_time_error snackbar is shown and
     * nothing is sent.
     */
    private boolean validRequest() {
        if (selectedTime == null) {
            CustomSnackbar.getInstance().showSnackbar(PartnerServiceActivity.this,
                    getResources().getString(R.string.select_time_error), false);
            return false;
        }
        return true;
    }

    private void handleEvent() {
        // Each new slot response rebuilds days from scratch before the list is handed to the day
        // adapter.
        partnerServiceVM.timeSlotsResponse.observe(this, response -> {
            formListSuitableForAdapters();
            dayAdapter.setData(days, true);
        });
        // The method reference resolves to a one-argument handleEvent overload from the base
        // class, not to this method, because the observer passes the event value.
        partnerServiceVM.event.observe(this, this::handleEvent);
    }

    private void openLocationDialog() {
        // The lambda returns null because the Kotlin callback type requires a return value from
        // Java.
        LocationsDialog.Companion.view(PartnerServiceActivity.this, data -> {
            // The address is updated only when a location was actually selected, and the name is
            // read back from AppSession rather than from data.
            if (data.getUserLocation() != null && data.getUserLocation().getDidSelected()) {
                binding.txtAddress.setText(AppSession.getInstance(PartnerServiceActivity.this).getUserLocation().getLocationName());
            }

            return null;
        });
    }

    private void setupDetailsRecyclerView() {
        binding.detailsRecyclerView.setAdapter(new PartnerOrderDetailAdapter(orderDetails.getServices()));
    }

    private void formListSuitableForAdapters() {
        // Reads the current LiveData value; inside the observer this is the same response that was
        // just delivered.
        List<PartnerOrderSlots> slots = partnerServiceVM.timeSlotsResponse.getValue().getPartnerOrderSlots();
        days = new ArrayList<>();
        if (slots != null) {
            for (int i = 0; i < slots.size(); i++) {
                // The "yyyy-MM-dd" slot date is reformatted as "EEEE, dd MMMM" for display, and
                // the raw string is kept for the server request.
                GeneralDay generalDay = new GeneralDay(Utility.getInstance().convertDateToString(Utility.getInstance().convertStringToDate(slots.get(i).getDate(), "yyyy-MM-dd"), "EEEE, dd MMMM"), slots.get(i).getDate());
                List<TimePeriod> periodList = new ArrayList<>();
                // Each slot time becomes a TimePeriod built from its start and end; getTimes must
                // not be null.
                for (int x = 0; x < slots.get(i).getTimes().size(); x++) {
                    TimePeriod timePeriod = new TimePeriod(slots.get(i).getTimes().get(x).getStart(), slots.get(i).getTimes().get(x).getEnd());
                    periodList.add(timePeriod);
                }
                generalDay.setTomeSlotsForTheDay(periodList);
                days.add(generalDay);
            }
        }
    }

    private void setUpDaysRecyclerView() {
        dayAdapter = new DayAdapter();
        binding.daysRecyclerView.setLayoutManager(new LinearLayoutManager(PartnerServiceActivity.this, RecyclerView.HORIZONTAL, false));
        binding.daysRecyclerView.setAdapter(dayAdapter);
        // indexOf finds the tapped day because it comes from days. Clearing selectedTime forces a
        // new choice, since the old period belonged to another day.
        dayAdapter.onItemCLickListener = (day, position) -> {
            int index = days.indexOf(day);
            selectedDay = day;
            selectedTime = null;
            timePeriodAdapter.setData(days.get(index).getTomeSlotsForTheDay(), true);
        };
        binding.daysRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setUpPeriodsRecyclerView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.periodsRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        timePeriodAdapter = new TimePeriodAdapter(true);
        // A tap only records the period; nothing is sent until the send button is pressed.
        timePeriodAdapter.onItemCLickListener = period -> {
            selectedTime = period;
        };
        binding.periodsRecyclerView.setAdapter(timePeriodAdapter);
    }


}
