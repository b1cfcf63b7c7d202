package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map;

public interface MapUtils {
    /*暂停*/
    void stop();

    /*开始*/
    void start();

    /**
     * Redraws the route with start and end markers; when autoPlay is true, playback also starts.
     */
    void refreshMap(boolean autoPlay);

    /**
     * Returns the index of the next point to be shown.
     */
    int progress();
}
