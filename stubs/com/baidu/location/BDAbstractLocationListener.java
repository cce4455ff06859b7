/*
 * Stand-in for the Baidu location SDK (a location device, not rebuilt): told of each fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
