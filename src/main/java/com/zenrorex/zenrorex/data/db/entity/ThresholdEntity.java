package com.zenrorex.zenrorex.data.db.entity;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity.ActionedBy;

import java.util.Date;

/**
 * Holds an agent's float and cash limits, along with today's request totals, audit fields and an
 * optional linked agent. Amounts are doubles except the daily float request limit, which is kept
 * as a string. A linked agent takes priority over the stored agentUuid: getAgentUuid copies the
 * agent's uuid into the field whenever an agent is set.
 */
public class ThresholdEntity {
    private String uuid;
    private String currency;
    private double cashThreshold;
    private double dailyDebtThreshold;
    private double totalCashRequestToday;
    private String dailyFloatRequestLimit;
    private Date createdAt;
    private Date updatedAt;
    private String comment;
    private String agentUuid;
    private boolean autoApproveFloatRequest;
    private double totalFloatRequestToday;
    private double totalApprovedFloatRequestToday;
    private ActionedBy createdBy;
    private ActionedBy updatedBy;

    private AgentEntity agent;

    /**
     * Null-safe: a null item and a threshold of zero or below both give false, so for example 0.0
     * means no daily debt threshold.
     */
    public static boolean hasDailyDebtThreshold(ThresholdEntity item) {
        return item != null && item.getDailyDebtThreshold() > 0;
    }

    public AgentEntity getAgent() {
        return agent;
    }

    /**
     * Reading has a side effect: when an agent is linked, its uuid overwrites agentUuid before it
     * is returned. That is why setAgent does not need to update the uuid itself. Without an agent,
     * the value last passed to setAgentUuid is returned.
     */
    public String getAgentUuid() {
        if (agent != null) {
            this.agentUuid = agent.getUuid();
        }
        return agentUuid;
    }

    public double getCashThreshold() {
        return cashThreshold;
    }

    public String getComment() {
        return comment;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public ActionedBy getCreatedBy() {
        return createdBy;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDailyDebtThreshold() {
        return dailyDebtThreshold;
    }

    public String getDailyFloatRequestLimit() {
        return dailyFloatRequestLimit;
    }

    public double getTotalApprovedFloatRequestToday() {
        return totalApprovedFloatRequestToday;
    }

    public double getTotalCashRequestToday() {
        return totalCashRequestToday;
    }

    public double getTotalFloatRequestToday() {
        return totalFloatRequestToday;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public ActionedBy getUpdatedBy() {
        return updatedBy;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isAutoApproveFloatRequest() {
        return autoApproveFloatRequest;
    }

    /**
     * Leaves agentUuid as it is; getAgentUuid brings it in line on its next call.
     */
    public void setAgent(AgentEntity agent) {
        this.agent = agent;
    }

    public void setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
    }

    public void setAutoApproveFloatRequest(boolean autoApproveFloatRequest) {
        this.autoApproveFloatRequest = autoApproveFloatRequest;
    }

    public void setCashThreshold(double cashThreshold) {
        this.cashThreshold = cashThreshold;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(ActionedBy createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDailyDebtThreshold(double dailyDebtThreshold) {
        this.dailyDebtThreshold = dailyDebtThreshold;
    }

    public void setDailyFloatRequestLimit(String dailyFloatRequestLimit) {
        this.dailyFloatRequestLimit = dailyFloatRequestLimit;
    }

    public void setTotalApprovedFloatRequestToday(double totalApprovedFloatRequestToday) {
        this.totalApprovedFloatRequestToday = totalApprovedFloatRequestToday;
    }

    public void setTotalCashRequestToday(double totalCashRequestToday) {
        this.totalCashRequestToday = totalCashRequestToday;
    }

    public void setTotalFloatRequestToday(double totalFloatRequestToday) {
        this.totalFloatRequestToday = totalFloatRequestToday;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(ActionedBy updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Starts with an empty uuid rather than null, so getUuid on a fresh object gives "".
     */
    public ThresholdEntity() {
        this.uuid = "";
    }

    /**
     * Sets every scalar field. The agent, createdBy and updatedBy stay null until their setters
     * are called, so getAgentUuid returns the agentUuid passed here until an agent is linked.
     */
    public ThresholdEntity(String uuid,
                           String currency,
                           double cashThreshold,
                           double dailyDebtThreshold,
                           double totalCashRequestToday,
                           String dailyFloatRequestLimit,
                           Date createdAt,
                           Date updatedAt,
                           String comment,
                           String agentUuid,
                           boolean autoApproveFloatRequest,
                           double totalFloatRequestToday,
                           double totalApprovedFloatRequestToday) {
        this.uuid = uuid;
        this.currency = currency;
        this.cashThreshold = cashThreshold;
        this.dailyDebtThreshold = dailyDebtThreshold;
        this.totalCashRequestToday = totalCashRequestToday;
        this.dailyFloatRequestLimit = dailyFloatRequestLimit;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.comment = comment;
        this.agentUuid = agentUuid;
        this.autoApproveFloatRequest = autoApproveFloatRequest;
        this.totalFloatRequestToday = totalFloatRequestToday;
        this.totalApprovedFloatRequestToday = totalApprovedFloatRequestToday;
    }

}
