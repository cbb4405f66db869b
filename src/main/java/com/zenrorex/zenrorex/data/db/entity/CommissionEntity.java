package com.zenrorex.zenrorex.data.db.entity;

import date.DateFormatter;
import date.DateListener;

import app.event.AmountFormatter;

import log.Logger;

import datetime.DateFormats;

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
        return AmountFormatter.format(getCommissionValue());
    }

    public double getCommissionValue() {
        try {
            return commission != null ? Double.parseDouble(AmountFormatter.normalize(commission)) : 0.0;
        } catch (NumberFormatException e) {
            Logger.error(e);
            return 0.0;
        }
    }

    public String getDateFromTimestamp() {
        try {
            DateFormatter dateFormatter = new DateFormatter(updateTimestamp);
            return DateFormats.forPattern("MMM dd, yyyy")
                    .zone(DateListener.defaultZone())
                    .locale(Locale.getDefault())
                    .format(dateFormatter);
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
