/*
 * Describes one customer activation made by a field agent: who did it, where, when, for which
 * customer, with what status, plus a free-text comment. getId exposes uuid through
 * DiffCallback.Identifiable so diffing can match items by it. getLastActiveAt turns the linked
 * customer's last-active date into short text. Setters mix chained and void forms, so a chain
 * breaks at setComment, setCustomer and setStatus.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.Locale;

import com.zenrorex.zenrorex.ui.fieldagent.entity.PointLocationEntity;

import java.util.Date;

import app.di.DiffCallback;

public class CustomerActivationEntity implements DiffCallback.Identifiable {
    private String uuid;
    private String comment;
    private Date createdAt;
    private String phoneNumber;
    private FieldAgentEntity fieldAgent;
    private PointLocationEntity location;
    private float locationAccuracy;
    private AfrimoneyCustomerEntity customer;
    private String status;

    /**
     * Returns the same value as getUuid, so an activation whose uuid was never set has a null id.
     */
    @Override
    public String getId() {
        return uuid;
    }


    /**
     * Passes null so the one-argument overload applies its default pattern.
     */
    public String getLastActiveAt() {
        return getLastActiveAt(null);
    }

    public String getComment() {
        return comment;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public AfrimoneyCustomerEntity getCustomer() {
        return customer;
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public PointLocationEntity getLocation() {
        return location;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns "--" when there is no customer or the customer has no last-active date. Otherwise it
     * prints that date in the default zone and locale using the given pattern, or "dd MMM"
     * (two-digit day, short month) when format is null. An invalid pattern makes
     * DateTimeFormat.forPattern throw, since nothing here catches it.
     */
    public String getLastActiveAt(String format) {
        if (this.customer == null) return "--";

        Date lastActiveAt = this.customer.getLastActiveAt();
        return lastActiveAt != null
                ? DateTimeFormat.forPattern(format != null ? format : "dd MMM").withZone(DateTimeZone.getDefault()).withLocale(Locale.getDefault()).print(lastActiveAt.getTime())
                : "--";
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public CustomerActivationEntity setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public void setCustomer(AfrimoneyCustomerEntity customer) {
        this.customer = customer;
    }

    public CustomerActivationEntity setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
        return this;
    }

    public CustomerActivationEntity setLocation(PointLocationEntity location) {
        this.location = location;
        return this;
    }

    public CustomerActivationEntity setLocationAccuracy(float locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
        return this;
    }

    public CustomerActivationEntity setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CustomerActivationEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
}
