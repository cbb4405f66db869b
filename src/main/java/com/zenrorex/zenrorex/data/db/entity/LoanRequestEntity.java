/*
 * Describes a loan request: the requested and offered terms, interest figures, status,
 * eligibility, contract text and payment plans, plus a link to the resulting loan. Most values are
 * kept as strings as given. getFormattedCreatedAt renders the creation date for display, and
 * isActive classifies the status against a fixed set of values.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import java.util.ArrayList;
import java.util.Date;

public class LoanRequestEntity {
    private String uuid;

    private String status;

    private String requestedTerm;

    private String requestedAmount;

    private String currency;

    /**
     * Starts as an empty list, but setPaymentPlans can replace it with null; getPaymentPlans
     * covers that case.
     */
    private ArrayList<PaymentPlanEntity> paymentPlans = new ArrayList<>();

    /**
     * Points to the resulting loan, whose request field points back; the two links are set
     * independently.
     */
    private LoanEntity loan;

    private String interest;

    private String interestRate;

    private String interestRateIntervalUnit;

    private String principal;

    /**
     * A primitive defaulting to 0 when unset, unlike requestedTerm, which is a string and null
     * when unset.
     */
    private int term;

    private String termUnit;

    private String message;

    /**
     * Defaults to false until setEligible is called.
     */
    private boolean eligible;

    private Date createdAt;

    private String pin;

    private String contractText;

    private String total;

    public String getContractText() {
        return contractText;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFormattedCreatedAt() {
        // A missing date gives an empty string rather than null, so the result can be displayed
        // directly.
        if (createdAt == null) {
            return "";
        }

        // Uses the device's default zone and locale: a localized abbreviated month, a two-digit
        // day and a four-digit year.
        return DateTimeFormat.forPattern("MMM dd, yyyy").withZone(DateTimeZone.getDefault()).withLocale(Locale.getDefault()).print(createdAt.getTime());
    }

    public String getInterest() {
        return interest;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateIntervalUnit() {
        return interestRateIntervalUnit;
    }

    public LoanEntity getLoan() {
        return loan;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PaymentPlanEntity> getPaymentPlans() {
        // When the list is null, the empty list returned is new and not stored, so items added to
        // it are lost; a non-null list is returned as is, so edits reach this entity.
        return paymentPlans == null ? new ArrayList<>() : paymentPlans;
    }

    public String getPin() {
        return pin;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getRequestedAmount() {
        return requestedAmount;
    }

    public String getRequestedTerm() {
        return requestedTerm;
    }

    public String getStatus() {
        return status;
    }

    public int getTerm() {
        return term;
    }

    public String getTermUnit() {
        return termUnit;
    }

    public String getTotal() {
        return total;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive() {
        // An exact, case-sensitive match against four statuses; null and every other value,
        // including "Requested", give false. This differs from LoanEntity.isActive, which tests
        // against excluded statuses while ignoring case.
        return "requested".equals(status) || "pending".equals(status) || "approved".equals(status)
               || "agent-signed".equals(status);
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setContractText(String contractText) {
        this.contractText = contractText;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateIntervalUnit(String interestRateIntervalUnit) {
        this.interestRateIntervalUnit = interestRateIntervalUnit;
    }

    public void setLoan(LoanEntity loan) {
        this.loan = loan;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentPlans(ArrayList<PaymentPlanEntity> paymentPlans) {
        this.paymentPlans = paymentPlans;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setRequestedAmount(String requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public void setRequestedTerm(String requestedTerm) {
        this.requestedTerm = requestedTerm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public void setTermUnit(String termUnit) {
        this.termUnit = termUnit;
    }

    /**
     * The only setter here that returns this for chaining.
     */
    public LoanRequestEntity setTotal(String total) {
        this.total = total;
        return this;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
