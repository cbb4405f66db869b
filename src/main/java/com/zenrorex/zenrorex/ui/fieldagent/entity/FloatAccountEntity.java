/*
 * Describes a float account with holder, number, type, currency, bank name, free-form extra info
 * and an optional owner. Most setters return void, but setExtraInfo and setOwner return this.
 * toString returns only the bank name, so any code that turns the object into text shows just
 * that.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.Map;

public class FloatAccountEntity {
    private String accountHolder;

    private String accountNumber;

    private String accountType;
    private String currency;

    private String bankName;

    private Map<String, Object> extraInfo;

    private Owner owner;

    /**
     * Starts as an empty string instead of null, even with the no-argument constructor; the
     * six-argument constructor replaces it with whatever is passed, null included.
     */
    private String uuid = "";


    public FloatAccountEntity() {
    }

    /**
     * Sets six fields and leaves extraInfo and owner null. The order of the currency and
     * accountType parameters differs from the order in which the fields are declared.
     */
    public FloatAccountEntity(String uuid, String accountNumber, String accountHolder, String currency,String accountType ,String bankName) {
        this.uuid = uuid;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.currency = currency;
        this.accountType = accountType;
        this.bankName = bankName;

    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrency() {
        return currency;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Only this setter and setOwner return this, so only these two can be chained.
     */
    public FloatAccountEntity setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public FloatAccountEntity setOwner(Owner owner) {
        this.owner = owner;
        return this;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns bankName alone, so two accounts at the same bank print the same, and a null bankName
     * makes this return null.
     */
    @Override
    public String toString() {
        return bankName;
    }

    /**
     * Holds an owner's uuid and agent name. There is no no-argument constructor, and the fields
     * are package-private, so code in the same package can set them directly.
     */
    public static class Owner {
        String uuid;
        String agentName;

        public Owner(String uuid, String agentName) {
            this.uuid = uuid;
            this.agentName = agentName;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getUuid() {
            return uuid;
        }
        public Owner setAgentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public Owner setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
