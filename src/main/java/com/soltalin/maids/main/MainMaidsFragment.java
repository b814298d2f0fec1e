/*
 * Hosts the maid booking flow. A nested NavHostFragment shows the steps in turn: sub-service,
 * visit option, card options, then single- or multi-visit time slots. This fragment owns the step
 * timeline, the action-bar title, a shared footer with the Next button, and the running total. The
 * public setters store selections in MainMaidVM and enable or disable Next. A destination listener
 * reconfigures the footer and advances the timeline on every nested navigation. The last step
 * builds a MaidOrder and leaves for the summary through the outer nav controller.
 */
package com.soltalin.maids.main;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.auth.RegistrationDialog;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.model.card.entity.CardOption;
import com.soltalin.maids.R;
import com.soltalin.maids.databinding.FragmentMainMaidsBinding;
import com.soltalin.maids.option.MaidOption;
import com.soltalin.maids.timeslot.multivisit.MaidMultiVisitInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainMaidsFragment extends BaseFragment {

    /**
     * Argument key whose value decides which screen the nested graph starts on.
     */
    public static final String SUB_SERVICE_ID = "subServiceId";
    public static final String MAIN_SERVICE_ID = "id";
    private FragmentMainMaidsBinding binding;
    private MainMaidVM mainMaidVM;
    private TimeLineManager timeLineManager;
    private MaidTimeLineAdapter maidTimeLineAdapter;
    private NavController nestedNavController;
    private NavController.OnDestinationChangedListener destinationChangedListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Scoped to this fragment instance rather than its view, so selections survive view
        // recreation.
        mainMaidVM = new ViewModelProvider(this).get(MainMaidVM.class);

        // The four steps, whose order must match TimeLineManager's indices 0 to 3. The same list
        // instance goes to both the manager and the adapter.
        List<MaidTimeLineModel> models = Arrays.asList(
                new MaidTimeLineModel(R.string.choose_worker, MaidTimeLineModel.Status.ACTIVE),
                new MaidTimeLineModel(R.string.number_of_visits, MaidTimeLineModel.Status.INACTIVE),
                new MaidTimeLineModel(R.string.service_details, MaidTimeLineModel.Status.INACTIVE),
                new MaidTimeLineModel(R.string.date_and_time, MaidTimeLineModel.Status.INACTIVE)
        );
        timeLineManager = new TimeLineManager(models);

        maidTimeLineAdapter = new MaidTimeLineAdapter(models);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainMaidsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        initTimeLine();
        // Needs a child NavHostFragment with id maids_nav_host; requireNonNull fails immediately
        // if that fragment is absent.
        nestedNavController = NavHostFragment.findNavController(Objects.requireNonNull(getChildFragmentManager()
                .findFragmentById(R.id.maids_nav_host)));
        // Registered before the graph is set, so the initial destination also configures the
        // footer and timeline.
        addDestinationChangeListener();
        // getGraph throws IllegalStateException while no graph is set. The graph is therefore
        // inflated only when none exists, and an existing graph is kept.
        try {
            nestedNavController.getGraph();
        } catch (IllegalStateException e) {
            createNavGraph();
        }
        handleBackButton();
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        mainMaidVM.getTotalLiveData().observe(getViewLifecycleOwner(),
                s -> binding.total.setText(getString(R.string.price_with_sar, s)));

    }

    private void createNavGraph() {
        NavInflater inflater = nestedNavController.getNavInflater();
        NavGraph graph = inflater.inflate(R.navigation.maids_navigation);
        // getInt returns 0 when the key is missing. A zero sub-service id starts at sub-service
        // selection; otherwise the flow starts at the option list. The arguments become the start
        // destination's arguments.
        if (getArguments().getInt(SUB_SERVICE_ID) == 0) {
            graph.setStartDestination(R.id.maidSubServiceFragment);
        } else {
            graph.setStartDestination(R.id.maidOptionsFragment);
        }
        nestedNavController.setGraph(graph, getArguments());
    }


    private void initTimeLine() {
        binding.timeLine.setLayoutManager(new SpanningLinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false));
        binding.timeLine.setAdapter(maidTimeLineAdapter);
    }


    /**
     * Removes any earlier listener first, so a recreated view does not leave two listeners running
     * on the controller.
     */
    private void addDestinationChangeListener() {
        if (destinationChangedListener != null)
            nestedNavController.removeOnDestinationChangedListener(destinationChangedListener);
        destinationChangedListener = (controller, destination, arguments) -> {
            if (destination.getId() == R.id.maidSubServiceFragment) {
                handleSubSubService();
            } else if (destination.getId() == R.id.maidOptionsFragment) {
                handleOptions();
            } else if (destination.getId() == R.id.maidCardOptionsFragment) {
                handleCardOptions();
            } else if (destination.getId() == R.id.maidSingleVisitTimeSlotFragment ||
                    destination.getId() == R.id.maidMultiVisitTimeSlotFragment) {
                handleTimeSlotFragments();
            }

            // The footer is configured first; then statuses are updated, and the whole list is
            // redrawn because several rows may change.
            timeLineManager.updateTimeLine(destination);
            maidTimeLineAdapter.notifyDataSetChanged();
        };
        nestedNavController.addOnDestinationChangedListener(destinationChangedListener);
    }

    private void handleBackButton() {
        // Back pops the nested stack first. Only when the nested stack cannot pop does back leave
        // the whole flow through the outer controller.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!nestedNavController.popBackStack())
                    NavHostFragment.findNavController(MainMaidsFragment.this).popBackStack();
            }
        };

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar Up button follows the same nested-then-outer popping as the back callback.
        if (item.getItemId() == android.R.id.home) {
            if (!nestedNavController.popBackStack())
                NavHostFragment.findNavController(this).popBackStack();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    private void handleSubSubService() {
        setTitle(R.string.choose_service_2);
        binding.footer.setVisibility(View.GONE);
    }

    private void handleOptions() {
        setTitle(R.string.visit_type);
        binding.footer.setVisibility(View.VISIBLE);
        binding.totalLayout.setVisibility(View.GONE);
        // Next is enabled straight away if an option was already chosen, for example when the user
        // returns here with back.
        if (mainMaidVM.getSelectedOption() == null)
            disableNext();
        else
            enableNext();
        setNextToPrimaryBackgroundAndDefaultText();
        binding.nextBtn.setOnClickListener(v -> goToMaidCardOptions());
    }

    private void goToMaidCardOptions() {
        Bundle args = new Bundle();
        args.putInt("optionId", mainMaidVM.getSelectedOption().id);
        nestedNavController.navigate(R.id.action_maidOptionsFragment_to_maidCardOptionsFragment, args);
    }

    /**
     * Next starts disabled on every arrival, and onAllRequiredCardsSelected enables it.
     */
    private void handleCardOptions() {
        setTitle(R.string.visit_details);
        binding.totalLayout.setVisibility(View.VISIBLE);
        binding.nextBtn.setOnClickListener(v -> goToTimeSlotFragment());
        setNextToPrimaryBackgroundAndDefaultText();
        disableNext();
    }


    /**
     * Monthly and weekly options go to the multi-visit picker with a serialized
     * MaidMultiVisitInfo. Every other visit type goes to the single-visit picker with plain int
     * arguments.
     */
    private void goToTimeSlotFragment() {
        Bundle args = new Bundle();
        int optionId = mainMaidVM.getSelectedOption().id;
        int numberOfMaids = mainMaidVM.getNumberOfMaids();
        if (mainMaidVM.getSelectedOption().visitType == MaidOption.VisitType.MONTHLY
                || mainMaidVM.getSelectedOption().visitType == MaidOption.VisitType.WEEKLY) {
            args.putSerializable("visitInfo", new MaidMultiVisitInfo(optionId, numberOfMaids,
                    mainMaidVM.getNumberOfWeeklyVisits(), mainMaidVM.getSelectedOption().minVisits));
            nestedNavController.navigate(R.id.action_maidCardOptionsFragment_to_maidMultiVisitTimeSlotFragment, args);
        } else {
            args.putInt("optionId", optionId);
            args.putInt("numberOfMaids", numberOfMaids);
            nestedNavController.navigate(R.id.action_maidCardOptionsFragment_to_maidSingleVisitTimeSlotFragment, args);
        }

    }

    private void showRegistrationDialog(GeneralCallListener<String> callback) {
        RegistrationDialog.view(requireContext(),
                session.getUserLocation().getLatitude(),
                session.getUserLocation().getLongitude(),
                true, false,
                false, callback);
    }


    /**
     * Next becomes a green Confirm button, disabled until setSelectedPeriods has enough periods.
     */
    private void handleTimeSlotFragments() {
        setTitle(R.string.choose_time);
        binding.nextBtn.setOnClickListener(v -> checkUserRegistrationThenGoToSummary());
        disableNext();
        binding.nextBtn.setText(getString(R.string.confirm));
        binding.nextBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat
                .getColor(requireContext(), R.color.light_green)));
    }

    /**
     * Without stored user info, the registration dialog is shown first and the order is built only
     * when its callback fires.
     */
    private void checkUserRegistrationThenGoToSummary() {
        if (session.getUserInfo() == null)
            showRegistrationDialog(result -> goToSummary());
        else
            goToSummary();
    }

    /**
     * Uses this fragment's outer nav controller, so the summary replaces the whole nested flow.
     */
    private void goToSummary() {
        MaidOrder maidOrder = mainMaidVM.createMaidOrder();
        Bundle arg = new Bundle();
        arg.putSerializable("maidOrder", maidOrder);
        NavHostFragment.findNavController(this)
                .navigate(R.id.action_mainMaidsFragment_to_maidSummaryFragment, arg);
    }

    private void setTitle(int title) {
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(title);
    }

    public void goToMaidOptionsFragment(int subServiceId) {
        Bundle args = new Bundle();
        args.putInt("subServiceId", subServiceId);
        nestedNavController.navigate(R.id.action_maidSubServiceFragment_to_maidOptionsFragment, args);
    }

    /**
     * Choosing an option updates the total and allows moving on.
     */
    public void setOption(MaidOption maidOption) {
        mainMaidVM.setSelectedOption(maidOption);
        enableNext();
    }

    public void onAllRequiredCardsSelected() {
        enableNext();
    }

    /**
     * Only refreshes the total; Next stays under onAllRequiredCardsSelected's control.
     */
    public void setCardOption(CardOption cardOption) {
        mainMaidVM.setSelectedCardOption(cardOption);
    }

    private void setNextToPrimaryBackgroundAndDefaultText() {
        binding.nextBtn.setText(getString(R.string.next));
        binding.nextBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat
                .getColor(requireContext(), R.color.colorPrimary)));
    }

    public void setSelectedPeriods(List<SelectedPeriod> selectedPeriods) {
        mainMaidVM.setSelectedPeriods(selectedPeriods);
        // Requires at least as many periods as weekly visits. With 2 weekly visits, one period
        // keeps Next disabled and two enable it. With no weekly-visits card, the threshold is 1.
        if (selectedPeriods.size() < mainMaidVM.getNumberOfWeeklyVisits()) {
            disableNext();
        } else {
            enableNext();
        }
    }

    /**
     * Half alpha shows the disabled state alongside setEnabled(false).
     */
    private void disableNext() {
        binding.nextBtn.setAlpha(0.5f);
        binding.nextBtn.setEnabled(false);
    }

    private void enableNext() {
        binding.nextBtn.setAlpha(1f);
        binding.nextBtn.setEnabled(true);
    }

}
