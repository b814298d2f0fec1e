/*
 * Runs the support screen. The layout's email option reaches SupportVM, which posts an
 * implicit-intent event that this activity turns into a mailto view intent. The chat button opens
 * ContactTypeDialog directly. bindView creates the VM and binding before handleEvent subscribes to
 * it.
 */
package com.soltalin.settings.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.soltalin.R;
import com.soltalin.analytics.AdjustManager;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.base.old.Constants;
import com.soltalin.base.old.Event;
import com.soltalin.base.views.dialog.support.ContactTypeDialog;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivitySupportBinding;

public class SupportActivity extends BaseActivity {
    ActivitySupportBinding binding;
    SupportVM supportVM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView();
        handleEvent();
    }

    private void handleEvent() {
        // Events carrying an ImplicitIntentType are handled here and never reach the base handler.
        // Only OPEN_EMAIL acts, so any other type is dropped, and all other events go to
        // BaseActivity.
        supportVM.event.observe(this, event -> {
            if (event.value instanceof Event.ImplicitIntentType) {
                Event.ImplicitIntentType type = (Event.ImplicitIntentType) event.value;
                switch (type) {
                    case OPEN_EMAIL:
                        openEmail();
                        break;
                }
            } else
                handleEvent(event);
        });
    }

    public void openEmail() {
        try {
            // Logged before startActivity, so it is recorded even when no app can handle the
            // mailto link.
            AdjustManager.getInstance().logContactMail();
            Intent Email = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + Constants.CONTACT_EMAIL));
            // If no app accepts ACTION_VIEW on a mailto URI, the exception below is swallowed and
            // the tap has no visible effect.
            startActivity(Email);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        supportVM = new ViewModelProvider(this, new ViewModelFactory("SupportVM")).get(SupportVM.class);
        binding.setLifecycleOwner(this);
        binding.setSupportVM(supportVM);
        binding.openChat.setOnClickListener(v->{
            ContactTypeDialog.view(this,null,null);
        });
        setSupportActionBar(binding.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.support_and_help));
        }
    }
}
