/*
 * Hosts a three-page tab screen of order lists. A ViewPager2 backed by a FragmentStateAdapter
 * creates the service, warranty or store order list for each position, and a TabLayoutMediator
 * ties the pages to the tabs. All of this is wired in onCreateView, so the tabs exist before
 * onViewCreated runs.
 */
package com.soltalin.service.order.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.soltalin.R;
import com.soltalin.databinding.FragmentHomeOrdersBinding;
import com.soltalin.service.order.list.services.ServiceOrdersFragment;
import com.soltalin.service.order.list.warrentys.WarrantyOrdersFragment;
import com.soltalin.souq.order.list.ProductOrdersFragment;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderFragment extends Hilt_OrderFragment {
    private FragmentHomeOrdersBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeOrdersBinding.inflate(inflater, container, false);

        initFragments();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initFragments() {
        try {
            FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
                @Override
                public Fragment createFragment(int position) {
                    // Position 0, and any position other than 1 or 2, falls through to the service
                    // orders list.
                    switch (position) {
                        case 1:
                            return new WarrantyOrdersFragment();
                        case 2:
                            return new ProductOrdersFragment();
                        default:
                            return new ServiceOrdersFragment();

                    }
                }

                @Override
                public int getItemCount() {
                    // Three tabs: service, warranty and store orders
                    return 3;
                }
            };

            // Constructing the adapter with this fragment ties the child pages to this fragment's
            // lifecycle.
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            // connect ViewPager2 to TabLayout
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
                tab.setText(R.string.service_requests);
            }).attach();

            // This runs after attach, which created one tab per adapter item, and overrides the
            // single label the mediator gave every tab. requireNonNull throws if a tab index is
            // missing, and the catch then skips the offscreen limit. With three items that limit
            // becomes 2, keeping all pages alive.
            Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setText(R.string.service_requests);
            Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setText(R.string.warranty_request);
            Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setText(R.string.souq_store_orders);
            // set the number of pages beyond the current page to load
            binding.viewPager.setOffscreenPageLimit(adapter.getItemCount() > 1 ? adapter.getItemCount() - 1 : 1);
        } catch (Exception ex) {
            // Any failure while wiring is only printed, and the fragment still returns its view,
            // possibly without tabs.
            ex.printStackTrace();
        }
    }


}
