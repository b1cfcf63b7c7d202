package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.ArrayList;

/**
 * A page of a user's route lines; read from the whole answer, where the lines sit in "list".
 */
public class RouteLineData {
    /**
     * Null when the answer has no list key. The field name must stay list to match it.
     */
    private ArrayList<RouteItenEntity> list;

    public ArrayList<RouteItenEntity> getList() {
        return list;
    }
}
