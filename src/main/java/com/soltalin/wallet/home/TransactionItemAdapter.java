/*
 * Shows a list of transactions in a RecyclerView, one data-bound row per item. The adapter keeps
 * the list it was given rather than a copy, so a caller that holds the same list can change it and
 * then notify the adapter. setData and clearData change the list and notify in one step.
 */
package com.soltalin.wallet.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.transaction.entity.Transaction;
import com.soltalin.databinding.ItemTransactionBinding;

import java.util.List;

public class TransactionItemAdapter extends RecyclerView.Adapter<TransactionItemAdapter.ViewHolder> {
    private final List<Transaction> transactionList;

    public TransactionItemAdapter(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemTransactionBinding binding = ItemTransactionBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(transactionList.get(position), position);
    }

    /**
     * With isClear true the new items replace the old ones; with false they are appended, e.g. 30
     * shown plus 30 given gives 60. The whole list is redrawn either way.
     */
    public void setData(List<Transaction> data, boolean isClear) {
        if (isClear) transactionList.clear();
        transactionList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        transactionList.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTransactionBinding binding;


        public ViewHolder(ItemTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Hands the item to the row's generated binding and applies it at once, so the row shows
         * the new item before layout rather than on a later frame.
         */
        public void bind(Transaction transaction, int position) {
            binding.setTransaction(transaction);
            binding.executePendingBindings();
        }

    }

}
