/*
 * Shows a bottom sheet with two checkboxes for ascending and descending order, reports the chosen
 * direction as "asc" or "desc" to a GeneralCallListener, then closes. The static show() creates
 * the dialog, passes in the activity, current sort and callback, and shows it on the activity's
 * support fragment manager, so the activity must be a FragmentActivity. The sort is kept in the
 * instance state and read back when the view is rebuilt. The two boxes act as a pair: checking one
 * clears the other.
 */
package com.soltalin.souq.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.souq.R;
import com.soltalin.souq.databinding.DialogSortByBinding;

public class FilterDialog extends BottomSheetDialogFragment {
    private DialogSortByBinding binding;
    private String sort;
    private Activity activity;
    private GeneralCallListener generalCallListener;


    public static void show(Activity activity, String sort, GeneralCallListener generalCallListener) {
        FilterDialog filterDialog = new FilterDialog();
        filterDialog.setData(activity, sort, generalCallListener);
        filterDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    /**
     * show() calls this before the dialog is shown. After a restore only sort is brought back, from
     * the saved state, and the callback is left unset.
     */
    public void setData(Activity activity, String sort, GeneralCallListener generalCallListener) {
        this.activity = activity;
        this.sort = sort;
        this.generalCallListener = generalCallListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort_by, container, false);
        // Reads sort from the saved state only when setData supplied none, so a value passed in by
        // show() takes precedence.
        if (sort == null && savedInstanceState != null) {
            sort = savedInstanceState.getString("sort");
        }
        initDialog();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sort", sort);
    }

    private void initDialog() {
        binding.setLifecycleOwner(this);

        // Any value other than "asc", including the activity's starting "", opens with descending
        // checked. The boxes are set before their listeners are attached, so this setup reports no
        // result.
        if (sort.equals("asc")) {
            binding.ascChecked.setChecked(true);
        } else {
            binding.descChecked.setChecked(true);
        }

        binding.ascChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.descChecked.setChecked(false);
            }
            // Checking asc clears desc. The desc listener then sees asc checked and stays silent,
            // so the result is sent once, from here. Unchecking the only checked box leaves both
            // boxes clear and reports "desc".
            if (isChecked || !binding.descChecked.isChecked()) setResult();
        });
        binding.descChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.ascChecked.setChecked(false);
            }
            if (isChecked || !binding.ascChecked.isChecked()) setResult();
        });
    }

    private void setResult() {
        if (generalCallListener != null)
            generalCallListener.onClick(binding.ascChecked.isChecked() ? "asc" : "desc");
        this.dismiss();
    }
}
