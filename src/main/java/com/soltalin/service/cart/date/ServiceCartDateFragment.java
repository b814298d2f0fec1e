/*
 * Lets the user pick an appointment day and time period for the services in the session cart, then
 * moves on to the cart summary. On view creation it creates the view model, fills in the total,
 * wires the buttons and builds the empty day and period lists. When a cart exists it then requests
 * slots for "nearest". The observer on the view model's timeSlotsResponse rebuilds the 30-day
 * strip when the reply carries a nearest date, and it replaces the periods on every reply,
 * preselecting the first of each. Every choice is written straight into the session cart, which
 * the Next button then checks.
 */
package com.soltalin.service.cart.date;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.soltalin.R;
import com.soltalin.base.common.enums.Actions;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.listner.GeneralListener;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old.Event;
import com.soltalin.base.old.Utility;
import com.soltalin.base.old_remote.model.servicecart.entity.CartAddedService;
import com.soltalin.base.old_remote.model.servicecart.response.CartContentResponse;
import com.soltalin.base.old_remote.model.timeslot.TimePeriod;
import com.soltalin.base.old_remote.model.timeslot.TimeSlotsResponse;
import com.soltalin.base.old_remote.model.timing.entity.GeneralDay;
import com.soltalin.base.views.adapters.period.PeriodDateAdapter;
import com.soltalin.base.views.adapters.period.PeriodTimeAdapter;
import com.soltalin.databinding.FragmentServiceCartDateBinding;

import java.util.ArrayList;

public class ServiceCartDateFragment extends BaseFragment {

    /**
     * Created in bindView, so handleEvent and every slot request must run after it.
     */
    ServiceCartDateVM serviceCartDateVM;
    /**
     * Backing lists handed to the adapters below; they are cleared and refilled in place, so the
     * adapters keep the same list reference.
     */
    private ArrayList<GeneralDay> dayList;
    private ArrayList<TimePeriod> timeList;
    private PeriodDateAdapter dateAdapter;
    private PeriodTimeAdapter timeAdapter;

    protected FragmentServiceCartDateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentServiceCartDateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindView must run first: it creates serviceCartDateVM, which handleEvent observes and
        // every slot request goes through.
        bindView();
        handleEvent();



        // Both lists and their adapters must exist before the first slot reply reaches the
        // observer, which clears and fills them.
        setUpDaysRecyclerView();
        setUpPeriodsRecyclerView();



