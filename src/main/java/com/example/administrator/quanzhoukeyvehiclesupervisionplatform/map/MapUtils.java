package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.map;

public interface MapUtils {
    /*暂停*/
    void stop();

    /*开始*/
    void start();

    /**
     * Redraws the route with start and end markers; when is_easy is true, playback also starts.
     */
    void refreMap(boolean is_easy);

    /**
     * Returns the index of the next point to be shown.
     */
    int progress();
}
