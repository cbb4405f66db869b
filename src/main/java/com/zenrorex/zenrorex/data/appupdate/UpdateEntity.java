/*
 * Gson-mapped update policy holding a warning version, a minimum version and a warning date
 * string; the getters parse the date on each call as an ISO local date, and the setters return
 * this for chaining.
 */
package com.zenrorex.zenrorex.data.appupdate;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class UpdateEntity {
    @SerializedName("warn_date")
    private String warnDate;
    @SerializedName("warn_version")
    private int warnVersion;
    @SerializedName("minimum_version")
    private int minimumVersion;

    public int getMinimumVersion() {
        return minimumVersion;
    }

    public String getWarnDate() {
        return warnDate;
    }

    public String getWarnDateFormatted() {
        // toDate() takes midnight in the default time zone, unlike getWarnDateInMillis, which
        // fixes the day to UTC.
        return AppUtils.formatDate(LocalDate.parse(warnDate).toDate());
    }

    public long getWarnDateInMillis() {
        // Midnight UTC of that day, so the result does not shift with the device time zone.
        return LocalDate.parse(warnDate).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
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
