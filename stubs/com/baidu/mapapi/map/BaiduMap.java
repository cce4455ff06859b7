/*
 * Stand-in for the Baidu map SDK (a map renderer, not rebuilt): keeps the overlays and the last
 * status it was moved to; draws nothing.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<MarkerOptions> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus;

    public void clear() {
        mOverlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mapStatus;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void addOverlay(MarkerOptions options) {
        mOverlays.add(options);
    }

    public List<MarkerOptions> getOverlays() {
        return mOverlays;
    }
}
