/*
 * Shows the signed-in user's invite code and lets them copy it or send it as a plain-text share
 * message. bindView creates the binding and the ShareVM, gives the VM the code from the session,
 * and wires the copy button directly. handleEvent then observes the VM, so the layout's share
 * click, raised as the ACTION_OPEN_SHARE action, comes back here to openShare. Each path reads the
 * user from AppSession again and does nothing when no user is stored.
 */
package com.soltalin.settings.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old.BaseActivity;
import com.soltalin.common.base.ViewModelFactory;
import com.soltalin.databinding.ActivityShareBinding;

public class ShareActivity extends BaseActivity {
    ActivityShareBinding binding;
    ShareVM shareVM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView must run first because it creates shareVM, which handleEvent dereferences.
        bindView();
        handleEvent();
    }

    private void handleEvent() {
        // Generic events go to the BaseActivity handler; any action other than ACTION_OPEN_SHARE
        // is ignored.
        shareVM.event.observe(this, this::handleEvent);
        shareVM.action.observe(this, action -> {
            if (action.equals(ShareVM.ACTION_OPEN_SHARE)) openShare();
        });
    }

    private void openShare() {
        if (AppSession.getInstance(this).getUserInfo() == null) return;
        // The analytics event is logged only once a user is known, before the share intent is
        // started.
        Adjust.trackEvent(new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"));
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        // The invite code is appended to a fixed message, and the intent carries only this text.
        i.putExtra(Intent.EXTRA_TEXT,"check out our app at: https://app.example/share, use this code to get discount on your first order : "+ AppSession.getInstance(this).getUserInfo().getInviteCode());
        i.setType("text/plain");
        startActivity(i);
    }

    private void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        shareVM = new ViewModelProvider(this, new ViewModelFactory("ShareVM")).get(ShareVM.class);
        binding.setLifecycleOwner(this);
        // Without a session user the code field keeps its initial value.
        if (AppSession.getInstance(this).getUserInfo() != null)
            shareVM.setCode(AppSession.getInstance(this).getUserInfo().getInviteCode());
        binding.setShareVM(shareVM);
        setSupportActionBar(binding.header.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.share_app));
        }

        // Reads the code from the session on each click rather than from codeValue; the toast
        // appears only when the clipboard service was obtained.
        binding.btnCopy.setOnClickListener(v -> {
            if (AppSession.getInstance(this).getUserInfo() == null) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.share_app),AppSession.getInstance(this).getUserInfo().getInviteCode());

            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, AppSession.getInstance(this).getUserInfo().getInviteCode()+" copied", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
