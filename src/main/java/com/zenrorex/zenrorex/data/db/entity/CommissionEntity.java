/*
 * Represents one commission record with a raw amount string, a mobile number and an update time,
 * and turns these into display text. The amount passes through AmountFormatter.parseAmount, then
 * Double.parseDouble, then back through formatAmount. Sorting goes by compareTo on the timestamp.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.event.AmountFormatter;

import logging.Logger;

import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

public class CommissionEntity implements Comparable<CommissionEntity> {
    public int id;
    public String commission;
    public String mobile;
    public long updateTimestamp;

    public CommissionEntity(int id, String commission, String mobile, long updateTimestamp) {
        this.id = id;
        this.commission = commission;
        this.mobile = mobile;
        this.updateTimestamp = updateTimestamp;
    }

    public String getCommissionString() {
        return AmountFormatter.formatAmount(getCommissionValue());
    }

    /**
     * A null commission returns 0.0 directly. Any string that parseAmount turns into text
     * Double.parseDouble rejects is logged and also returns 0.0, so callers cannot tell a zero
     * amount from a bad one.
     */
    public double getCommissionValue() {
        try {
            return commission != null ? Double.parseDouble(AmountFormatter.parseAmount(commission)) : 0.0;
        } catch (NumberFormatException e) {
            Logger.error(e);
            return 0.0;
        }
    }

    /**
     * DateTime reads updateTimestamp as epoch milliseconds, and the result is printed as a short
     * month name, a two-digit day and a four-digit year in the device's default zone and locale.
     * If anything throws, the method returns "-".
     */
    public String getDateFromTimestamp() {
        try {
            DateTime dateFormatter = new DateTime(updateTimestamp);
            return DateTimeFormat.forPattern("MMM dd, yyyy")
                    .withZone(DateTimeZone.getDefault())
                    .withLocale(Locale.getDefault())
                    .print(dateFormatter);
        } catch (Exception e) {
            Logger.error(e);
            return "-";
        }
    }

    public String getMobile() {
        return mobile;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }


    @Override
    public int compareTo(CommissionEntity o) {
        // Newest first
        return Long.compare(o.updateTimestamp, updateTimestamp);
    }
}
