package com.example.administrator.quanzhoukeyvehiclesupervisionplatform.entity;

/**
 * An administrative area (county): its code SEQN and name NAME.
 */
public class AreaEntity {
    /**
     * Both names match the server's keys and must not be renamed. SEQN is a string code.
     */
    private String SEQN;
    private String NAME;

    public String getSEQN() {
        return SEQN;
    }

    public void setSEQN(String SEQN) {
        this.SEQN = SEQN;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
