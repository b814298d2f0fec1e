/*
 * Base activity that prepares a progress dialog, the app session and a payment callback manager in
 * onCreate. It installs a process-wide crash reporter once and logs which configuration bits
 * changed across a recreation. attachBaseContext applies the session's language before any
 * resources load. onResume shows a blocking dialog while a VPN is detected. Subclasses can call
 * initSocket to open a TLS socket.io connection, whose listeners track a connected flag on the UI
 * thread. handleEvent maps Event keys to finishing, progress and snackbar actions. onDestroy
 * disconnects the socket and unregisters its handlers.
 */
package com.soltalin.base.old;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.soltalin.base.common.events.webengage.WebEngageManager;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate; handleEvent shows and hides it for PROGRESS_SHOW and PROGRESS_HIDE.
     */
    public MyProgressDialog myProgressDialog;
    /**
     * Stays null until initSocket reaches IO.socket, so every use outside initSocket must check
     * for null.
     */
    public Socket mSocket;
    protected AppSession session;
    /**
     * Replaced by a new manager from FortCallBackManager.Factory.create on each onCreate.
     */
    public FortCallBackManager fortCallback = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are set right after super.onCreate, so subclasses that use myProgressDialog or
        // session must call super.onCreate first.
        myProgressDialog = new MyProgressDialog(this);
        session = AppSession.getInstance(this);
        initializePayFortSDK();
        // The first call wraps whatever default handler is current at that moment; later calls
        // do nothing. The wrapper reports the crash and then hands it to the handler it wrapped.
        onCrashEvent();
        // A saved Bundle exists only when the activity is being recreated. Its "config" entry is
        // the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            // Try to get previously saved Configuration
            final Configuration oldConfig = savedInstanceState.getParcelable("config");
            if (oldConfig != null) {
                // Compute changes between the previous one and the current one
                final int changedConfig = oldConfig.diff(getResources().getConfiguration());
                // Check which changes happened
                Timber.tag("Config change").e(configurationDiffToString(changedConfig));
            }
        }
    }

    /**
     * Static, so the flag holds for the whole process rather than for each activity. A second
     * activity's onCreate skips the install.
     */
    private static boolean crashHandlerInstalled = false;

    private void onCrashEvent() {
        if (crashHandlerInstalled) return;
        crashHandlerInstalled = true;
        // The current handler is captured before it is replaced, so the wrapper can delegate to it
        // rather than swallow the crash.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(createCrashHandler(AppSession.getInstance(getApplicationContext()), defaultUncaughtExceptionHandler));
    }

    private static Thread.UncaughtExceptionHandler createCrashHandler(final AppSession appSession, final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                WebEngageManager.getInstance(appSession).appCrash();
                defaultUncaughtExceptionHandler.uncaughtException(thread, e);
            }
        };
    }

    private void initializePayFortSDK() {
        fortCallback = FortCallBackManager.Factory.create();
    }

    /**
     * Keys without a case are ignored. A SNACK_BAR event whose value is not an Event.UserMessage
     * throws IllegalArgumentException instead of showing nothing.
     */
    protected void handleEvent(Event e) {
        switch (e.key) {
            case ACTIVITY_FINISHER:
                finish();
                break;
            case PROGRESS_SHOW:
                myProgressDialog.showDialog();
                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();
                break;
            case SNACK_BAR:
                if (e.value instanceof Event.UserMessage)
                    CustomSnackbar.getInstance().showSnackbar(this, ((Event.UserMessage) e.value).getMessage(this), ((Event.UserMessage) e.value).positive);
                else
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");
                break;
        }

    }

    /**
     * Override attachBaseContext in each activity for languages support
     */

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(getLanguageAwareContext(newBase));
    }

    /**
     * Builds a Locale from the session's language key, sets it on newBase's configuration and
     * returns a context made from that configuration. This runs before onCreate, so session is
     * read directly here and not from the field.
     */
    private static Context getLanguageAwareContext(Context newBase) {
        AppSession session = AppSession.getInstance(newBase);
        Configuration config = newBase.getResources().getConfiguration();
        Locale newLocale = new Locale(session.getLanguageKey());
        config.setLocale(newLocale);
        return newBase.createConfigurationContext(config);
    }


    /*================================= Socket Listeners ==================================*/

    public void initSocket() {
        // initSocket is not called from onCreate; each subclass that needs the socket calls it.
        try {
            IO.Options options = new IO.Options();

            // Use the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp's sslSocketFactory takes the factory together with a matching
            // X509TrustManager, so the first trust manager from the default factory is cast to
            // that type.
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, null);
            SSLSocketFactory NoSSLv3Factory;
            NoSSLv3Factory = sslContext.getSocketFactory();

            // One client serves as both the call factory and the websocket factory, so polling and
            // websocket transports share the same TLS setup.
            OkHttpClient okHttpClient = new OkHttpClient.Builder().sslSocketFactory(NoSSLv3Factory, trustManager).build();
            options.callFactory = okHttpClient;
            options.webSocketFactory = okHttpClient;

            // The server URL comes from a string resource. A malformed value raises
            // URISyntaxException, and mSocket keeps its previous value.
            mSocket = IO.socket(getString(com.soltalin.R.string.socket_url), options);

            // This anonymous listener only logs and leaves isConnected alone.
            mSocket.on("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d("EVENT_CONNECT", "Connected to server");
                }
            });

            mSocket.on("disconnect", onDisconnect);
            mSocket.on("connect_error", onConnectError);
            // A timeout is handled by the same error logger as a connection error.
            mSocket.on("connect_timeout", onConnectError);
            mSocket.on("noOfConnections", onNoOfConnections);

            // Every handler is registered before connect is called, so no connection event fires
            // without its listener.
            mSocket.connect();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ignores its arguments and logs a fixed message on the UI thread.
     */
    private Emitter.Listener onNoOfConnections = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("onNoOfConnections :", "22");
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. While a VPN is detected, a dialog that cannot be cancelled is
        // shown under the tag "disableVpnDialog".
        if (Utility.isVpnInUse(this)) {
            DisableVpnDialog dialog = new DisableVpnDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "disableVpnDialog");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save current Configuration to compare after recreation
        outState.putParcelable("config", getResources().getConfiguration());
    }

    /**
     * Starts true. onConnect and onDisconnect change it, and both write it on the UI thread
     * through runOnUiThread.
     */
    private Boolean isConnected = true;

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isConnected) {
                        isConnected = true;
                    }
                }
            });
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isConnected = false;
                }
            });
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("ERROR", "Error connecting");
                }
            });
        }
    };


    @Override
    public void onDestroy() {
        // The null check covers activities that never called initSocket or whose IO.socket call
        // failed.
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off("connect", onConnect);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off("connect_error", onConnectError);
            mSocket.off("connect_timeout", onConnectError);
        }
        // The socket is torn down before the superclass finishes destroying the activity.
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The back action runs first, and the superclass's result is returned unchanged.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Turn configurations changes mask into human readable strings.
     *
     * @param changedConfig Bit mask of changes returned by
     *                      {@link Configuration#diff(Configuration)}.
     * @return Comma-separated changes enclosed in braces.
     */
    public static String configurationDiffToString(int changedConfig) {
        // The flags are tested in a fixed order, so the output order never depends on bit
        // positions. For example, CONFIG_ORIENTATION | CONFIG_SCREEN_SIZE gives
        // "{CONFIG_ORIENTATION, CONFIG_SCREEN_SIZE}".
        final List<String> res = new ArrayList<>();

        if ((changedConfig & ActivityInfo.CONFIG_MCC) != 0) {
            res.add("CONFIG_MCC");
        }
        if ((changedConfig & ActivityInfo.CONFIG_MNC) != 0) {
            res.add("CONFIG_MNC");
        }
        if ((changedConfig & ActivityInfo.CONFIG_LOCALE) != 0) {
            res.add("CONFIG_LOCALE");
        }
        if ((changedConfig & ActivityInfo.CONFIG_TOUCHSCREEN) != 0) {
            res.add("CONFIG_TOUCHSCREEN");
        }
        if ((changedConfig & ActivityInfo.CONFIG_KEYBOARD) != 0) {
            res.add("CONFIG_KEYBOARD");
        }
        if ((changedConfig & ActivityInfo.CONFIG_KEYBOARD_HIDDEN) != 0) {
            res.add("CONFIG_KEYBOARD_HIDDEN");
        }
        if ((changedConfig & ActivityInfo.CONFIG_NAVIGATION) != 0) {
            res.add("CONFIG_NAVIGATION");
        }
        if ((changedConfig & ActivityInfo.CONFIG_ORIENTATION) != 0) {
            res.add("CONFIG_ORIENTATION");
        }
        if ((changedConfig & ActivityInfo.CONFIG_SCREEN_LAYOUT) != 0) {
            res.add("CONFIG_SCREEN_LAYOUT");
        }
        if ((changedConfig & ActivityInfo.CONFIG_COLOR_MODE) != 0) {
            res.add("CONFIG_COLOR_MODE");
        }
        if ((changedConfig & ActivityInfo.CONFIG_UI_MODE) != 0) {
            res.add("CONFIG_UI_MODE");
        }
        if ((changedConfig & ActivityInfo.CONFIG_SCREEN_SIZE) != 0) {
            res.add("CONFIG_SCREEN_SIZE");
        }
        if ((changedConfig & ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE) != 0) {
            res.add("CONFIG_SMALLEST_SCREEN_SIZE");
        }
        if ((changedConfig & ActivityInfo.CONFIG_DENSITY) != 0) {
            res.add("CONFIG_DENSITY");
        }
        if ((changedConfig & ActivityInfo.CONFIG_LAYOUT_DIRECTION) != 0) {
            res.add("CONFIG_LAYOUT_DIRECTION");
        }
        if ((changedConfig & ActivityInfo.CONFIG_FONT_SCALE) != 0) {
            res.add("CONFIG_FONT_SCALE");
        }
        // This bit is tested as a raw mask rather than through an ActivityInfo constant.
        if ((changedConfig & 0x10000000) != 0) {
            res.add("CONFIG_AUTO_BOLD_TEXT");
        }

        // Concatenate strings with comma in between
        final StringBuilder sb = new StringBuilder();
        // With no matching bits the loop adds nothing, and the result is "{}".
        sb.append("{");
        final int size = res.size();
        for (int i = 0; i < size; i++) {
            sb.append(res.get(i));
            // No separator is written after the last entry.
            if (i != (size - 1)) {
                sb.append(", ");
            }
        }
        return sb.append("}").toString();
    }

}
