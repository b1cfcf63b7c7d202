// Stand-in for com.amap.api.services.help.InputtipsQuery of AMap's search SDK (com.amap.api:search):
// the typed text and the city to look in (unused, as no server is asked).
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }
}
