/*
 * Hosts the multi-visit time slot screen: a horizontal row of dates above a vertical list of
 * per-date period grids. onCreate builds the repository and the view model from the
 * MaidMultiVisitInfo found in the arguments. onViewCreated wires both lists to the view model's
 * LiveData and passes its events to handleEvent. Date taps go to onDateClicked and period taps go
 * to onPeriodSelected. Each change to the filtered dates also pushes the current selected periods
 * to the MainMaidsFragment two levels up.
 */
package com.soltalin.maids.timeslot.multivisit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.maids.databinding.FragmentMaidTimeSlotBinding;
import com.soltalin.maids.main.MainMaidsFragment;
import com.soltalin.maids.timeslot.MaidDateAdapter;
import com.soltalin.maids.timeslot.MaidTimeSlotRepository;

public class MaidMultiVisitTimeSlotFragment extends BaseFragment {

    /**
     * Argument key whose value must be a Serializable MaidMultiVisitInfo; it is read once in
     * onCreate.
     */
    public static final String VISIT_INFO = "visitInfo";

    private FragmentMaidTimeSlotBinding binding;
    private MaidMultiVisitTimeSlotVM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        APICall apiCall = APIConfiguration.getInstance(requireContext()).createService(APICall.class);
        MaidTimeSlotRepository repository = new MaidTimeSlotRepository(apiCall, session);

        // Requires arguments to be set and to hold VISIT_INFO; a null visitInfo would fail when
        // the view model constructor reads its fields.
        MaidMultiVisitInfo visitInfo = (MaidMultiVisitInfo) getArguments().getSerializable(VISIT_INFO);
        MaidMultiVisitTimeSlotVM.Factory factory = new MaidMultiVisitTimeSlotVM.Factory(visitInfo, repository);
        // Scoped to this fragment, so the provider returns the same view model across
        // configuration changes and uses the factory only the first time.
        viewModel = new ViewModelProvider(this, factory).get(MaidMultiVisitTimeSlotVM.class);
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

        initDateAdapter();
        initTimeAdapter(parentFragment);

        viewModel.event.observe(getViewLifecycleOwner(), this::handleEvent);
    }

    private void initDateAdapter() {
        MaidDateAdapter dateAdapter = new MaidDateAdapter(true,
                viewModel::onDateClicked);

        binding.dates.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        binding.dates.setAdapter(dateAdapter);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // never reach a stale binding.
        viewModel.getDatesLiveData().observe(getViewLifecycleOwner(), dateAdapter::setVisitDates);
    }

    private void initTimeAdapter(MainMaidsFragment parentFragment) {
        // minVisits is read only once, here; the view model's visitInfo is final, so it cannot
        // change later.
        MaidMultiVisitTimeAdapter timeAdapter = new MaidMultiVisitTimeAdapter(viewModel.getMinVisits(), viewModel::onPeriodSelected);

        binding.timePeriods.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.timePeriods.setAdapter(timeAdapter);

        // Every re-post of the dates runs this observer, and that includes period taps. The parent
        // therefore receives the selected periods after each date or period change.
        viewModel.getAvailableDatesLiveData().observe(getViewLifecycleOwner(), visitDates -> {
            timeAdapter.setMaidVisitDates(visitDates);
            parentFragment.setSelectedPeriods(viewModel.getSelectedPeriods());
        });
    }

}
