// Stand-in for Firebase core (not served here): gives the other Firebase stand-ins the application context.
package com.google.firebase;

import android.content.Context;

/**
 * Without a manifest-registered init provider, the context is looked up from the running
 * application whenever one is needed.
 */
public class FirebaseApp {

    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** The running application, looked up on each call; null while none runs (a plain JVM test). */
    public Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
