/*
 * Fragment that lists a product's specifications in a vertical RecyclerView. onCreateView inflates
 * the binding, records an event named "Souq Product General" through EventsManager with the
 * current time, and then builds the list. The product arrives only through the constructor, so an
 * instance made with the empty constructor shows an empty list.
 */
package com.soltalin.souq.details.feature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltalin.base.common.events.EventsManager;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.FragmentOverviewBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FeaturesFragment extends Fragment {
    ProductFeatureAdapter productFeatureAdapter;
    Product product;
    View view;
    FragmentOverviewBinding binding;

    /**
     * Empty constructor for recreation by the framework; it leaves product null.
     */
    public FeaturesFragment() {
    }

    public FeaturesFragment(Product product) {
        this.product = product;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before setFeaturesRecyclerView reads its recycler view.
        initBinding(inflater, container);
        Map<String, Object> eventParamsHashMap = new HashMap<>();
        // The only parameter is the moment the view is created, so the event fires every time the
        // view is rebuilt.
        eventParamsHashMap.put("Event Time", new Date());
        EventsManager.getInstance().logWebEngageEvent("Souq Product General", eventParamsHashMap);
        setFeaturesRecyclerView();
        return binding.getRoot();
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the same root view that onCreateView returned.
        this.view = view;
    }

    private void setFeaturesRecyclerView() {

        productFeatureAdapter = new ProductFeatureAdapter();
        binding.featuresRecyclerView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.featuresRecyclerView.setAdapter(productFeatureAdapter);
        // Nested scrolling is off, so the list moves with its scrolling parent instead of on its
        // own.
        binding.featuresRecyclerView.setNestedScrollingEnabled(false);
        // A null product leaves the list empty; passing true replaces any entries already held.
        if (product != null) {
            productFeatureAdapter.setData(product.getSpecifications(), true);
        }


    }
}
