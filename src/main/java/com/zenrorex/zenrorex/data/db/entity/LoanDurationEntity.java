package com.zenrorex.zenrorex.data.db.entity;

// A payback period the backend offers for a loan, e.g. 3 "months".
public class LoanDurationEntity {
    private int duration;
    private String durationUnit;

    public int getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }
}
