/*
 * Hosts the single-visit time slot screen: a horizontal row of dates above a two-column grid
 * showing the periods of the selected date. onCreate builds the repository and the view model from
 * the OPTION_ID and NUMBER_OF_MAIDS arguments. Date and period taps go to the view model, and both
 * change datesLiveData, which refreshes the two lists. On each period emission the selected
 * periods are first pushed to the MainMaidsFragment two levels up, and the grid is refreshed after
 * that. View model events go to handleEvent.
 */
package com.soltalin.maids.timeslot.singlevisit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.base.utils.recycler.GridSpacingItemDecoration;
import com.soltalin.maids.databinding.FragmentMaidTimeSlotBinding;
import com.soltalin.maids.main.MainMaidsFragment;
import com.soltalin.maids.timeslot.MaidDateAdapter;
import com.soltalin.maids.timeslot.MaidTimeAdapter;
import com.soltalin.maids.timeslot.MaidTimeSlotRepository;

public class MaidSingleVisitTimeSlotFragment extends BaseFragment {

    /**
     * Integer argument keys read in onCreate; Bundle.getInt yields 0 for a missing key.
     */
    public static final String NUMBER_OF_MAIDS = "numberOfMaids";
    public static final String OPTION_ID = "optionId";

    private FragmentMaidTimeSlotBinding binding;
    private MaidSingleVisitTimeSlotVM maidSingleVisitTimeSlotVM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        APICall apiCall = APIConfiguration.getInstance(requireContext()).createService(APICall.class);
        MaidTimeSlotRepository repository = new MaidTimeSlotRepository(apiCall, session);

        // Requires arguments to be set, because getArguments is dereferenced without a null check.
        int optionId = getArguments().getInt(OPTION_ID);
        int numberOfMaids = getArguments().getInt(NUMBER_OF_MAIDS);
        MaidSingleVisitTimeSlotVM.Factory factory = new MaidSingleVisitTimeSlotVM.Factory(optionId, numberOfMaids, repository);
        // The fragment-scoped provider keeps the same view model across configuration changes, so
        // the factory is used only on first creation.
        maidSingleVisitTimeSlotVM = new ViewModelProvider(this, factory).get(MaidSingleVisitTimeSlotVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMaidTimeSlotBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grandparent fragment must be a MainMaidsFragment, or this cast throws
        // ClassCastException.
        MainMaidsFragment parentFragment = (MainMaidsFragment) getParentFragment().getParentFragment();

        // Date Adapter
        MaidDateAdapter dateAdapter = new MaidDateAdapter(false,
                maidSingleVisitTimeSlotVM::onDateClicked);
        // Bound to the view lifecycle, so the current date list is delivered once the view is
        // started, and delivery stops when the view is destroyed.
        maidSingleVisitTimeSlotVM.getDatesLiveData()
                .observe(getViewLifecycleOwner(), timePeriods ->
                        dateAdapter.setVisitDates(timePeriods));

        binding.dates.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.dates.setAdapter(dateAdapter);

        // Time Adapter
        MaidTimeAdapter timeAdapter = new MaidTimeAdapter(maidSingleVisitTimeSlotVM::onPeriodSelected);
        // A period tap re-posts datesLiveData, which re-runs this mapping, so the grid redraws
        // with the new selection flags.
        maidSingleVisitTimeSlotVM.getTimePeriodsLiveData()
                .observe(getViewLifecycleOwner(), timePeriods -> {
                    // Also runs when no date is selected and the list is empty, so the parent
                    // always receives the current selection.
                    parentFragment.setSelectedPeriods(maidSingleVisitTimeSlotVM.getSelectedPeriods());
                    timeAdapter.setPeriods(timePeriods);
                });

        binding.timePeriods.setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        binding.timePeriods.addItemDecoration(new GridSpacingItemDecoration(25, 2));
        binding.timePeriods.setAdapter(timeAdapter);


        // Events are observed after the adapters are set up, using the same view lifecycle owner.
        maidSingleVisitTimeSlotVM.event.observe(getViewLifecycleOwner(), this::handleEvent);
    }

}
