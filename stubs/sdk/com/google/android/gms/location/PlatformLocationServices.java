// Stand-in for Play services' fused location and settings clients (the host has no Google Play services): answers from the platform LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.function.Function;

/** The clients of {@link LocationServices} the app calls, with only the members it calls. */
public final class PlatformLocationServices {

    private PlatformLocationServices() {
    }

    /** getCurrentLocation(…, token): the newest last known fix of the enabled providers, or null without one. */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Unlike Play services, which may compute a fresh fix, this answers only from the newest
        // last known fix of the enabled providers and ignores the requested priority.
        return client(FusedLocationProviderClient.class, "getCurrentLocation", args -> {
            CancellationToken token = (CancellationToken) args[1];
            if (token != null && token.isCancellationRequested()) return Tasks.forCanceled();
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
            return Tasks.forResult(newest);
        });
    }

    /** checkLocationSettings(request): met while location is on, else an error resolved in the location settings. */
    public static SettingsClient getSettingsClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return client(SettingsClient.class, "checkLocationSettings", args -> {
            // The request is ignored: only whether location is on is checked, not the request's
            // own needs as in Play services.
            if (manager.isLocationEnabled()) {
                LocationSettingsStates states = null;
                return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
            }
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(
                    new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
        });
    }

    private static <T> T client(Class<T> type, String member, Function<Object[], Task<?>> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(member)) return answer.apply(args);
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            // Other client members throw here, whereas Play services implements them.
            throw new UnsupportedOperationException(method.getName() + " is not part of the stand-in");
        }));
    }
}
