/*
 * Shows one of three CMS documents in a list: insurance details, home-maids terms, or the general
 * terms and policy, chosen from boolean intent extras. onCreate reads the extras, and bindView
 * asks UserAgreementVM to load the chosen document. handleEvent observes cmsValues, so each result
 * replaces the adapter's contents.
 */
package com.soltalin.settings.useragreement;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivityUserAgreementBinding;

public class UserAgreementActivity extends BaseActivity {
    private ActivityUserAgreementBinding binding;
    private UserAgreementVM userAgreementVM;
    CMSItemAdapter adapter;
    private boolean isInsuranceDetails = false;
    private boolean isHomeMaidsTermsConditions = false;

    /**
     * Public extra key that callers set to true to request the home-maids terms.
     */
    public static final String HOME_MAIDS_TERMS_CONDITIONS = "homeMaidsTermsConditions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before bindView because it picks the request from them.
        isInsuranceDetails = getIntent().getBooleanExtra("isInsuranceDetails", false);
        isHomeMaidsTermsConditions = getIntent().getBooleanExtra(HOME_MAIDS_TERMS_CONDITIONS, false);
        bindView();
        handleEvent();
        // The adapter is created after the observer is registered. This works because LiveData
        // delivers values only once the activity is started, after onCreate returns.
        setUpCMSRecyclerView();
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        userAgreementVM = new ViewModelProvider(this, new ViewModelFactory("UserAgreementVM")).get(UserAgreementVM.class);
        binding.setLifecycleOwner(this);
        binding.setUserAgreementVM(userAgreementVM);
        // Insurance wins when both flags are true; with neither set, the general terms and policy
        // load.
        if (isInsuranceDetails) {
            userAgreementVM.getSoltalinInsuranceDetails();
        } else if (isHomeMaidsTermsConditions) {
            userAgreementVM.getMaidsTermsConditions();
        } else {
            userAgreementVM.loadUserTermsAndPolicy();
        }

        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.user_agreement));
        }
    }

    private void setUpCMSRecyclerView() {
        adapter = new CMSItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void handleEvent() {
        userAgreementVM.event.observe(this, this::handleEvent);

        userAgreementVM.cmsValues.observe(this, cmsObjects -> {
            // In insurance mode the toolbar shows the first entry's title instead of the user
            // agreement string; an empty list keeps the default title.
            if (getSupportActionBar() != null && isInsuranceDetails && cmsObjects.size() > 0) {
                getSupportActionBar().setTitle(cmsObjects.get(0).getTitle());
            }

            adapter.setData(cmsObjects, true);
            adapter.viewFirstElement(isInsuranceDetails);
        });
    }
}
