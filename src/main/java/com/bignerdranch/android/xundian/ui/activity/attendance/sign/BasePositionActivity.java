/*
 * Starts location in initView, that is, during onCreate before initData, and stops it in
 * onDestroy. Every fix from the listener is posted to the UI thread, and the subclass's
 * getLocation handles it there.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.sign;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bignerdranch.android.xundian.service.LocationService;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;

/**
 * A screen that locates the user from its creation to its end; each fix goes to getLocation on
 * the UI thread.
 */
public abstract class BasePositionActivity extends BaseActivity {

    protected LocationService mLocationService;

    public abstract void getLocation(BDLocation location);

    @Override
    public void initView() {
        // Created in initView, so onDestroy relies on this hook having run during onCreate.
        mLocationService = new LocationService(this);
        mLocationService.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(final BDLocation location) {
                // Posting to the UI thread lets getLocation touch views, whatever thread delivers
                // the fix.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getLocation(location);
                    }
                });
            }
        });
        mLocationService.start();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy, so no further fixes are requested once the screen is
        // being torn down.
        mLocationService.stop();
        super.onDestroy();
    }
}
