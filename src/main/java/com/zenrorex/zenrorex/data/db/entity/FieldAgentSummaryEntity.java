/*
 * Holds four counts for a field-agent summary: active customers, registered customers, total
 * agents and valid activations. Three setters return this for chaining, but
 * setValidCustomerActivations returns void, so it must come last in a chain or be called on its
 * own.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class FieldAgentSummaryEntity {
    /**
     * Every count defaults to 0 until it is set.
     */
    private int activeCustomers;
    private int registeredCustomers;
    private int totalAgents;
    private int validCustomerActivations;

    public int getActiveCustomers() {
        return activeCustomers;
    }


    public int getRegisteredCustomers() {
        return registeredCustomers;
    }


    public int getTotalAgents() {
        return totalAgents;
    }


    public int getValidCustomerActivations() {
        return validCustomerActivations;
    }

    public FieldAgentSummaryEntity setActiveCustomers(int activeCustomers) {
        this.activeCustomers = activeCustomers;

        return this;
    }

    public FieldAgentSummaryEntity setRegisteredCustomers(int registeredCustomers) {
        this.registeredCustomers = registeredCustomers;

        return this;
    }


    public FieldAgentSummaryEntity setTotalAgents(int totalAgents) {
        this.totalAgents = totalAgents;

        return this;
    }

    public void setValidCustomerActivations(int validCustomerActivations) {
        this.validCustomerActivations = validCustomerActivations;
    }
}
