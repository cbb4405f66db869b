package com.zenrorex.zenrorex.data.appupdate;

import app.util.AppUtils;

import N6.b_2;

public class UpdateEntity {
    @b_2("warn_date")
    private String warnDate;
    @b_2("warn_version")
    private int warnVersion;
    @b_2("minimum_version")
    private int minimumVersion;

    public int getMinimumVersion() {
        return minimumVersion;
    }

    public String getWarnDate() {
        return warnDate;
    }

    public String getWarnDateFormatted() {
        return AppUtils.formatDate(Da.b_2.K(warnDate).o);
    }

    public long getWarnDateInMillis() {
        return Da.b_2.K(warnDate).o;
    }

    public int getWarnVersion() {
        return warnVersion;
    }

    public UpdateEntity setMinimumVersion(int minimumVersion) {
        this.minimumVersion = minimumVersion;
        return this;
    }

    public UpdateEntity setWarnDate(String warnDate) {
        this.warnDate = warnDate;
        return this;
    }

    public UpdateEntity setWarnVersion(int warnVersion) {
        this.warnVersion = warnVersion;
        return this;
    }
}
