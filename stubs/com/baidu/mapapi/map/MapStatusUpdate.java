/*
 * Stand-in for the Baidu map SDK (a map renderer, not rebuilt): a move of the map to a status.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
