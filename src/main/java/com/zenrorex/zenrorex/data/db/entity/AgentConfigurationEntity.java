/*
 * Holds an agent's contract and grace period as strings, with the grace period also readable as an
 * int.
 */
package com.zenrorex.zenrorex.data.db.entity;

import logging.Logger;

public class AgentConfigurationEntity {

    private String contract;

    private String gracePeriod;

    public String getContract() {
        return contract;
    }

    public String getGracePeriod() {
        return gracePeriod;
    }

    // Falls back to 0 when the grace period is missing or not a number.
    public int getGracePeriodNumeric() {
        // parseInt fails on null, blank or non-digit text, so "14" gives 14 while "14 days" is
        // logged and gives 0.
        try {
            return Integer.parseInt(gracePeriod);
        } catch (Exception e) {
            Logger.logException(e);
            return 0;
        }
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public void setGracePeriod(String gracePeriod) {
        this.gracePeriod = gracePeriod;
    }
}
