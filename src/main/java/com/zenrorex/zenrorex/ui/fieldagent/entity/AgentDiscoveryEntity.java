/*
 * Holds one agent discovery record along with a wrapper that tags a record with a client string.
 * Every setter returns the same object, so a record can be built in one chained expression. No
 * value is checked or defaulted, so any field left unset reads back as null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.List;
import java.util.Map;

/**
 * A mutable data holder with a no-argument constructor; values arrive only through the chained
 * setters.
 */
public class AgentDiscoveryEntity {

    private String uuid;
    private String agentName;
    private String businessOwnerName;
    private String tradingName;
    private String ownerType;
    /**
     * The location appears twice: as a PointEntity here and as free text in the next field. The
     * two are set separately and nothing keeps them in sync.
     */
    private PointEntity lastLocation;
    private String location;
    /**
     * The business phone number is one SimNumberEntity stored apart from the simNumbers list, and
     * nothing checks that it is one of them.
     */
    private SimNumberEntity businessPhoneNumber;
    private List<SimNumberEntity> simNumbers;
    private String address;
    /**
     * An open map with Object values for fields that have no typed slot; readers must cast each
     * value.
     */
    private Map<String, Object> additionalData;

    /**
     * Leaves every field null so that values can be filled in afterwards by the setters.
     */
    public AgentDiscoveryEntity() {
    }

    public Map<String, Object> getAdditionalData() {
        return additionalData;
    }

    public AgentDiscoveryEntity setAdditionalData(Map<String, Object> additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AgentDiscoveryEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAgentName() {
        return agentName;
    }

    public AgentDiscoveryEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public AgentDiscoveryEntity setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
        return this;
    }

    public String getTradingName() {
        return tradingName;
    }

    public AgentDiscoveryEntity setTradingName(String tradingName) {
        this.tradingName = tradingName;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public AgentDiscoveryEntity setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Stores the given agentUuid in the uuid field, the one that getUuid returns.
     */
    public AgentDiscoveryEntity setUuid(String agentUuid) {
        this.uuid = agentUuid;
        return this;
    }

    public SimNumberEntity getBusinessPhoneNumber() {
        return businessPhoneNumber;
    }

    public AgentDiscoveryEntity setBusinessPhoneNumber(SimNumberEntity businessPhoneNumber) {
        this.businessPhoneNumber = businessPhoneNumber;
        return this;
    }

    public List<SimNumberEntity> getSimNumbers() {
        return simNumbers;
    }

    public AgentDiscoveryEntity setSimNumbers(List<SimNumberEntity> simNumbers) {
        this.simNumbers = simNumbers;
        return this;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public AgentDiscoveryEntity setOwnerType(String ownerType) {
        this.ownerType = ownerType;
        return this;
    }

    public PointEntity getLastLocation() {
        return lastLocation;
    }

    public AgentDiscoveryEntity setLastLocation(PointEntity lastLocation) {
        this.lastLocation = lastLocation;
        return this;
    }

    /**
     * Pairs a client string with one record. Its setters chain like the outer class, and both
     * fields start as null.
     */
    public static class AgentDiscoveryWrapperEntity {
        private String client;

        private AgentDiscoveryEntity data;

        public String getClient() {
            return client;
        }

        public AgentDiscoveryWrapperEntity setClient(String client) {
            this.client = client;
            return this;
        }

        public AgentDiscoveryEntity getData() {
            return data;
        }

        public AgentDiscoveryWrapperEntity setData(AgentDiscoveryEntity data) {
            this.data = data;
            return this;
        }
    }
}
