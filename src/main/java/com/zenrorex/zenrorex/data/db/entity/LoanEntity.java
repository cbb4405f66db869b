/*
 * Describes a granted loan: amounts, dates, term and status, the request it came from, its payment
 * plans and its payments. Fields are filled through setters; isActive and endDateToCalender derive
 * values from the status and end date. The request and loan link to each other through their own
 * fields, and nothing here keeps the two sides in step.
 */
package com.zenrorex.zenrorex.data.db.entity;


import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LoanEntity {
    /**
     * Starts as an empty string, so getUuid and toString give "" rather than null until setUuid is
     * called.
     */
    private String uuid = "";

    private String loanId;

    /**
     * LoanRequestEntity has its own loan field pointing the other way; setting one side does not
     * set the other.
     */
    private LoanRequestEntity request;

    private String status;

    private String currency;

    /**
     * The amounts are boxed Double and stay null until set, whereas durationInMonths is a
     * primitive and defaults to 0.0.
     */
    private Double loanAmount;

    private Date startDate;

    private Date endDate;

    private double durationInMonths;

    private Double amountPaid;

    private Double amountDue;

    private Double amountOutstanding;

    private String monthlyInterest;

    private String term;

    private String termUnit;

    /**
     * Null until setPaymentPlans is called; the getter returns the stored list itself.
     */
    private List<PaymentPlanEntity> paymentPlans;

    /** Payments made on the loan (GET loan; app.network.LoanFetchCallback shows them). */
    private List<LoanPaymentEntity> payments;

    public List<LoanPaymentEntity> getPayments() {
        return payments;
    }

    public LoanEntity() {
        // no-op
    }

    /**
     * With no end date, this falls back to the current time, so callers always receive a calendar.
     * The calendar uses the default time zone and locale.
     */
    public Calendar endDateToCalender() {
        Date endDateValue = endDate == null ? new Date() : endDate;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDateValue);

        return calendar;
    }

    public Double getAmountDue() {
        return amountDue;
    }

    public Double getAmountOutstanding() {
        return amountOutstanding;
    }

    public Double getAmountPaid() {
        return amountPaid;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDurationInMonths() {
        return durationInMonths;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getMonthlyInterest() {
        return monthlyInterest;
    }

    public List<PaymentPlanEntity> getPaymentPlans() {
        return paymentPlans;
    }

    public LoanRequestEntity getRequest() {
        return request;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive() {
        // A null status counts as inactive. Any other value counts as active unless it is
        // "completed" or "written-off", compared ignoring case, so "Completed" is also inactive
        // while an unknown status such as "late" is active.
        return status != null && !status.equalsIgnoreCase("completed")
               && !status.equalsIgnoreCase("written-off");
    }

    public void setAmountDue(Double amountDue) {
        this.amountDue = amountDue;
    }

    public void setAmountOutstanding(Double amountOutstanding) {
        this.amountOutstanding = amountOutstanding;
    }

    public void setAmountPaid(Double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDurationInMonths(double durationInMonths) {
        this.durationInMonths = durationInMonths;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setMonthlyInterest(String monthlyInterest) {
        this.monthlyInterest = monthlyInterest;
    }

    public LoanEntity setPaymentPlans(List<PaymentPlanEntity> paymentPlans) {
        this.paymentPlans = paymentPlans;
        return this;
    }

    public LoanEntity setRequest(LoanRequestEntity request) {
        this.request = request;
        return this;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Only the uuid is printed, so logs show no amounts or dates.
        return "LoanEntity[uuid=" + uuid + "]";
    }
}
