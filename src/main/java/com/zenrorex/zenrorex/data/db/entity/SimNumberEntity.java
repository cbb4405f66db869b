package com.zenrorex.zenrorex.data.db.entity;

import android.text.TextUtils;

import java.util.Date;
import java.util.UUID;

/**
 * Describes a SIM line: phone number, category code, agent identifiers, verification and
 * eligibility flags, timestamps, balance and wallet, with optional links to an agent, field agent
 * and user. A nested Builder sets fields on this same instance instead of on a copy, and
 * getBuilder assigns a random UUID first if none exists. Category codes map to operator labels in
 * getTelco, which getDropdownLabel uses.
 */
public class SimNumberEntity {

    private String uuid;

    private String phoneNumber;

    private String category;

    private String agentId;

    private boolean isTransactionEligible;

    private boolean isVerified;

    private Date createdAt;

    private Date verifiedAt;

    private Date updatedAt;

    private String lineName;

    private String currency;

    private String balance;

    private boolean isAgentIdCorrect;

    private String walletId;

    private String agentUuid;
    private String userUuid;
    private String fieldAgentUuid;

    /**
     * Linked objects kept next to their uuid fields. Only setAgent keeps its uuid field in step;
     * setFieldAgent and setUser do not.
     */
    private FieldAgentEntity fieldAgent;

    private AgentEntity agent;
    private User user;

    public AgentEntity getAgent() {
        return agent;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentUuid() {
        return agentUuid;
    }

    public String getBalance() {
        // Returns "0" when no balance has been set, so callers never get null from it.
        return balance == null ? "0" : balance;
    }

    /**
     * Assigns a random UUID when the current one is null or empty, for example the "" set by the
     * no-argument constructor. The returned Builder wraps this instance, so build() hands back the
     * same object.
     */
    public Builder getBuilder() {
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
        }
        return new Builder(this);
    }

    public String getCategory() {
        return category;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Prefixes the operator label when getTelco gives one with visible characters. Otherwise it
     * returns just the phone number. For example, category "UG_EZEE" has no case in getTelco, so
     * the label is the bare phone number.
     */
    public String getDropdownLabel() {
        String telco = getTelco();
        String phoneNumber = getPhoneNumber();
        if (TextUtils.getTrimmedLength(telco) > 0) {
            return telco + " - " + phoneNumber;
        }
        return phoneNumber;
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public String getFieldAgentUuid() {
        return fieldAgentUuid;
    }

    public boolean getIsAgentIdCorrect() {
        return isAgentIdCorrect;
    }

    public String getLineName() {
        return lineName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Maps a fixed set of category codes to operator display names. Null and any unlisted code,
     * including several Category constants such as CONTACT and WHATSAPP, give "". The string
     * setter can also store codes that Category does not define, and some of those are matched
     * here.
     */
    public String getTelco() {
        String category = getCategory();

        if (category == null) {
            return "";
        }

        switch (getCategory()) {
            case "UG_MTN":
                return "MTN Uganda";
            case "UG_AIRTEL":
                return "Airtel Uganda";
            case "ZM_ZAMTEL":
                return "Zamtel Zambia";
            case "ZM_MTN":
                return "MTN Zambia";
            case "AO_AFRICELL":
                return "Africell Angola";
            case "GM_AFRICELL":
                return "Africell Gambia";
        }

        return "";
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public Date getVerifiedAt() {
        return verifiedAt;
    }

    public String getWalletId() {
        return walletId;
    }

    public boolean isTransactionEligible() {
        return isTransactionEligible;
    }

    public boolean isVerified() {
        return isVerified;
    }

    /**
     * Also copies the agent's uuid into agentUuid, so the agent must be non-null or this throws a
     * NullPointerException.
     */
    public void setAgent(AgentEntity agent) {
        this.agent = agent;
        setAgentUuid(agent.getUuid());
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the constant's name, so Category.UG_MTN is stored as "UG_MTN" and getTelco can
     * recognise it.
     */
    public void setCategory(Category category) {
        this.category = category.name();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
    }

    public void setFieldAgentUuid(String fieldAgentUuid) {
        this.fieldAgentUuid = fieldAgentUuid;
    }

    /**
     * Ignores null and empty input and keeps the current number. setPhoneNumber, by contrast,
     * assigns whatever it is given.
     */
    public void setFullPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            this.phoneNumber = phoneNumber;
        }
    }

    public void setIsAgentIdCorrect(boolean isAgentIdCorrect) {
        this.isAgentIdCorrect = isAgentIdCorrect;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTransactionEligible(boolean transactionEligible) {
        this.isTransactionEligible = transactionEligible;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setVerifiedAt(Date verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    @Override
    public String toString() {
        // Includes only the identifying fields, leaving out balances, dates and linked objects.
        return "SimNumberEntity{" +
                "category='" + category + '\'' +
                ", agentId='" + agentId + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", walletId='" + walletId + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Starts with an empty uuid instead of null, which getBuilder treats as "no id yet".
     */
    public SimNumberEntity() {
        this.uuid = "";
    }

    public enum Category {
        CONTACT,
        AO_AFRICELL,
        GM_AFRICELL,
        SL_ORANGE,
        UG_AIRTEL,
        UG_CONTACT,
        UG_EZEE,
        UG_LYCAMOBILE,
        UG_MTN,
        WHATSAPP
    }

    public static class Builder {
        private final SimNumberEntity entity;

        public Builder(SimNumberEntity entity) {
            this.entity = entity;
        }

        public SimNumberEntity build() {
            return entity;
        }

        public Builder setAgent(AgentEntity agent) {
            entity.setAgent(agent);
            return this;
        }

        public Builder setAgentId(String agentId) {
            entity.setAgentId(agentId);
            return this;
        }

        public Builder setCategory(Category category) {
            entity.setCategory(category);
            return this;
        }

        public Builder setCategory(String category) {
            entity.setCategory(category);
            return this;
        }

        public Builder setCreatedAt(Date createdAt) {
            entity.setCreatedAt(createdAt);
            return this;
        }

        public Builder setFullPhoneNumber(String phoneNumber) {
            entity.setFullPhoneNumber(phoneNumber);
            return this;
        }

        public Builder setIsVerified(boolean verified) {
            entity.setVerified(verified);
            return this;
        }

        public Builder setLineName(String line_name) {
            entity.setLineName(line_name);
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            entity.setPhoneNumber(phoneNumber);
            return this;
        }

        public Builder setUpdatedAt(Date updatedAt) {
            entity.setUpdatedAt(updatedAt);
            return this;
        }

        public Builder setUser(User user) {
            entity.setUser(user);
            return this;
        }

        public Builder setUuid(String uuid) {
            entity.setUuid(uuid);
            return this;
        }

        public Builder setVerifiedAt(Date verifiedAt) {
            entity.setVerifiedAt(verifiedAt);
            return this;
        }
    }

    /**
     * Always generates a fresh uuid. The phone number goes through setFullPhoneNumber, so a null
     * or empty number leaves phoneNumber null. The String overload of setCategory is the one
     * chosen.
     */
    public SimNumberEntity(String phoneNumber, String category) {
        this.uuid = UUID.randomUUID().toString();
        setFullPhoneNumber(phoneNumber);
        setCategory(category);
    }

    /**
     * Unlike the two-argument form, this assigns the phone number directly, so null or empty
     * values are stored as given.
     */
    public SimNumberEntity(String phoneNumber, String category, String agentId) {
        this.uuid = UUID.randomUUID().toString();
        this.phoneNumber = phoneNumber;
        this.category = category;
        this.agentId = agentId;
    }


}
