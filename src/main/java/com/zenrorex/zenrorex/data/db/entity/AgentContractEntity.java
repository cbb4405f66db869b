package com.zenrorex.zenrorex.data.db.entity;


import logging.Logger;

import android.net.Uri;

import java.util.List;

public class AgentContractEntity {

    /**
     * Both ids start empty rather than null, while every other field starts null until it is set.
     */
    private String uuid = "";
    private String agentUuid = "";
    private String status;
    private String signatureUrl;
    private String witnessName;
    private String witnessSignatureUrl;
    private String friendAtOrganization;
    private String politicallyExposedPerson;
    private String fraudReason;
    private String comment;

    public AgentContractEntity() {
    }

    // Joins the base path with the last path segment of the given uri.
    private String getUriBasename(String basePath, Uri photoUri) {
        // Returns null when the uri is null or has no path segments, so callers get null rather
        // than a bare base path.
        if (photoUri != null) {
            List<String> paths = photoUri.getPathSegments();
            if (!paths.isEmpty()) {
                return new StringBuilder().append(basePath).append("/").append(paths.get(paths.size() - 1)).toString();
            }
        }
        return null;
    }

    private Uri parsePhoto(String photoUrl) {
        Uri photoUri = null;
        // A null url gives a null Uri, and a parse failure is logged and also yields null.
        if (photoUrl != null) {
            try {
                photoUri = Uri.parse(photoUrl);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        return photoUri;
    }

    public String getAgentUuid() {
        return agentUuid;
    }

    public String getComment() {
        return comment;
    }

    public String getFraudReason() {
        return fraudReason;
    }

    public String getFriendAtOrganization() {
        return friendAtOrganization;
    }

    public String getPoliticallyExposedPerson() {
        return politicallyExposedPerson;
    }

    /**
     * Null when there is no signature url or it has no path; the base path is used as given, with
     * one slash added.
     */
    public String getSaveSignaturePath(String basePath) {
        return getUriBasename(basePath, getSignatureUri());
    }

    public String getSaveWitnessSignaturePath(String basePath) {
        return getUriBasename(basePath, getWitnessSignatureUri());
    }

    public Uri getSignatureUri() {
        return parsePhoto(getSignatureUrl());
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWitnessName() {
        return witnessName;
    }

    public Uri getWitnessSignatureUri() {
        return parsePhoto(getWitnessSignatureUrl());
    }

    public String getWitnessSignatureUrl() {
        return witnessSignatureUrl;
    }

    /**
     * Both null and an empty comment count as no feedback.
     */
    public boolean hasFeedback() {
        return comment != null && !comment.isEmpty();
    }

    public boolean hasFraudReason() {
        // Any non-empty value other than "no" in any case counts, so "No" is false but "yes" or a
        // written reason is true; hasFriendAtOrganization and hasPoliticallyExposedPerson use the
        // same rule.
        return fraudReason != null && !fraudReason.isEmpty() && !fraudReason.equalsIgnoreCase("no");
    }

    public boolean hasFriendAtOrganization() {
        return friendAtOrganization != null && !friendAtOrganization.isEmpty() && !friendAtOrganization.equalsIgnoreCase("no");
    }

    public boolean hasPoliticallyExposedPerson() {
        return politicallyExposedPerson != null && !politicallyExposedPerson.isEmpty() && !politicallyExposedPerson.equalsIgnoreCase("no");
    }

    public void setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFraudReason(String fraudReason) {
        this.fraudReason = fraudReason;
    }

    public void setFriendAtOrganization(String friendAtOrganization) {
        this.friendAtOrganization = friendAtOrganization;
    }

    public void setPoliticallyExposedPerson(String politicallyExposedPerson) {
        this.politicallyExposedPerson = politicallyExposedPerson;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWitnessName(String witnessName) {
        this.witnessName = witnessName;
    }

    public void setWitnessSignatureUrl(String witnessSignatureUrl) {
        this.witnessSignatureUrl = witnessSignatureUrl;
    }

    public boolean shouldUploadSignatureUrl() {
        return getSignatureUrl() != null && getSignatureUrl().startsWith("file://");
    }

    public boolean shouldUploadWitnessSignatureUrl() {
        return getWitnessSignatureUrl() != null && getWitnessSignatureUrl().startsWith("file://");
    }

    /**
     * Named string values for the status field; the field itself is a plain string, so any text
     * can be set.
     */
    public static class Status {
        public static final String CLEARED = "cleared";
        public static final String COMPLETED = "completed";
        public static final String DECLINED = "declines";
        public static final String NEEDS_UPDATE = "needs-update";
        public static final String NOT_STARTED = "not-started";
        public static final String PENDING = "pending";
        public static final String PRE_CLEARED = "pre-cleared";
        public static final String REFUSED = "refused";
    }
}
