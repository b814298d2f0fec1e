/*
 * Screen listing the sub-services of one main maid service, whose id comes from the "id" argument.
 * onCreate builds the repository and obtains MaidSubServiceVM through its Factory, and creating
 * the view model starts the fetch. onViewCreated connects the adapter to the view model's list and
 * event stream. Tapping a sub-service passes its id to MainMaidsFragment, two fragment levels up.
 */
package com.soltalin.maids.subservice;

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
import com.soltalin.maids.databinding.FragmentMaidSubServiceBinding;
import com.soltalin.maids.main.MainMaidsFragment;

public class MaidSubServiceFragment extends BaseFragment {
    private FragmentMaidSubServiceBinding binding;
    private MaidSubServiceVM vm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present; without an "id" key getInt returns 0.
        int maidMainServiceId = getArguments().getInt("id");
        APICall apiCall = APIConfiguration.getInstance(requireContext()).createService(APICall.class);
        MaidSubServiceRepository repository = new MaidSubServiceRepository(apiCall, session);
        // The Factory is used only when no view model exists yet, so recreating the fragment does
        // not fetch again.
        vm = new ViewModelProvider(this, new MaidSubServiceVM.Factory(maidMainServiceId, repository))
                .get(MaidSubServiceVM.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, null);
        binding = FragmentMaidSubServiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires this fragment to sit inside a fragment whose parent is MainMaidsFragment;
        // otherwise the cast or a null parent throws.
        MaidSubServiceAdapter adapter = new MaidSubServiceAdapter(updatedService -> {
            ((MainMaidsFragment) getParentFragment().getParentFragment()).goToMaidOptionsFragment(updatedService.id);
        });
        binding.subServicesRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.subServicesRecyclerView.setAdapter(adapter);

        // Bound to the view lifecycle, so observers go when the view is destroyed, and a new view
        // gets the last list straight away.
        vm.getSubServices().observe(getViewLifecycleOwner(), adapter::setSubServices);
        vm.event.observe(getViewLifecycleOwner(), this::handleEvent);
    }
}
