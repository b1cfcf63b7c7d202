package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

import java.util.List;

/**
 * The prohibited (controlled) lines the server returns.
 */
public class ControlLines {
    /**
     * Null when the answer has no list key.
     */
    private List<ControlLine> list;

    public List<ControlLine> getList() {
        return list;
    }
}
