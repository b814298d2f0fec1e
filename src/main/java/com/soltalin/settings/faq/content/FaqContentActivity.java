/*
 * Shows the questions of one FAQ service, and each row expands in place to show its answer.
 * onCreate reads the service id from the intent, sets up the toolbar and list, and observes
 * FaqContentVM. Each new contents value replaces contentList, which the adapter reads by position.
 */
package com.soltalin.settings.faq.content;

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
import com.soltalin.base.old_remote.model.faq.entity.FaqContent;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ItemFaqBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ, second step: the questions of the service given by SERVICE_ID; tapping a question shows or
 * hides its answer. Without SERVICE_ID the screen closes.
 */
public class FaqContentActivity extends BaseActivity {

    /**
     * Read with getStringExtra, so callers must put a String. An extra of any other type reads as
     * null and closes the screen.
     */
    public static final String SERVICE_ID = "serviceId";
    public static final String SERVICE_NAME = "serviceName";

    private FaqContentVM faqContentVM;
    private final List<FaqContent> contentList = new ArrayList<>();
    private ContentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String serviceId = getIntent().getStringExtra(SERVICE_ID);
        // Finishing before setContentView means a launch without an id never builds the layout or
        // starts a load.
        if (serviceId == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_faq);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String name = getIntent().getStringExtra(SERVICE_NAME);
            // Falls back to the generic FAQ title when no service name was passed.
            getSupportActionBar().setTitle(name != null ? name : getString(R.string.faq));
        }

        adapter = new ContentAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        faqContentVM = new ViewModelProvider(this, new ViewModelFactory("FaqContentVM")).get(FaqContentVM.class);
        faqContentVM.event.observe(this, this::handleEvent);
        // The whole list is swapped and every row rebound. contentList is the only data the
        // adapter reads.
        faqContentVM.contents.observe(this, contents -> {
            contentList.clear();
            contentList.addAll(contents);
            adapter.notifyDataSetChanged();
        });
        // The ViewModel outlives a configuration change, so a rotation reuses the loaded contents.
        // After an offline or failed load the value stays null, and the next creation tries again.
        if (faqContentVM.contents.getValue() == null) {
            faqContentVM.loadFaqContents(serviceId);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FaqContent content = contentList.get(position);
            ItemFaqBinding binding = holder.binding;
            binding.txtTitle.setText(content.getQuestion());
            binding.txtDetails.setText(content.getAnswer());
            // A recycled row starts closed.
            binding.txtDetails.setVisibility(View.GONE);
            binding.arrowImage.setRotation(0);
            binding.getRoot().setOnClickListener(v -> {
                // The answer's visibility is the only state kept. A GONE answer opens and the
                // arrow turns to 180 degrees over 300 ms; a visible one closes and the arrow turns
                // back to 0.
                boolean open = binding.txtDetails.getVisibility() != View.VISIBLE;
                binding.txtDetails.setVisibility(open ? View.VISIBLE : View.GONE);
                binding.arrowImage.animate().rotation(open ? 180 : 0).setDuration(300).start();
            });
        }

        @Override
        public int getItemCount() {
            return contentList.size();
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
