/*
 * Stand-in for the Baidu location SDK (a location device, not rebuilt): each start() reports, on a
 * thread of its own, the platform LocationManager's last known fix (GPS, else network) with the
 * Geocoder's address line for it; nothing while there is no fix.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context mContext;
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private volatile boolean mStarted;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mStarted = true;
        new Thread(this::locate).start();
    }

    public void stop() {
        mStarted = false;
    }

    private void locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (fix == null) {
            return;
        }
        String address = null;
        try {
            List<Address> addresses = new Geocoder(mContext, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException ignored) {
        }
        BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude(), address);
        for (BDAbstractLocationListener listener : mListeners) {
            if (mStarted) {
                listener.onReceiveLocation(location);
            }
        }
    }
}
