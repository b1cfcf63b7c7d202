package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.utils.maputils;

/**
 * 米勒投影：经纬度转平面坐标（米）
 */
public class MillerCoordinate {
    /**
     * Earth radius in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Miller cylindrical projection of a point: x = R * lon, y = 1.25 * R * ln(tan(pi/4 + 0.4 * lat)),
     * angles in radians. Returns {x, y} in metres, x growing to the east and y to the north.
     */
    public static double[] millerConversion(double lat, double lon) {
        double x = EARTH_RADIUS * Math.toRadians(lon);
        // At latitude 0, tan(pi/4) is 1, so y is 0. The 0.4 keeps the poles finite: at 90 degrees
        // y is about 14.69 million metres.
        double y = 1.25 * EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + 0.4 * Math.toRadians(lat)));
        return new double[]{x, y};
    }
}
