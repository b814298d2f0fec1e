/*
 * Lists CMS entries as expandable rows, each rendering its HTML content in a WebView that the
 * row's button shows or hides. setData appends to or replaces the backing list and redraws
 * everything. viewFirstElement sets a flag that bind reads, so the row at position 0 opens by
 * itself.
 */
package com.soltalin.settings.useragreement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.config.entity.CMSObject;
import com.soltalin.databinding.ItemCmsBinding;

import java.util.ArrayList;
import java.util.List;

public class CMSItemAdapter extends RecyclerView.Adapter<CMSItemAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setData copies items in rather than keeping the caller's list.
     */
    private final List<CMSObject> list = new ArrayList<>();
    /**
     * Read at bind time, so setting it right after setData still applies, because rows are bound
     * on a later layout pass, not inside notifyDataSetChanged.
     */
    private boolean viewFirstElement = false;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCmsBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_cms, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<CMSObject> list, boolean clearFirst) {
        if (clearFirst) {
            this.list.clear();
        }
        // With clearFirst false the new items are appended after the old ones, duplicates
        // included.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void viewFirstElement(boolean viewFirstElement){
        this.viewFirstElement= viewFirstElement;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCmsBinding binding;

        public ViewHolder(ItemCmsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CMSObject item,int position) {
            binding.setItem(item);
            binding.webView.loadDataWithBaseURL("", item.getContent(), "text/html", "UTF-8", "");
            // Toggles the row: a hidden WebView is shown and a visible one is hidden.
            binding.btnBack.setOnClickListener(v -> viewDetails(binding.webView.getVisibility()==View.GONE));
            binding.executePendingBindings();

            // Expands only while the WebView is still hidden, so rebinding an already open first
            // row does not rotate the arrow a second time.
            if(viewFirstElement && position==0 && binding.webView.getVisibility()==View.GONE){
                viewDetails(true);
            }
        }

        private void viewDetails(boolean view){
            if(view) {
                binding.webView.setVisibility(View.VISIBLE);
                binding.txtDetails.setVisibility(View.GONE);
                // rotationBy is relative: opening turns the arrow by -90 and closing by +90, so
                // each open and close pair returns it to its start angle.
                binding.arrowImage.animate().rotationBy(-90).setDuration(300).setInterpolator(new LinearInterpolator()).start();
            }else {
                binding.webView.setVisibility(View.GONE);
                binding.txtDetails.setVisibility(View.GONE);
                binding.arrowImage.animate().rotationBy(90).setDuration(300).setInterpolator(new LinearInterpolator()).start();
            }
        }
    }
}
