/*
 * Holds one float or cash transaction record as a mutable bean, with plain fields, accessors and
 * nested holder types for the accounts, assigned field agent, user, linked request, bulk list and
 * location that travel with it. Most setters return this so calls can be chained; a few return
 * void and cannot be chained. The little logic there is lives in derived reads: the type checks
 * compare transactionType with FloatCashType names, getAttachmentsAs retypes the untyped
 * attachment list through a Gson round trip, and several getters turn null into an empty result.
 * Identity for DiffCallback comes from uuid, which each new instance fills with a random UUID. No
 * method validates its input, so readers must cope with any field still being null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformUuidEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import androidx.annotation.Nullable;
import app.di.DiffCallback;

public class FloatCashEntity implements DiffCallback.Identifiable {
    /**
     * Free-form strings that nothing here parses or checks, and any of them may be null.
     * transactionType is the one the is* checks read, and they match it only against exact
     * FloatCashType names.
     */
    public String transactionId, assignedFieldAgentUuid, estimatedTimeToService, currency,
            floatCashRequestUuid, status, statusReason, reviewComment, fromAccountId,
            toAccountId, connInitiationFlag, locationText, locationAccuracy,
            phoneNumber, packetSizeFlag, transactionType, requestType, agentName, direction;

    public Date createdAt, updatedAt;

    public double amount;

    public int retryCount;

    public FieldAgentEntity fieldAgent;

    public AgentEntity agent;

    public PointEntity location;

    public FloatCashRequest floatCashRequest;

    /**
     * These are boxed, so they may be null, and a caller that unboxes isExpanded() or
     * getFromOfflineSync() directly will throw on an unset value.
     */
    public Boolean isExpanded, isFromOfflineSync;

    /**
     * These are kept apart from the signature URL strings below: the URL getters turn null into
     * "", but the Uri getters return null as is.
     */
    public Uri fromAccountSignatureUri, toAccountSignatureUri;

    public String fromAccountSignatureUrl, toAccountSignatureUrl;

    public AgentAccount fromAccount, toAccount;

    public PaymentPlatformEntity platform;

    public AssignedFieldAgent assignedFieldAgent;

    public User user;

    public List<String> comments;

    /**
     * Elements are untyped Objects; use getAttachmentsAs for a list of a concrete class.
     */
    public List<Object> attachments;

    public FloatAccountEntity floatAccountEntity;

    /**
     * Starts as an empty map, but setExtraInfo can put null here, which is why getExtraInfoValue
     * guards against a null map.
     */
    public Map<String, Object> extraInfo = new HashMap<>();

    /**
     * Each instance built by its constructor gets a fresh random id, which getId exposes as its
     * identity, until setUuid replaces it.
     */
    public String uuid = UUID.randomUUID().toString();

    public boolean dirty;

    /**
     * Defaults to true, so a new record counts as uploaded until setUploaded(false) is called.
     */
    private boolean isUploaded = true;

    public PaymentPlatformEntity getPlatform() {
        return platform;
    }

    public void setPlatform(PaymentPlatformEntity platform) {
        this.platform = platform;
    }

    public AgentEntity getAgent() {
        return agent;
    }

    public String getAgentName() {
        return agentName;
    }

    public FloatCashEntity setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public double getAmount() {
        return amount;
    }

    public AssignedFieldAgent getAssignedFieldAgent() {
        return assignedFieldAgent;
    }

    public String getAssignedFieldAgentUuid() {
        return assignedFieldAgentUuid;
    }

    public List<Object> getAttachments() {
        return attachments;
    }

    /**
     * Returns null when there is no attachment list or when conversion fails, so a caller cannot
     * tell a missing list from one that did not fit clazz.
     */
    public <T> List<T> getAttachmentsAs(Class<T> clazz) {
        List attachments = getAttachments();
        if (attachments == null) {
            return null;
        }
        Gson gson = new Gson();
        try {
            // Serializing first makes the conversion independent of whatever element types the
            // list holds; the parse then rebuilds each element as clazz using the runtime type
            // List<clazz>.
            String json = gson.toJson(attachments);
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());

        } catch (Exception exception) {
            // Any exception, for example JSON that does not fit the fields of clazz, ends up here
            // and yields null rather than propagating.
            return null;
        }
    }

    public List<String> getComments() {
        return comments;
    }

    /**
     * Joins comments with a bare comma and no spaces: ["late", "recheck"] gives "late,recheck",
     * one item gives just that item, and a null or empty list gives "".
     */
    public String getCommentsString() {
        Iterable<String> comments = this.comments == null ? new ArrayList<>() : this.comments;
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> it = comments.iterator();
        // The first item is written without a separator and each later one is prefixed with ",",
        // so there is no trailing comma.
        if (it.hasNext()) {
            sb.append(it.next());
            while (it.hasNext()) {
                sb.append(",").append(it.next());
            }
        }
        return sb.toString();
    }

    public String getConnInitiationFlag() {
        return connInitiationFlag;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDirection() {
        return direction;
    }

    public String getEstimatedTimeToService() {
        return estimatedTimeToService;
    }

    /**
     * Returns the stored map itself, so changes to it change this entity; it can be null after
     * setExtraInfo(null).
     */
    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     * A null map is treated as empty, so a missing map and a missing key both give null.
     */
    public Object getExtraInfoValue(String key) {
        Map<String, Object> extraInfo = this.extraInfo == null ? new HashMap<>() : this.extraInfo;
        return extraInfo.get(key);
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public FloatAccountEntity getFloatAccountEntity() {
        return floatAccountEntity;
    }

    public FloatCashRequest getFloatCashRequest() {
        return floatCashRequest;
    }

    public String getFloatCashRequestUuid() {
        return floatCashRequestUuid;
    }

    public AgentAccount getFromAccount() {
        return fromAccount;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public Uri getFromAccountSignatureUri() {
        return fromAccountSignatureUri;
    }

    /**
     * Returns "" for an unset URL, so callers can call string methods on it without a null check.
     */
    public String getFromAccountSignatureUrl() {
        return fromAccountSignatureUrl == null ? "" : fromAccountSignatureUrl;
    }

    public Boolean getFromOfflineSync() {
        return isFromOfflineSync;
    }

    /**
     * DiffCallback identity comes from uuid, so two entities with the same uuid are the same item
     * even if every other field differs.
     */
    @Override
    public String getId() {
        return uuid;
    }

    public PointEntity getLocation() {
        return location;
    }

    public String getLocationAccuracy() {
        return locationAccuracy;
    }

    public String getLocationText() {
        return locationText;
    }

    /**
     * Returns null if no field agent is assigned; otherwise it returns the first number that is
     * not null, in the order of phoneNumber, phoneNumber2, phoneNumber3.
     */
    @Nullable
    @Deprecated(forRemoval = true)
    public String getNumberToCall() {

        if (getAssignedFieldAgent() == null) {
            return null;
        }
        if (getAssignedFieldAgent().getPhoneNumber() != null) {
            return getAssignedFieldAgent().getPhoneNumber();
        } else if (getAssignedFieldAgent().getPhoneNumber2() != null) {
            return getAssignedFieldAgent().getPhoneNumber2();
        } else {
            // Reached when the first two numbers are null; phoneNumber3 may be null too, so the
            // result can still be null.
            return getAssignedFieldAgent().getPhoneNumber3();
        }
    }

    public String getPacketSizeFlag() {
        return packetSizeFlag;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRequestType() {
        return requestType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public AgentAccount getToAccount() {
        return toAccount;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public Uri getToAccountSignatureUri() {
        return toAccountSignatureUri;
    }

    public String getToAccountSignatureUrl() {
        // Like the from-account variant, gives "" instead of null.
        return toAccountSignatureUrl == null ? "" : toAccountSignatureUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getUploaded() {
        return isUploaded;
    }

    public User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasComments() {
        return comments != null && !comments.isEmpty();
    }

    /**
     * True for CASH_IN, FLOAT_IN or DEPOSIT. A null transactionType, or a value in any other case
     * or spelling, gives false, because Objects.equals needs an exact match with the enum name.
     */
    public boolean isCollection() {
        return Objects.equals(transactionType, FloatCashType.CASH_IN.toString()) ||
                Objects.equals(transactionType, FloatCashType.FLOAT_IN.toString()) ||
                Objects.equals(transactionType, FloatCashType.DEPOSIT.toString());
    }

    /**
     * A DEPOSIT record also passes isCollection, so the two checks overlap.
     */
    public boolean isDeposit() {
        return Objects.equals(transactionType, FloatCashType.DEPOSIT.toString());
    }

    //Check if is a float-out transaction
    public boolean isDisbursal() {
        // FLOAT_OUT also satisfies isIssuance, so every disbursal is an issuance but a CASH_OUT is
        // not a disbursal.
        return Objects.equals(transactionType, FloatCashType.FLOAT_OUT.toString());
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Returns the boxed field unchanged, so it is null until setExpanded is called.
     */
    public Boolean isExpanded() {
        return isExpanded;
    }

    //Check if is a cash-out or float-out transaction
    public boolean isIssuance() {
        // True for CASH_OUT or FLOAT_OUT. WITHDRAWAL, REMITTANCE, CASH and FLOAT pass neither this
        // check nor isCollection.
        return Objects.equals(transactionType, FloatCashType.CASH_OUT.toString()) ||
                Objects.equals(transactionType, FloatCashType.FLOAT_OUT.toString());
    }

    public FloatCashEntity setAgent(AgentEntity agent) {
        this.agent = agent;
        return this;
    }

    public FloatCashEntity setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public void setAssignedFieldAgent(AssignedFieldAgent assignedFieldAgent) {
        this.assignedFieldAgent = assignedFieldAgent;
    }

    public FloatCashEntity setAssignedFieldAgentUuid(String assignedFieldAgentUuid) {
        this.assignedFieldAgentUuid = assignedFieldAgentUuid;
        return this;
    }

    public FloatCashEntity setAttachments(List<Object> attachments) {
        this.attachments = attachments;
        return this;
    }

    public FloatCashEntity setComments(List<String> comments) {
        this.comments = comments;
        return this;
    }

    public FloatCashEntity setConnInitiationFlag(String connInitiationFlag) {
        this.connInitiationFlag = connInitiationFlag;
        return this;
    }

    public FloatCashEntity setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public FloatCashEntity setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public FloatCashEntity setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public FloatCashEntity setDirty(boolean dirty) {
        this.dirty = dirty;
        return this;
    }

    public void setEstimatedTimeToService(String estimatedTimeToService) {
        this.estimatedTimeToService = estimatedTimeToService;
    }

    public FloatCashEntity setExpanded(Boolean expanded) {
        isExpanded = expanded;
        return this;
    }

    /**
     * Accepts null, which getExtraInfoValue then treats as an empty map.
     */
    public FloatCashEntity setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public FloatCashEntity setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
        return this;
    }

    public FloatCashEntity setFloatAccountEntity(FloatAccountEntity floatAccountEntity) {
        this.floatAccountEntity = floatAccountEntity;
        return this;
    }

    public FloatCashEntity setFloatCashRequest(FloatCashRequest floatCashRequest) {
        this.floatCashRequest = floatCashRequest;
        return this;
    }

    public FloatCashEntity setFloatCashRequestUuid(String floatCashRequestUuid) {
        this.floatCashRequestUuid = floatCashRequestUuid;
        return this;
    }

    public FloatCashEntity setFromAccount(AgentAccount fromAccount) {
        this.fromAccount = fromAccount;
        return this;
    }

    public FloatCashEntity setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
        return this;
    }

    public FloatCashEntity setFromAccountSignatureUri(Uri fromAccountSignatureUri) {
        this.fromAccountSignatureUri = fromAccountSignatureUri;
        return this;
    }

    public FloatCashEntity setFromAccountSignatureUrl(String fromAccountSignatureUrl) {
        this.fromAccountSignatureUrl = fromAccountSignatureUrl;
        return this;
    }

    public void setFromOfflineSync(Boolean fromOfflineSync) {
        isFromOfflineSync = fromOfflineSync;
    }

    public FloatCashEntity setLocation(PointEntity location) {
        this.location = location;
        return this;
    }

    public FloatCashEntity setLocationAccuracy(String locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
        return this;
    }

    public FloatCashEntity setLocationText(String locationText) {
        this.locationText = locationText;
        return this;
    }

    public FloatCashEntity setPacketSizeFlag(String packetSizeFlag) {
        this.packetSizeFlag = packetSizeFlag;
        return this;
    }

    public FloatCashEntity setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public FloatCashEntity setRequestType(String requestType) {
        this.requestType = requestType;
        return this;
    }

    public FloatCashEntity setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public FloatCashEntity setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
        return this;
    }

    public FloatCashEntity setStatus(String status) {
        this.status = status;
        return this;
    }

    public FloatCashEntity setStatusReason(String statusReason) {
        this.statusReason = statusReason;
        return this;
    }

    public FloatCashEntity setToAccount(AgentAccount toAccount) {
        this.toAccount = toAccount;
        return this;
    }

    public FloatCashEntity setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
        return this;
    }

    public FloatCashEntity setToAccountSignatureUri(Uri toAccountSignatureUri) {
        this.toAccountSignatureUri = toAccountSignatureUri;
        return this;
    }

    public FloatCashEntity setToAccountSignatureUrl(String toAccountSignatureUrl) {
        this.toAccountSignatureUrl = toAccountSignatureUrl;
        return this;
    }

    public FloatCashEntity setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public FloatCashEntity setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    public FloatCashEntity setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * The argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setUploaded(Boolean uploaded) {
        isUploaded = uploaded;
    }

    public FloatCashEntity setUser(User user) {
        this.user = user;
        return this;
    }

    /**
     * Changing uuid changes the identity that getId reports.
     */
    public FloatCashEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }


    /**
     * Phone number, uuid and agent of whoever acted on a record, with chainable setters.
     */
    public static class ActionedBy {
        private String phoneNumber, uuid;
        private AgentEntity agent;

        public AgentEntity getAgent() {
            return agent;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUuid() {
            return uuid;
        }

        public ActionedBy setAgent(AgentEntity agent) {
            this.agent = agent;
            return this;
        }

        public ActionedBy setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public ActionedBy setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    /**
     * Not static, unlike the other nested types, so it can only be built from an existing
     * FloatCashEntity instance (entity.new AgentAccount()).
     */
    public class AgentAccount {
        private String accountNumber, bankName, currency, uuid;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCurrency() {
            return currency;
        }

        public String getUuid() {
            return uuid;
        }

        public AgentAccount setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
            return this;
        }

        public AgentAccount setBankName(String bankName) {
            this.bankName = bankName;
            return this;
        }

        public AgentAccount setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public AgentAccount setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    /**
     * getNumberToCall reads this holder's three phone numbers in order of priority; its setters
     * return void and cannot be chained.
     */
    public static class AssignedFieldAgent {
        private String name, phoneNumber, phoneNumber2, phoneNumber3, uuid;

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPhoneNumber2() {
            return phoneNumber2;
        }

        public String getPhoneNumber3() {
            return phoneNumber3;
        }

        public String getUuid() {
            return uuid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPhoneNumber2(String phoneNumber2) {
            this.phoneNumber2 = phoneNumber2;
        }

        public void setPhoneNumber3(String phoneNumber3) {
            this.phoneNumber3 = phoneNumber3;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Wraps a list of entities; the field is package-private, so outside the package it is reached
     * only through the accessors.
     */
    public static class Bulk {
        List<FloatCashEntity> floatRequests;

        public List<FloatCashEntity> getFloatRequests() {
            return floatRequests;
        }

        public void setFloatRequests(List<FloatCashEntity> floatRequests) {
            this.floatRequests = floatRequests;
        }
    }

    /**
     * A summary of the linked request with its own status, amount and currency, held apart from
     * the same-named fields on the outer entity; nothing here keeps the two sets in step.
     */
    public static class FloatCashRequest {
        private String uuid, status, statusReason, reviewComment, currency;

        private double amount;

        /**
         * Typed as PaymentPlatformUuidEntity, unlike the outer entity's PaymentPlatformEntity
         * platform.
         */
        private PaymentPlatformUuidEntity platform;

        private AttachmentEntity remittanceConfirmationImage;

        public double getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public PaymentPlatformUuidEntity getPlatform() {
            return platform;
        }

        public AttachmentEntity getRemittanceConfirmationImage() {
            return remittanceConfirmationImage;
        }

        public String getReviewComment() {
            return reviewComment;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public String getUuid() {
            return uuid;
        }

        public FloatCashRequest setAmount(double amount) {
            this.amount = amount;
            return this;
        }

        public FloatCashRequest setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public FloatCashRequest setPlatform(PaymentPlatformUuidEntity platform) {
            this.platform = platform;
            return this;
        }

        public FloatCashRequest setRemittanceConfirmationImage(AttachmentEntity remittanceConfirmationImage) {
            this.remittanceConfirmationImage = remittanceConfirmationImage;
            return this;
        }

        public FloatCashRequest setReviewComment(String reviewComment) {
            this.reviewComment = reviewComment;
            return this;
        }

        public FloatCashRequest setStatus(String status) {
            this.status = status;
            return this;
        }

        public FloatCashRequest setStatusReason(String statusReason) {
            this.statusReason = statusReason;
            return this;
        }

        public FloatCashRequest setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }


    public static class Location {
        String type;
        /**
         * Starts as a two-slot array whose entries are null until filled or replaced.
         */
        Double[] coordinates = new Double[2];

        public Double[] getCoordinates() {
            return coordinates;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the given array as is, with no check on its length or on null.
         */
        public Location setCoordinates(Double[] coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        public Location setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * Phone number and uuid of the user tied to the record, with chainable setters.
     */
    public static class User {
        private String phoneNumber, uuid;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUuid() {
            return uuid;
        }

        public User setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public User setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }
    }
}
