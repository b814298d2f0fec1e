/*
 * Lists the FAQ services and opens FaqContentActivity for the one tapped. Each value of
 * FaqServiceVM's services replaces serviceList, which the adapter reads by position. A load starts
 * only when the ViewModel holds no list yet. Rows reuse the FAQ item layout with only the title
 * shown.
 */
package com.soltalin.settings.faq.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old_remote.model.faq.entity.FaqService;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ItemFaqBinding;
import com.soltalin.settings.faq.content.FaqContentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ, first step: lists the services that have questions; a tap opens that service's questions.
 */
public class FaqServiceActivity extends BaseActivity {

    private FaqServiceVM faqServiceVM;
    private final List<FaqService> serviceList = new ArrayList<>();
    private ServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.faq));
        }

        adapter = new ServiceAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        faqServiceVM = new ViewModelProvider(this, new ViewModelFactory("FaqServiceVM")).get(FaqServiceVM.class);
        faqServiceVM.event.observe(this, this::handleEvent);
        // Each emission swaps the whole list and refreshes every row.
        faqServiceVM.services.observe(this, services -> {
            serviceList.clear();
            serviceList.addAll(services);
            adapter.notifyDataSetChanged();
        });
        // A list the ViewModel kept across a configuration change is reused. An offline or failed
        // load leaves the value null, so the next creation retries.
        if (faqServiceVM.services.getValue() == null) {
            faqServiceVM.loadFaqServices();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void openService(FaqService service) {
        // The id is sent as a String because FaqContentActivity reads it with getStringExtra and
        // finishes when that is null. The name becomes that screen's toolbar title.
        startActivity(new Intent(this, FaqContentActivity.class)
                .putExtra(FaqContentActivity.SERVICE_ID, String.valueOf(service.getId()))
                .putExtra(FaqContentActivity.SERVICE_NAME, service.getName()));
    }

    private class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FaqService service = serviceList.get(position);
            holder.binding.txtTitle.setText(service.getName());
            // The shared item layout has an answer line that service rows never use, so it is
            // hidden on every bind.
            holder.binding.txtDetails.setVisibility(View.GONE);
            // The listener captures the service bound at this position, so a recycled row opens
            // whatever it currently shows.
            holder.binding.getRoot().setOnClickListener(v -> openService(service));
        }

        @Override
        public int getItemCount() {
            return serviceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemFaqBinding binding;

            ViewHolder(ItemFaqBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
