/*
 * Models a field agent: identity, contact details and photo, an active flag, timestamps, cash
 * balance, distance and arrival estimate, a position, and an optional manager that is itself a
 * FieldAgentEntity. Derived getters fall back when links are missing: getManagerUuid gives an
 * empty string when there is no manager, getPositionId prefers the nested position's id over the
 * plain field, and getProfilePhotoUri yields a Uri or null. A second group of fluent fields holds
 * registration details. The nested Builder wraps an existing instance rather than copying it.
 */
package com.zenrorex.zenrorex.data.db.entity;


import logging.Logger;

import android.net.Uri;


import java.util.Date;

public class FieldAgentEntity {
    /**
     * Starts as an empty string rather than null, so a new agent shows "" in toString; setUuid can
     * still store null.
     */
    private String uuid = "";
    private String name;
    private String phoneNumber;
    private String profilePhotoUrl;
    private boolean isActive;
    private Date createdAt;
    private Date updatedAt;
    private double floatManagerCashBalance;
    private double distance;
    private String cashLevel;
    private String estimatedArrival;
    /**
     * Read only when position is null; see getPositionId.
     */
    private int positionId;
    private FieldAgentPositionEntity position;
    private FieldAgentEntity manager;


    /**
     * The returned Builder edits this same object, so getBuilder().setUuid(x).build() changes this
     * agent and returns it, not a copy.
     */
    public Builder getBuilder() {
        return new Builder(this);
    }


    public String getCashLevel() {
        return cashLevel;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public double getDistance() {
        return distance;
    }

    public String getEstimatedArrival() {
        return estimatedArrival;
    }

    public double getFloatManagerCashBalance() {
        return floatManagerCashBalance;
    }

    public FieldAgentEntity getManager() {
        return manager;
    }

    /**
     * Reads manager.getUuid() directly, so a manager whose uuid was set to null yields null, not
     * "".
     */
    public String getManagerUuid() {
        return getManager() != null ? manager.getUuid() : "";
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public FieldAgentPositionEntity getPosition() {
        return position;
    }

    /**
     * Example: positionId 3 with a position whose id is 7 returns 7; with position null it returns
     * 3.
     */
    public int getPositionId() {
        return getPosition() != null ? position.getId() : positionId;
    }

    /**
     * A null URL gives null, and a URL whose parsing throws is logged and also gives null.
     */
    public Uri getProfilePhotoUri() {
        return parsePhoto(getProfilePhotoUrl());
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive() {
        return isActive;
    }

    private Uri parsePhoto(String photo) {
        try {
            return photo != null ? Uri.parse(photo) : null;
        } catch (Exception e) {
            Logger.error(e);

            return null;
        }
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCashLevel(String cashLevel) {
        this.cashLevel = cashLevel;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEstimatedArrival(String estimatedArrival) {
        this.estimatedArrival = estimatedArrival;
    }

    public void setFloatManagerCashBalance(double floatManagerCashBalance) {
        this.floatManagerCashBalance = floatManagerCashBalance;
    }

    public void setManager(FieldAgentEntity manager) {
        this.manager = manager;
    }

    public FieldAgentEntity setName(String name) {
        this.name = name;
        return this;
    }

    // Details of an agent being registered by FieldAgentAgentDiscoveryFragment (fluent, like the form fills them in).
    private String emailAddress;
    private String msisdn;
    private String idNumber;
    private String address;
    private String city;
    private String region;
    private String notes;
    private String gender;

    public String getEmailAddress() {
        return emailAddress;
    }

    public FieldAgentEntity setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public FieldAgentEntity setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public FieldAgentEntity setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public FieldAgentEntity setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getCity() {
        return city;
    }

    public FieldAgentEntity setCity(String city) {
        this.city = city;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public FieldAgentEntity setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public FieldAgentEntity setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public FieldAgentEntity setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosition(FieldAgentPositionEntity position) {
        this.position = position;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean shouldUploadProfilePhoto() {
        return getProfilePhotoUrl() != null && getProfilePhotoUrl().startsWith("file://");
    }

    // Falls back to a field dump when the agent has no name
    @Override
    public String toString() {
        // The dump uses getPositionId, so it shows the nested position's id whenever a position is
        // set.
        return name != null
                ? name
                : new StringBuilder()
                .append("FieldAgentEntity[uuid=").append(uuid).append(", name=").append(name).append(", isActive=")
                        .append(isActive)
                        .append(", positionId=").append(getPositionId())
                        .append(", phoneNumber=")
                .append(phoneNumber).append("]")
        .toString();
    }

    /**
     * Holds a reference to the entity passed in and mutates it; build returns that same instance,
     * so building twice from one Builder yields the same object both times.
     */
    public static class Builder {
        private final FieldAgentEntity entity;

        public Builder(FieldAgentEntity entity) {
            this.entity = entity;
        }

        public FieldAgentEntity build() {
            return entity;
        }

        public Builder setUuid(String uuid) {
            entity.setUuid(uuid);
            return this;
        }


    }

    /**
     * Carries only an id, which getPositionId reads in preference to the agent's own positionId
     * field.
     */
    public static class FieldAgentPositionEntity {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
