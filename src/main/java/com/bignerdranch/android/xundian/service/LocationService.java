package com.bignerdranch.android.xundian.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * The app's locating: wraps the location client; each start() asks for a fix, told to the
 * registered listener.
 */
public class LocationService {
    private final LocationClient mClient;

    public LocationService(Context context) {
        mClient = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        mClient.registerLocationListener(listener);
    }

    public void start() {
        mClient.start();
    }

    public void stop() {
        mClient.stop();
    }
}
