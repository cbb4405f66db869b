package com.zenrorex.zenrorex.data.db.entity;

import date.DateFormatter;
import date.DateListener;

import app.event.AmountFormatter;

import datetime.DateFormats;

import java.util.Locale;

public class FloatEntity {
    public String balance;
    public String mobile;
    public long updateTimestamp;
    public int id;

    public FloatEntity() {
    }

    public FloatEntity(int id, String balance, String mobile, long updateTimestamp) {
        this.id = id;
        this.balance = balance;
        this.mobile = mobile;
        this.updateTimestamp = updateTimestamp;
    }

    public String getBalanceString() {
        return AmountFormatter.format(getBalanceValue());
    }

    public double getBalanceValue() {
        try {
            return balance != null ? Double.parseDouble(AmountFormatter.normalize(balance)) : 0.0;
        } catch (NumberFormatException e) {
            e.printStackTrace();

            return 0.0;
        }
    }

    public String getMobile() {
        return mobile;
    }

    public String getTimestamp() {
        try {
            DateFormatter dateFormatter = new DateFormatter(updateTimestamp);
            return DateFormats.forPattern("MMM dd, yyyy 'at' HH:mm")
                    .zone(DateListener.defaultZone())
                    .locale(Locale.getDefault())
                    .format(dateFormatter);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }
}
