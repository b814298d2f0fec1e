/*
 * Screen that lists the maid options of one sub-service and lets the user pick one. onCreate
 * builds the repository and gets the view model through a factory with the subServiceId argument.
 * The fetch therefore runs once per view model rather than once per view. The view then observes
 * the options and the base-class events, and each tap marks the option selected in the view model
 * and also passes it to the grandparent MainMaidsFragment.
 */
package com.soltalin.maids.option;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.APICall;
import com.soltalin.base.old_remote.config.APIConfiguration;
import com.soltalin.maids.databinding.FragmentMaidOptionsBinding;
import com.soltalin.maids.main.MainMaidsFragment;

public class MaidOptionsFragment extends BaseFragment {
    private FragmentMaidOptionsBinding binding;
    private MaidOptionsVM vm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APICall apiCall = APIConfiguration.getInstance(requireContext()).createService(APICall.class);
        MaidOptionRepository repository = new MaidOptionRepository(apiCall, session);
        // Arguments must be set; a missing key makes getInt return 0.
        int subServiceID = getArguments().getInt("subServiceId");
        vm = new ViewModelProvider(this, new MaidOptionsVM.Factory(subServiceID, repository))
                .get(MaidOptionsVM.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaidOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MaidOptionAdapter adapter = new MaidOptionAdapter(option -> {
            vm.onOptionClicked(option);
            ((MainMaidsFragment) getParentFragment().getParentFragment()).setOption(option);
        });
        binding.options.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.options.setAdapter(adapter);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when the view is recreated.
        vm.getOptions().observe(getViewLifecycleOwner(), adapter::setOptions);
        vm.event.observe(getViewLifecycleOwner(), event -> handleEvent(event));
    }
}
