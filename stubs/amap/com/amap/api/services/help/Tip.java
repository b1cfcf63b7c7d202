// Stand-in for com.amap.api.services.help.Tip of AMap's search SDK (com.amap.api:search): one input
// suggestion, a place name and its position. Inputtips answers with none, so none is ever made.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String name;
    private LatLonPoint point;

    public String getName() {
        return name;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
