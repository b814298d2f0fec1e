package com.soltalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltalin.R;
import com.soltalin.home.main.MainActivity;
import com.soltalin.settings.share.ShareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends HomeScreens {

    @Test
    public void aUserCopiesOrSharesTheInviteCode() {
        returningUser("1", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        home(main).openShare();
        Intent open = nextIntent(main);
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        showWindow(share);
        assertEquals("INV1", ((TextView) share.findViewById(R.id.edit_txt)).getText().toString());
        share.findViewById(R.id.btn_copy).performClick();
        assertEquals("INV1", share.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        ((ViewGroup) ((ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2).performClick();
        idleFor(100);
        Intent send = nextIntent(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).endsWith("INV1"));
    }

    @Test
    public void aGuestIsAskedToSignInFirst() {
        returningUser(null, 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        home(main).openShare();
        idleFor(100);
        assertNotNull(findByText(main.getWindow().getDecorView(), "Sign in to share"));
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", i.getAction());
        }
    }
}
