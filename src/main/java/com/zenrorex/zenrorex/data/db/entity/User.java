/*
 * Holds a user profile for the UserProfile interface: id, email, full name, external id, a list of
 * phone numbers and a separate single phone number. getAgentName picks the display name from the
 * first of these that is set.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.ArrayList;
import java.util.List;

import app.auth.UserProfile;

public class User implements UserProfile {

    private String id;
    private String email;
    private String fullName;
    private String externalId;
    private List<String> phoneNumbers;
    private String phoneNumber;

    /**
     * Leaves every field null, phoneNumbers included.
     */
    private User() {
    }

    /**
     * Copies the array into a new list, so later changes to the array do not reach it; the array
     * must not be null, and externalId and phoneNumber stay null.
     */
    public User(String id, String email, String fullName, String[] phoneNumbers) {
        this.id = id;
        this.email = email;
        this.fullName = fullName;

        this.phoneNumbers = new ArrayList<>();

        for (String phoneNumber : phoneNumbers) {
            this.phoneNumbers.add(phoneNumber);
        }
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getAgentName() {

        if (this.fullName != null && this.fullName.length() != 0) {
            return this.fullName;
        }

        if (this.email != null && this.email.length() != 0) {
            return this.email;
        }

        if (this.phoneNumbers.size() != 0) {
            return this.phoneNumbers.get(0);
        }

        return "Welcome";
    }

    /**
     * Separate from phoneNumbers; setting one does not change the other.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
