/*
 * Bottom dialog that lets the user switch the app language between Arabic and English. Tapping a
 * language opens a yes/no confirmation. On yes, reload stores the chosen key, tells
 * WebEngageManager about the change and relaunches the app so every screen is rebuilt in the new
 * language. Cancel just closes the bottom dialog.
 */
package com.soltalin.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.soltalin.R;
import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseBottomDialog;
import com.soltalin.databinding.DialogLanguagesBinding;

import java.util.Objects;

public class LanguageDialog extends BaseBottomDialog {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog window gets content, and the
        // window only gets content after onCreateView returns the inflated root.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        DialogLanguagesBinding binding = DialogLanguagesBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(view -> LanguageDialog.this.dismiss());
        // The codes "ar" and "en" are passed through unchanged and become the stored language key.
        binding.txtArabic.setOnClickListener(v -> showConfirmationDialog("ar"));
        binding.txtEnglish.setOnClickListener(v -> showConfirmationDialog("en"));

        return binding.getRoot();
    }

    private void showConfirmationDialog(String language) {
        // One listener serves both buttons, and which tells them apart; any other button value is
        // ignored.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    reload(language);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.restart_msg))
                .setTitle(getResources().getString(R.string.restart_app_title))
                .setPositiveButton(getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(getResources().getString(R.string.no), dialogClickListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colors are set only after show(), because AlertDialog creates its buttons then
        // and getButton returns null before that.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * The key is saved before the restart so the relaunched app reads the new language.
     * finishAffinity then closes this activity and those beneath it in the task, and the launcher
     * intent starts the app afresh.
     */
    private void reload(String language) {
        AppSession.getInstance(getActivity()).saveLanguageKey(language);
        WebEngageManager.getInstance(session).changeLanguage();
        requireActivity().finishAffinity();
        startActivity(requireActivity().getPackageManager().getLaunchIntentForPackage(requireActivity().getPackageName()));
    }


}
