/*
 * Shows the cards of one option, whose id comes from the OPTION_ID argument, and forwards the
 * user's choices to its view model. onCreate builds the API service, the repository and the view
 * model. onViewCreated wires the list adapter and observes the view model. Each new value updates
 * the list, is handed to the grandparent MainMaidsFragment, and tells that fragment when every
 * required card has a selection. View-model events go to the inherited handleEvent.
 */
package com.soltalin.maids.cardoption;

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
import com.soltalin.maids.databinding.FragmentMaidCardOptionBinding;
import com.soltalin.maids.main.MainMaidsFragment;

public class MaidCardOptionsFragment extends BaseFragment {

    public static final String OPTION_ID = "optionId";

    private MaidCardOptionVM maidCardOptionVM;
    private FragmentMaidCardOptionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APICall apiCall = APIConfiguration.getInstance(requireContext()).createService(APICall.class);
        MaidCardOptionRepository cardRepository = new MaidCardOptionRepository(apiCall, session);
        // Requires an arguments bundle. Bundle.getInt returns 0 when the key is missing.
        int id = getArguments().getInt(OPTION_ID);
        // A ViewModelProvider scoped to this fragment returns the existing view model after
        // recreation. So the Factory, and with it the load in the constructor, runs only for a new
        // scope.
        maidCardOptionVM = new ViewModelProvider(this, new MaidCardOptionVM.Factory(id, cardRepository))
                .get(MaidCardOptionVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMaidCardOptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment must sit two levels below a MainMaidsFragment, or the cast throws.
        MainMaidsFragment mainMaidsFragment = (MainMaidsFragment) getParentFragment().getParentFragment();
        MaidCardAdapter adapter = new MaidCardAdapter(maidCardOptionVM::onCardSelected);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed. Because onCardSelected re-posts the value, this block also reruns after every
        // choice click.
        maidCardOptionVM.getCardOption().observe(getViewLifecycleOwner(), cardOption -> {
            adapter.setCards(cardOption.getCards());
            mainMaidsFragment.setCardOption(cardOption);
            // This call is made on every value while the condition holds, not only when it first
            // becomes true.
            if (maidCardOptionVM.isAllRequiredCardsSelected()) {
                mainMaidsFragment.onAllRequiredCardsSelected();
            }
        });
        maidCardOptionVM.event.observe(getViewLifecycleOwner(), event -> handleEvent(event));

        binding.cards.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.cards.setAdapter(adapter);
    }
}
