/*
 * Supplies view holders for three helper rows shown in place of list content: a loading row, a
 * no-connection row and a no-data row. onCreateViewHolder picks the layout and holder class by
 * view type, and onBindView fills in the text for that same type. A caller must therefore pass
 * onBindView a holder together with the view type it was created for. On its own, the adapter
 * reports no items and binds nothing by position.
 */
package com.soltalin.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

public class BaseRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are three distinct view type values that both switches compare against. They must not
     * equal any other view type the same adapter returns, or rows would get the wrong holder.
     */
    private static final int TYPE_NO_DATA = 92;
    private static final int TYPE_NO_CONNECTION = 94;
    private static final int TYPE_LOAD = 93;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOAD:
                return new LoadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_helper_load, parent, false));
            case TYPE_NO_CONNECTION:
                return new ConnectionErrorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_helper_connection_error, parent, false));
            // Any type other than load or no-connection gets the no-data layout and holder. That
            // includes TYPE_NO_DATA and any unknown value.
            default:
                return new NoDataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_helper_data_not_found, parent, false));
        }
    }

    // The second argument is the view type of the helper row, not an adapter position.
    public void onBindView(RecyclerView.ViewHolder holder, int viewType) {
        // An unknown type matches no case and leaves the holder untouched. A holder whose class
        // does not match the given type makes the cast below throw ClassCastException.
        switch (viewType) {
            case TYPE_LOAD:
                break;
            case TYPE_NO_DATA:
                NoDataHolder noDataHolder = (NoDataHolder) holder;
                noDataHolder.txt_title.setText(R.string.there_is_no_data);
                // GONE removes the details line from the layout, so the no-data row shows only its
                // title.
                noDataHolder.txt_details.setVisibility(View.GONE);
                break;
            case TYPE_NO_CONNECTION:
                ConnectionErrorHolder connectionErrorHolder = (ConnectionErrorHolder) holder;
                connectionErrorHolder.txt_title.setText(R.string.connection_error);
                connectionErrorHolder.txt_details.setText(R.string.please_check_your_connection_and_try_again);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Zero items, so RecyclerView never asks an instance of this class as it stands to bind any
     * position.
     */
    @Override
    public int getItemCount() {
        return 0;
    }
    public static class LoadHolder extends RecyclerView.ViewHolder {
        LoadHolder(View view) {
            super(view);
        }
    }
    public static class NoDataHolder extends RecyclerView.ViewHolder {
        public TextView txt_title, txt_details;
        public ImageView image;
        public NoDataHolder(View view) {
            super(view);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_details = (TextView) view.findViewById(R.id.txt_details);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
    public static class ConnectionErrorHolder extends RecyclerView.ViewHolder {

        public TextView txt_title, txt_details;
        public ImageView image;
        ConnectionErrorHolder(View view) {
            super(view);
            // If an id resolves to a widget of another class, the cast throws. The trace is
            // printed, and that field and the fields after it stay null.
            try {
                txt_title = (TextView) view.findViewById(R.id.txt_title);
                txt_details = (TextView) view.findViewById(R.id.txt_details);
                image = (ImageView) view.findViewById(R.id.image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
