// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The freshest last known fix among enabled providers, or null. */
    public Task<Location> getLastLocation() {
        Location freshest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (freshest == null || location.getElapsedRealtimeNanos() > freshest.getElapsedRealtimeNanos())) {
                freshest = location;
            }
        }
        return Tasks.forResult(freshest);
    }

    /**
     * The priority is ignored and the last known fix comes back, while the real client asks for a
     * fresh one.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        return cancellationToken.isCancellationRequested() ? Tasks.forCanceled() : getLastLocation();
    }

    /** Fixes from GPS, or from the best enabled provider for lower priorities, go to the callback on the looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = request != null && request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY ? null
                : manager.getBestProvider(new Criteria(), true);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        manager.requestLocationUpdates(provider != null ? provider : LocationManager.GPS_PROVIDER,
                request != null ? request.getInterval() : 0L, 0f, listener, looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