        // Without a cart there are no service ids to send, so no request is made and both lists
        // stay empty.
        if (session.getUserServicesCart() != null)
            loadTimeSlotsForSelectedService("nearest");

    }

    private void bindView() {
        serviceCartDateVM = new ViewModelProvider(this).get(ServiceCartDateVM.class);

        binding.setServiceCartDateVM(serviceCartDateVM);
        binding.setLifecycleOwner(this);

        // With no cart, the total and both click listeners stay unset.
        if (session.getUserServicesCart() == null)
            return;

        // Price-after-visit carts show a text instead of the grand total, and the currency label
        // is hidden to match.
        binding.txtTotalPrice.setText(session.getUserServicesCart().isPriceAfterVisit() ? getString(R.string.price_after_check) : String.format("%s", session.getUserServicesCart().getGrandTotal()));
        binding.txtTotalPriceCurrency.setVisibility(session.getUserServicesCart().isPriceAfterVisit() ? View.GONE : View.VISIBLE);


        binding.linearTotals.setOnClickListener(v -> {

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart).navigate(R.id.action_serviceCartDateFragment_to_totalCartHintDialog);


        });

        binding.btnNext.setOnClickListener(v -> {
            // Both parts are required. A day tap stores the date but clears the period, so Next
            // stays blocked until a period is stored, either by the default pick on a reply or by
            // a tap on a time.
            if (session.getUserServicesCart().getAppointment_date().equals("") || session.getUserServicesCart().getTimePeriod() == null) {
                // The message travels through the view model's event LiveData to the event
                // observer registered in handleEvent.
                serviceCartDateVM.event.setValue(new Event<>(Event.EventType.SNACK_BAR, new Event.UserMessage(getString(R.string.please_select_date_and_time), false)));

            } else {
                goToNextScreen();
            }
        });

    }

    /**
     * Protected, so a subclass can override it to send the flow to a different destination.
     */
    protected void goToNextScreen() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_cart).navigate(R.id.action_serviceCartDateFragment_to_serviceCartSummaryFragment);
    }

    private void handleEvent() {
        serviceCartDateVM.event.observe(getViewLifecycleOwner(), this::handleEvent);

        // Only replies with at least one period arrive here, because the view model drops replies
        // whose period list is empty; that keeps the get(0) calls below in range.
        serviceCartDateVM.timeSlotsResponse.observe(getViewLifecycleOwner(), response -> {
            Log.e("TAG", "handleEvent: " + response.getPeriods().size());
            Log.e("TAG", "handleEvent: " + response.getNearestDate());
            // A reply with a nearest date resets the strip to 30 days starting at that date and
            // stores the first day, which also clears any stored period. Without a nearest date,
            // the strip and its selection are left as they are.
            if (isNearestAvailableDataIncludedInResponse(response)) {
                dayList.clear();
                dayList.addAll(Utility.getInstance().getListOfDays(response.getNearestDate(), 30, false));
                dayList.get(0).setIsSelected(true);          //set the first day to be selected the moment load
                dateAdapter.notifyDataSetChanged();
                setDateAndClearTimePeriodInLocalCart(dayList.get(0));
            }
            timeList.clear();
            timeList.addAll(response.getPeriods());
            timeAdapter.notifyDataSetChanged();
            // Storing the first period at once means Next works without a tap on a time.
            setDefaultTimePeriod(response.getPeriods().get(0));     //set the first time period to be selected the moment load
        });
    }

    /**
     * Null and empty both count as absent.
     */
    private boolean isNearestAvailableDataIncludedInResponse(TimeSlotsResponse response) {
        return response.getNearestDate() != null && !response.getNearestDate().isEmpty();
    }

    private void setDefaultTimePeriod(TimePeriod timePeriod) {
        timeAdapter.setSelectedPeriod(timePeriod);
        setTimePeriodInLocalCart(timePeriod);
    }

    /**
     * The day is either "nearest" on the first load or a tapped day's server date string; the area
     * id comes from the session location.
     */
    public void loadTimeSlotsForSelectedService(String day) {
        serviceCartDateVM.getTimeSlotsFromServer(getServicesIdsFromCart(), session.getUserLocation().getAreaId(), day);
    }

    /**
     * Example: main services with ids 4 and 7 build ",4,7", which is returned as "4,7". An empty
     * cart leaves the builder empty, so an empty string is returned.
     */
    protected String getServicesIdsFromCart() {
        StringBuilder ids = new StringBuilder();
        for (CartAddedService cartAddedService : session.getUserServicesCart().getServices()) {
            ids.append(",").append(cartAddedService.getMainService().getId());
        }
        return ids.length() > 1 ? ids.substring(1) : ids.toString();
    }

    /*----------------------------------------- RecyclerView ---------------------------------------------*/

    private void setUpDaysRecyclerView() {
        dayList = new ArrayList<>();
        // Only ADD clicks on a GeneralDay react. The date is stored with its period cleared, and
        // the shown periods are emptied at once so no stale time stays tappable. Slots for that
        // day are then requested and the date choice is reported to analytics.
        dateAdapter = new PeriodDateAdapter(dayList, new GeneralListener() {
            @Override
            public void onClick(Object object, Actions actions) {
                if (object instanceof GeneralDay && actions == Actions.ADD) {
                    GeneralDay day = (GeneralDay) object;
                    setDateAndClearTimePeriodInLocalCart(day);
                    timeList.clear();
                    timeAdapter.notifyDataSetChanged();
                    loadTimeSlotsForSelectedService(day.getFullDateToServer());

                    WebEngageManager.getInstance(session).selectAppointmentDate(day);
                }
            }
        }, false, false);

        binding.linearPeriod.recyclerViewDates.setNestedScrollingEnabled(false);
        binding.linearPeriod.recyclerViewDates.setAdapter(dateAdapter);
    }

    /**
     * Reads, changes and saves the whole cart back to the session, so later reads such as the Next
     * check see the new date and the cleared period.
     */
    private void setDateAndClearTimePeriodInLocalCart(GeneralDay day) {
        CartContentResponse cart = session.getUserServicesCart();
        cart.setAppointment_date(day.getFullDateToServer());
        cart.setTimePeriod(null);
        session.saveUserServicesCart(cart);
    }

    private void setUpPeriodsRecyclerView() {
        timeList = new ArrayList<>();
        // Only SELECT clicks on a TimePeriod are handled: the period is stored in the cart and
        // reported to analytics.
        timeAdapter = new PeriodTimeAdapter(timeList, new GeneralListener() {
            @Override
            public void onClick(Object object, Actions actions) {
                if (object instanceof TimePeriod && actions == Actions.SELECT) {
                    TimePeriod timePeriod = (TimePeriod) object;
                    setTimePeriodInLocalCart(timePeriod);
                    WebEngageManager.getInstance(session).selectAppointmentTime(timePeriod);
                }
            }
        }, false);


        // With no item animator, a notifyDataSetChanged refill shows the new periods without
        // animation.
        binding.linearPeriod.recyclerViewTimes.setItemAnimator(null);
        binding.linearPeriod.recyclerViewTimes.setAdapter(timeAdapter);


    }

    /**
     * Same read-change-save pattern as the date setter, but it keeps the stored date.
     */
    private void setTimePeriodInLocalCart(TimePeriod timePeriod) {
        CartContentResponse cart = session.getUserServicesCart();
        cart.setTimePeriod(timePeriod);
        session.saveUserServicesCart(cart);
    }

}
