/*
 * Holds an agent's float and cash figures along with who created the record. Every amount is a
 * String, so no arithmetic or format check happens here and readers must parse the values
 * themselves. Each setter returns this so values can be chained on.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public class FloatBalanceEntity {


    private String agentName;
    private String createdBy;
    /**
     * Amounts are kept as strings exactly as received, so a missing or empty value reads back
     * unchanged and not as zero.
     */
    private String balance;
    private String totalAmountTransacted;

    private String floatDisbursed;

    private String floatReversed;

    /**
     * This figure is stored on its own; nothing in this class derives it from the other amounts.
     */
    private String balanceOwedToAfrimoney;

    private String cashBalance;
    private String cashInOnMyBehalf;

    private String cashOutOnMyBehalf;

    /**
     * Like the other totals, this is set by its own setter and never computed from the fields
     * around it.
     */
    private String balanceOwedFromAgents;

    public String getAgentName() {
        return agentName;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceOwedFromAgents() {
        return balanceOwedFromAgents;
    }

    public String getBalanceOwedToAfrimoney() {
        return balanceOwedToAfrimoney;
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public String getCashInOnMyBehalf() {
        return cashInOnMyBehalf;
    }

    public String getCashOutOnMyBehalf() {
        return cashOutOnMyBehalf;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getFloatDisbursed() {
        return floatDisbursed;
    }

    public String getFloatReversed() {
        return floatReversed;
    }

    public String getTotalAmountTransacted() {
        return totalAmountTransacted;
    }

    public FloatBalanceEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public FloatBalanceEntity setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public FloatBalanceEntity setBalanceOwedFromAgents(String balanceOwedFromAgents) {
        this.balanceOwedFromAgents = balanceOwedFromAgents;
        return this;
    }

    public FloatBalanceEntity setBalanceOwedToAfrimoney(String balanceOwedToAfrimoney) {
        this.balanceOwedToAfrimoney = balanceOwedToAfrimoney;
        return this;
    }

    public FloatBalanceEntity setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
        return this;
    }

    public FloatBalanceEntity setCashInOnMyBehalf(String cashInOnMyBehalf) {
        this.cashInOnMyBehalf = cashInOnMyBehalf;
        return this;
    }

    public FloatBalanceEntity setCashOutOnMyBehalf(String cashOutOnMyBehalf) {
        this.cashOutOnMyBehalf = cashOutOnMyBehalf;
        return this;
    }

    public FloatBalanceEntity setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public FloatBalanceEntity setFloatDisbursed(String floatDisbursed) {
        this.floatDisbursed = floatDisbursed;
        return this;
    }

    public FloatBalanceEntity setFloatReversed(String floatReversed) {
        this.floatReversed = floatReversed;
        return this;
    }

    public FloatBalanceEntity setTotalAmountTransacted(String totalAmountTransacted) {
        this.totalAmountTransacted = totalAmountTransacted;
        return this;
    }
}
