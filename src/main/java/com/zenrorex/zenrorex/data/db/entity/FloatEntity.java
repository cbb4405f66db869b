/*
 * Represents a float balance snapshot for a mobile number, with the time it was updated. The
 * balance string passes through AmountFormatter.parseAmount and Double.parseDouble, falling back
 * to 0.0 when it is null or cannot be parsed, and getBalanceString reformats the result.
 * getTimestamp prints the update time as month, day, year and 24-hour time in the device's zone
 * and locale, or "-" if formatting throws.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.event.AmountFormatter;

import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

public class FloatEntity {
    public String balance;
    public String mobile;
    public long updateTimestamp;
    public int id;

    /**
     * Leaves every field at its default: balance and mobile null, id and updateTimestamp 0.
     */
    public FloatEntity() {
    }

    public FloatEntity(int id, String balance, String mobile, long updateTimestamp) {
        this.id = id;
        this.balance = balance;
        this.mobile = mobile;
        this.updateTimestamp = updateTimestamp;
    }

    public String getBalanceString() {
        return AmountFormatter.formatAmount(getBalanceValue());
    }

    public double getBalanceValue() {
        try {
            return balance != null ? Double.parseDouble(AmountFormatter.parseAmount(balance)) : 0.0;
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
            DateTime dateFormatter = new DateTime(updateTimestamp);
            return DateTimeFormat.forPattern("MMM dd, yyyy 'at' HH:mm")
                    .withZone(DateTimeZone.getDefault())
                    .withLocale(Locale.getDefault())
                    .print(dateFormatter);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }
}
