package com.soltalin.notification;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltalin.R;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;

import org.robolectric.Robolectric;

/** Shared steps of the notification tests: user 3 (seeded with one pending action of each type) on the home screen. */
public abstract class InboxScreens extends HomeScreens {

    /** User 3 back on the home screen: the inbox comes up after customer/my-notifications. */
    protected static MainActivity inbox() {
        returningUser("3", 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = launch(MainActivity.class);
        waitLong("the inbox", () -> shown(main, NotificationDialog.class) != null && rows(main) > 0);
        return main;
    }

    /** The dialog of this class that the activity shows, or null. */
    protected static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    protected static <T extends DialogFragment> T waitShown(FragmentActivity activity, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> shown(activity, cls) != null);
        return shown(activity, cls);
    }

    private static RecyclerView list(MainActivity main) {
        return shown(main, NotificationDialog.class).requireView().findViewById(R.id.recycler_view);
    }

    /** The inbox's rows. */
    protected static int rows(MainActivity main) {
        return list(main).getAdapter().getItemCount();
    }

    /** Taps the inbox row with this title. */
    protected static void tapRow(MainActivity main, String title) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(50);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && findByText(row.itemView, title) != null) {
                row.itemView.findViewById(R.id.linearBack).performClick();
                idleFor(100);
                return;
            }
        }
        fail("no inbox row " + title);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static long requests(String path) {
        return server.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    /** The body of the last request to the path. */
    protected static JsonObject lastBody(String path) {
        String body = null;
        for (backend.StubServer.LoggedRequest r : server.requests()) if (r.path().equals(path)) body = r.body();
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject();
    }

    /** User 3's inbox item with this id, as the backend keeps it. */
    protected static JsonObject item(String id) {
        for (JsonElement e : server.state().user("3").getAsJsonArray("inbox")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Runs the services started since the last call (the platform would run them). */
    protected static void runStartedServices() {
        Application app = ApplicationProvider.getApplicationContext();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
