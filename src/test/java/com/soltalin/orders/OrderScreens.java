package com.soltalin.orders;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltalin.R;
import com.soltalin.home.HomeScreens;
import com.soltalin.home.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the order tests: a signed-in user on the orders tab, its lists, screens and dialogs. */
public abstract class OrderScreens extends HomeScreens {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void endActivities() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** The user back on the home screen taps the orders item of the bottom bar. */
    protected MainActivity ordersTab(String userId) {
        returningUser(userId, 1, RIYADH_LAT, RIYADH_LNG);
        MainActivity main = open(MainActivity.class, new Intent());
        reachable(main.findViewById(R.id.homeOrderFragment)).performClick();
        idleFor(300);
        return main;
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T activity = c.setup().get();
        showWindow(activity);
        return activity;
    }

    /** Launches the next activity of this class that the given one started. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = nextIntent(from);
        if (!cls.getName().equals(intent.getComponent().getClassName())) fail("started " + intent);
        return open(cls, intent);
    }

    /** The list of the shown page of this fragment class (the orders tabs are pages of a pager). */
    protected static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        Fragment f = find(activity.getSupportFragmentManager(), page);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_view);
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
    }

    protected static int count(RecyclerView list) {
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row at this position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("no row " + position);
        return holder.itemView;
    }

    /** The row showing this text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) {
            View row = row(list, i);
            if (hasText(row, text)) return row;
        }
        fail("no row " + text);
        return null;
    }

    /** The dialog of this class that the activity shows, or null. */
    protected static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> cls) {
        Fragment f = find(activity.getSupportFragmentManager(), cls);
        return f != null && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing() ? cls.cast(f) : null;
    }

    protected static <T extends DialogFragment> T waitShown(FragmentActivity activity, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> shown(activity, cls) != null);
        return shown(activity, cls);
    }

    /** Whether a text view under root, shown or not yet, has this text. */
    protected static boolean hasText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until a message (a snackbar) with this text is on the activity or one of its dialogs. */
    protected static void waitMessage(Activity activity, String text) {
        waitFor("the message " + text, () -> {
            if (hasText(activity.getWindow().getDecorView(), text)) return true;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && hasText(d.getWindow().getDecorView(), text)) return true;
            }
            return false;
        });
    }

    /** The bodies of the requests to the path, oldest first. */
    protected static List<JsonObject> bodies(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (backend.StubServer.LoggedRequest r : server.requests()) {
            if (r.path().equals(path)) bodies.add(JsonParser.parseString(r.body().isEmpty() ? "{}" : r.body()).getAsJsonObject());
        }
        return bodies;
    }

    protected static JsonObject lastBody(String path) {
        List<JsonObject> bodies = bodies(path);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** The user's service order as the backend keeps it. */
    protected static JsonObject order(String userId, int id) {
        for (JsonElement e : server.state().user(userId).getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    protected static void click(View root, int id) {
        reachable(root.findViewById(id)).performClick();
        idleFor(100);
    }
}
