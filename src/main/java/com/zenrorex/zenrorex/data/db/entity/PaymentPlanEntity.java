/*
 * Holds one scheduled repayment in a payment plan: principal, interest, total and currency as
 * unparsed strings, plus a status, an expected date and an identifier. Every field is set and read
 * through plain accessors with no checks. The only derived value is the expected date rendered for
 * display.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import java.util.Date;

public class PaymentPlanEntity {
    private String principal;
    private String interest;
    private String total;
    private String currency;
    private String status;
    private Date expectedAt;
    private String uuid;

    public String getCurrency() {
        return currency;
    }

    public Date getExpectedAt() {
        return expectedAt;
    }

    /**
     * Gives "" when no date is set. Otherwise it formats the instant with the pattern "MMM dd,
     * yyyy" (abbreviated month name, two-digit day, four-digit year), using the device's default
     * time zone and locale. The shown day can therefore differ between devices in different zones.
     */
    public String getFormattedExpectedAt() {
        return this.expectedAt == null ? "" : DateTimeFormat.forPattern("MMM dd, yyyy").withZone(DateTimeZone.getDefault()).withLocale(Locale.getDefault()).print(this.expectedAt.getTime());
    }

    public String getInterest() {
        return interest;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpectedAt(Date expected_at) {
        this.expectedAt = expected_at;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
