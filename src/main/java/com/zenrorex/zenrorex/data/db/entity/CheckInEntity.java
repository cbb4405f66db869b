/*
 * Records one check-in: an id, a creation time, the agent who checked in, a point location and the
 * accuracy reported for it. Every setter returns this, so an instance can be built in one chained
 * expression after the no-argument constructor.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.Date;

public class CheckInEntity {
    private String uuid;
    private Date createdAt;
    private FieldAgentEntity fieldAgent;
    private PointEntity location;
    /**
     * Defaults to 0 until setLocationAccuracy is called, so a zero value cannot be told apart from
     * one that was never set.
     */
    private float locationAccuracy;


    public CheckInEntity() {
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public PointEntity getLocation() {
        return location;
    }

    public CheckInEntity setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public CheckInEntity setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
        return this;
    }

    public CheckInEntity setLocation(PointEntity location) {
        this.location = location;
        return this;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public String getUuid() {
        return uuid;
    }

    public CheckInEntity setLocationAccuracy(float locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
        return this;
    }

    public CheckInEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
