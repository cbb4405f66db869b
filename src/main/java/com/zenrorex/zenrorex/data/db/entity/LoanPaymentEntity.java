package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import java.util.Date;
import java.util.UUID;

// A row of loan_payments: one payment on a loan (type "repayment" for the agent's repayments).
public class LoanPaymentEntity {
    private String uuid = UUID.randomUUID().toString();
    private Date date;
    private Double amount;
    private String type;

    public String getUuid() {
        return uuid;
    }

    public Date getDate() {
        return date;
    }

    public String getFormattedDate() {
        return this.date == null ? "" : DateTimeFormat.forPattern("MMM dd, yyyy").withZone(DateTimeZone.getDefault()).withLocale(Locale.getDefault()).print(this.date.getTime());
    }

    public Double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
