/*
 * Wraps the system LocationManager taken from the context at construction. isOpen reports whether
 * location is on and openGPS sends the user to the system location settings. getGPSConfi feeds a
 * listener a first fix and then updates, and removeLocation stops those updates for the same
 * listener.
 */
package com.briravio.tcApp.util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationUtils {
    private Context mContext;
    private LocationManager mLocationManager;

    public LocationUtils(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * True if either provider is enabled, so a device with only network location still counts as
     * open.
     */
    public boolean isOpen() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void openGPS() {
        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Gives the last known location at once, if any, then keeps the listener updated.
     * The location permission must already be granted.
     */
    public void getGPSConfi(LocationListener listener) {
        // Picks GPS when it is enabled, otherwise the network provider, which is not itself
        // checked here.
        String provider = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Location location = mLocationManager.getLastKnownLocation(provider);
        if (location != null) {
            listener.onLocationChanged(location);
        }
        // Updates come at most every 2000 ms and only after a 10 m move; pass the same listener to
        // removeLocation to stop them.
        mLocationManager.requestLocationUpdates(provider, 2000, 10, listener);
    }

    public void removeLocation(LocationListener listener) {
        mLocationManager.removeUpdates(listener);
    }
}
