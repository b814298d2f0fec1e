/*
 * Builds the home screen's settings list and routes each tap by row id. The language row opens a
 * dialog, and the share row first checks the signed-in user. Every other id starts a single
 * activity. Labels are read from string resources when the view is created, so they follow the
 * locale in force at that moment.
 */
package com.soltalin.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.old.BaseFragment;
import com.soltalin.base.old_remote.model.setting.SettingItem;
import com.soltalin.databinding.FragmentHomeSettingsBinding;
import com.soltalin.settings.about.AboutActivity;
import com.soltalin.settings.account.AccountActivity;
import com.soltalin.settings.faq.service.FaqServiceActivity;
import com.soltalin.settings.share.ShareActivity;
import com.soltalin.settings.support.SupportActivity;
import com.soltalin.settings.useragreement.UserAgreementActivity;
import com.soltalin.settings.vat.VatCertActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings tab of the home screen: one row per settings screen. Language opens LanguageDialog;
 * every other row starts its activity (Share asks a guest to sign in first).
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Each SettingItem carries its row id and hands it back to onSettingClick. The values must
     * stay distinct because the action is chosen by id alone.
     */
    static final int ACCOUNT = 1;
    static final int LANGUAGE = 2;
    static final int SHARE = 3;
    static final int SUPPORT = 4;
    static final int FAQ = 5;
    static final int TERMS = 6;
    static final int VAT = 7;
    static final int ABOUT = 8;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeSettingsBinding binding = FragmentHomeSettingsBinding.inflate(inflater, container, false);
        // The adapter receives the rows and a callback that takes the tapped row's id. The binding
        // is not kept, since nothing else touches these views.
        binding.recyclerView.setAdapter(new SettingAdapter(settingItems(), this::onSettingClick));
        return binding.getRoot();
    }

    /**
     * The order of the adds is the order of the rows on screen.
     */
    private List<SettingItem> settingItems() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(ACCOUNT, getString(R.string.my_account), R.drawable.ic_service_provider));
        items.add(new SettingItem(LANGUAGE, getString(R.string.change_language), R.drawable.ic_chat));
        items.add(new SettingItem(SHARE, getString(R.string.share_app), R.drawable.ic_hand_pointing));
        items.add(new SettingItem(SUPPORT, getString(R.string.support_and_help), R.drawable.ic_now_support));
        items.add(new SettingItem(FAQ, getString(R.string.faq), R.drawable.ic_now_search));
        items.add(new SettingItem(TERMS, getString(R.string.user_agreement), R.drawable.ic_file));
        items.add(new SettingItem(VAT, getString(R.string.vat_certificate), R.drawable.ic_pdf));
        items.add(new SettingItem(ABOUT, getString(R.string.about_us), R.drawable.app_icon_primary));
        return items;
    }

    /**
     * Example: VAT (7) passes the language and share checks, so the switch picks VatCertActivity.
     * LANGUAGE (2) returns before the switch.
     */
    private void onSettingClick(int id) {
        if (id == LANGUAGE) {
            new LanguageDialog().show(getChildFragmentManager(), null);
            return;
        }
        // As HomeFragment.openShare(): a guest, or a user without an invite code, signs in first.
        if (id == SHARE && (session.getUserInfo() == null || "".equals(session.getUserInfo().getInviteCode()))) {
            // The snackbar replaces navigation; no activity is started.
            CustomSnackbar.getInstance().showSnackbar(getActivity(), getString(R.string.sign_in_to_share), false);
            return;
        }
        Class<?> screen;
        switch (id) {
            case ACCOUNT:
                screen = AccountActivity.class;
                break;
            case SHARE:
                screen = ShareActivity.class;
                break;
            case SUPPORT:
                screen = SupportActivity.class;
                break;
            case FAQ:
                screen = FaqServiceActivity.class;
                break;
            case TERMS:
                screen = UserAgreementActivity.class;
                break;
            case VAT:
                screen = VatCertActivity.class;
                break;
            // ABOUT lands here together with any id not listed above, so an unknown id opens
            // AboutActivity instead of doing nothing.
            default:
                screen = AboutActivity.class;
        }
        // requireContext() throws if the fragment is no longer attached when the click arrives.
        startActivity(new Intent(requireContext(), screen));
    }
}
