package com.soltalin.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.soltalin.AppTest;
import com.soltalin.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.home.HomeFragment;
import com.soltalin.home.main.MainActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared steps of the home tests: a saved user and location, the device's position, Compose nodes. */
public abstract class HomeScreens extends AppTest {

    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    protected static final double RIYADH_LAT = 24.7136, RIYADH_LNG = 46.6753;

    /** The language the user picked on the splash. */
    @Before
    public void english() {
        session().saveLanguageKey("en");
    }

    protected static AppSession session() {
        return AppSession.getInstance(ApplicationProvider.getApplicationContext());
    }

    /** What a finished onboarding (and a sign-in, when userId is not null) leaves in the session. */
    protected static void returningUser(String userId, int areaId, double lat, double lng) {
        AppSession session = session();
        if (userId != null) {
            String json = "{\"user_id\":\"" + userId + "\",\"name\":\"Test User\",\"invite_code\":\"INV" + userId
                    + "\",\"token\":\"" + server.state().issueToken(userId) + "\"}";
            session.saveUserInfo(new Gson().fromJson(json, UserInfo.class));
            // The device's push token, as the server has it registered.
            session.saveFirebaseToken("fcm-" + userId);
            server.state().user(userId).addProperty("device_token", "fcm-" + userId);
        }
        session.saveCurrentLocation(new UserLocation(UUID.randomUUID(), areaId, "Home", "Street", String.valueOf(lat),
                String.valueOf(lng), "Riyadh", 1, "Area " + areaId));
        session.saveFirstUsed(true);
        session.setIsFirstHomeView(false);
    }

    /** Location permission granted and the platform's last fix at the given point. */
    protected static void deviceAt(double lat, double lng) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Like waitFor, with more time: the first Compose screen of a test JVM takes long to come up. */
    protected static void waitLong(String what, BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    protected static HomeFragment home(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The next screen the activity started, past the location permission requests of the home screen. */
    protected static Intent nextIntent(Activity activity) {
        waitFor("the next screen", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && PERMISSIONS.equals(next.getAction())) shadowOf(activity).getNextStartedActivity();
            return next != null && !PERMISSIONS.equals(next.getAction());
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String nextActivity(Activity activity) {
        Intent next = nextIntent(activity);
        return next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The Compose node with the text in a showing dialog (Compose dialogs and bottom sheets are windows of their own). */
    protected static SemanticsNode dialogNode(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            SemanticsNode found = dialog.isShowing() ? node(dialog.getWindow().getDecorView(), text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The Compose node with the text in the topmost window that holds one (popups and menus included). */
    protected static SemanticsNode topNode(String text) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode found = node(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The Compose node under root whose merged text is the given one, or null. */
    public static SemanticsNode node(View root, String text) {
        if (root == null) return null;
        for (SemanticsNode n : nodes(root, new ArrayList<>())) {
            List<AnnotatedString> texts = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (texts != null) {
                for (AnnotatedString t : texts) if (t.getText().equals(text)) return n;
            }
        }
        return null;
    }

    /** Taps the node, or the nearest clickable node around it. */
    protected static void click(SemanticsNode n) {
        while (!n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        idleFor(100);
    }

    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) nodes(group.getChildAt(i), out);
        }
        return out;
    }
}
