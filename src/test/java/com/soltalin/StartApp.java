/*
 * Drives two app starts against its own stub backend and records each screen reached. The first
 * start goes from the splash language picker to whatever activity it opens. The second is a
 * returning user whose saved session takes the splash straight to MainActivity and its home feed.
 * show gathers the visible texts of both Android views and Compose semantics, prints them, and
 * draws the decor view into a PNG named from the screens counter.
 */
package com.soltalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.home.main.MainActivity;
import com.soltalin.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.StubServer;

/**
 * The start command (see README): the stub backend on 127.0.0.1:8080, where the app's default
 * settings point, then the app from its launcher activity. Each screen it reaches is printed (its
 * texts) and saved as target/screens/N-Name.png. Not part of the test run (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Starts at 0 per run and is incremented before naming, so the first file is
     * 1-SplashActivity.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        // The port comes from the "port" system property when given. This class does not extend
        // AppTest, so AppTest's @Before and its shared server do not run here; only its static
        // helpers are used.
        server.start(Integer.getInteger("port", 8080));
        // Set here because AppTest.startProcess, which would normally set it, does not run for
        // this class.
        AppTest.setOnline(true);
        try {
            Activity activity = AppTest.launch(SplashActivity.class);
            AppTest.waitFor("the language picker", () -> AppTest.findByText(activity.getWindow().getDecorView(), "English") != null);
            show(activity);
            AppTest.findByText(activity.getWindow().getDecorView(), "English").performClick();
            // Robolectric records started activities instead of launching them, so the next
            // activity is built by hand from the recorded intent.
            AppTest.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The class is resolved from the intent's component and built with that intent, so its
            // extras arrive.
            Activity second = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            AppTest.showWindow(second);
            // Two seconds of main-looper time let delayed posts and animations of the new screen
            // run before it is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(second);

            // The next start, as a returning user: signed in with a saved location, the splash
            // goes straight home.
            AppSession session = AppSession.getInstance(activity);
            // The session is made to look like a finished sign-in. The token comes from the stub,
            // so the backend accepts it.
            UserInfo user = new UserInfo();
            user.setUserId("1");
            user.setToken(server.state().issueToken("1"));
            session.saveUserInfo(user);
            session.saveCurrentLocation(new UserLocation(UUID.randomUUID(), 1, "Home", "Olaya Street", "24.7136",
                    "46.6753", "Riyadh", 1, "Riyadh"));
            // With these two flags set, the splash and MainActivity treat this as a returning
            // user; MainActivity otherwise offers sign-in on the first home view.
            session.saveFirstUsed(true);
            session.setIsFirstHomeView(false);
            // A new splash in the same process reads the session just saved.
            Activity splash = AppTest.launch(SplashActivity.class);
            AppTest.waitFor("home", () -> shadowOf(splash).peekNextStartedActivity() != null);
            Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
            AppTest.showWindow(home);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Done once the stub has received any request whose path starts with mainScreen, which
            // shows the feed was asked for.
            AppTest.waitFor("the home feed", () -> server.requests().stream().anyMatch(r -> r.path().startsWith("mainScreen")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(home);
        } finally {
            // Runs even when a step fails, so the port is released.
            server.stop();
        }
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        screens++;
        String name = screens + "-" + activity.getClass().getSimpleName();
        System.out.println("== screen " + name + ": " + String.join(" | ", texts));
        // Each side is at least 1 pixel, because createBitmap rejects a zero size, which a view
        // that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so the files land beside the project that runs the
        // test.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        // getOrNull returns null for nodes without a text property. A node's text is a list, and
        // each part is added separately.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) texts.add(part.getText());
        }
        // Walks the unmerged tree, so texts inside merged buttons still appear one by one.
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Compose host views hold their texts in semantics, not TextViews. They are read here, and
        // the ViewGroup walk below still covers their child views.
        if (view instanceof ViewRootForTest) {
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
