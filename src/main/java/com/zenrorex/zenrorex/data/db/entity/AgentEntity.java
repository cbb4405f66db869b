/*
 * Holds one agent's profile, KYC progress, phone numbers, identity documents and linked records,
 * plus helpers that read that state. AgentWithRelations carries an agent together with its
 * separately loaded related objects and copies them onto the agent in one call. Builder wraps an
 * existing instance and writes straight through to its setters, so build() returns that same
 * object. The SIM number and document lists are final and changed in place: the add methods skip
 * entries with no key and remove duplicates, while the bulk setters replace the whole contents.
 * Photo URL strings drive both the upload checks and the local save-path helpers.
 */
package com.zenrorex.zenrorex.data.db.entity;

import logging.Logger;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


public class AgentEntity {
    /**
     * Groups an agent with its related rows so they can be attached to it in one step; the caller
     * fills the public fields before calling getAgentWithRelations.
     */
    public static class AgentWithRelations {

        /**
         * Mutates and returns the wrapped agentEntity itself rather than a copy; a null wrapper
         * yields null, but the agentEntity field must be set or the first setter call fails with a
         * NullPointerException.
         */
        public static AgentEntity getAgentWithRelations(AgentWithRelations agentWithRelations) {
            if (agentWithRelations == null) return null;

            agentWithRelations.agentEntity.setContract(agentWithRelations.contract);
            agentWithRelations.agentEntity.setSuperAgent(agentWithRelations.superAgent);
            agentWithRelations.agentEntity.setFieldAgent(agentWithRelations.fieldAgent);
            agentWithRelations.agentEntity.setKyaFieldAgent(agentWithRelations.kyaFieldAgent);
            // setSimNumbers and setIdentificationDocuments clear the agent's lists before copying,
            // so a null relation list leaves the agent with an empty list instead of its earlier
            // entries.
            agentWithRelations.agentEntity.setSimNumbers(agentWithRelations.simNumbers);
            agentWithRelations.agentEntity.setIdentificationDocuments(agentWithRelations.identificationDocuments);

            // The superAgent relation is a full AgentEntity, so it can carry relations of its own
            // only if it was assembled the same way.
            return agentWithRelations.agentEntity;
        }

        public AgentEntity agentEntity;
        public AgentEntity superAgent;
        public AgentContractEntity contract;
        public FieldAgentEntity fieldAgent;
        public FieldAgentEntity kyaFieldAgent;
        public List<SimNumberEntity> simNumbers;
        public List<IdentificationDocumentEntity> identificationDocuments;
    }

    /**
     * Every setter forwards to the wrapped entity at once, so values are visible on that entity
     * even if build() is never called.
     */
    public static class Builder {
        private final AgentEntity entity;

        /**
         * The entity is shared with whoever passed it in; changes made through the builder are
         * changes to that caller's object.
         */
        public Builder(AgentEntity agentEntity) {
            entity = agentEntity;
        }

        public Builder setUuid(String uuid) {
            entity.setUuid(uuid);

            return this;
        }

        public Builder setLevelOfEducation(String levelOfEducation) {
            entity.setLevelOfEducation(levelOfEducation);

            return this;
        }

        public Builder setMaritalStatus(String maritalStatus) {
            entity.setMaritalStatus(maritalStatus);

            return this;
        }

        /**
         * Goes through AgentEntity.setSimNumbers, which replaces the list rather than merging, so
         * call it before any addSimNumber calls or the added numbers are lost.
         */
        public Builder setSimNumbers(List<SimNumberEntity> numbers) {
            entity.setSimNumbers(numbers);

            return this;
        }

        public Builder setIdentificationDocuments(List<IdentificationDocumentEntity> documents) {
            entity.setIdentificationDocuments(documents);

            return this;
        }

        public Builder setNationalId(String nationalId) {
            entity.setNationalId(nationalId);

            return this;
        }

        public Builder setReferredDetail(String referred) {
            entity.setReferredDetail(referred);

            return this;
        }

        public Builder setNextOfKinRelationship(String relationship) {
            entity.setNextOfKinRelationship(relationship);

            return this;
        }

        public Builder setCreatedAt(Date createdAt) {
            entity.setCreatedAt(createdAt);

            return this;
        }

        public Builder setUpdatedAt(Date updatedAt) {
            entity.setUpdatedAt(updatedAt);

            return this;
        }

        public Builder setBirthday(Date birthday) {
            entity.setBirthday(birthday);

            return this;
        }

        public Builder setLastActiveAt(Date lastActiveAt) {
            entity.setLastActiveAt(lastActiveAt);

            return this;
        }

        public Builder setFieldAgent(FieldAgentEntity fieldAgent) {
            entity.setFieldAgent(fieldAgent);

            return this;
        }

        /**
         * The argument must be non-null because AgentEntity.setPhysicalLocation reads its id to
         * keep locationId in step.
         */
        public Builder setPhysicalLocation(LocationEntity physicalLocation) {
            entity.setPhysicalLocation(physicalLocation);

            return this;
        }

        public Builder setAddress(String address) {
            entity.setAddress(address);

            return this;
        }

        public Builder setOwnerType(String ownerType) {
            entity.setOwnerType(ownerType);

            return this;
        }

        public Builder setNationality(String nationality) {
            entity.setNationality(nationality);

            return this;
        }

        public Builder setContract(AgentContractEntity contract) {
            entity.setContract(contract);

            return this;
        }

        public Builder setGender(String gender) {
            entity.setGender(gender);

            return this;
        }

        public Builder setTransactionVolume(float transactionVolume) {
            entity.setTransactionVolume(transactionVolume);

            return this;
        }

        public Builder setTransactionCount(float transactionCount) {
            entity.setTransactionCount(transactionCount);

            return this;
        }

        public Builder setCreditScore(float creditScore) {
            entity.setCreditScore(creditScore);

            return this;
        }

        public Builder setNextOfKinPhoneNumber(String phone) {
            entity.setNextOfKinPhoneNumber(phone);

            return this;
        }

        public Builder setNextOfKinFullName(String fullName) {
            entity.setNextOfKinFullName(fullName);

            return this;
        }

        public Builder setPrimaryIncome(boolean isPrimaryIncome) {
            entity.setPrimaryIncome(isPrimaryIncome);

            return this;
        }

        public Builder setVerified(boolean verified) {
            entity.setVerified(verified);

            return this;
        }

        public Builder setVerifiedSuperAgent(boolean verified) {
            entity.setVerifiedSuperAgent(verified);

            return this;
        }

        public Builder setBusinessType(String type) {
            entity.setBusinessType(type);

            return this;
        }

        public Builder setTradingName(String tradingName) {
            entity.setTradingName(tradingName);

            return this;
        }

        public Builder setEmailAddress(String emailAddress) {
            entity.setEmailAddress(emailAddress);

            return this;
        }

        public Builder setLocation(String location) {
            entity.setLocation(location);

            return this;
        }

        public Builder setAgentName(String agentName) {
            entity.setAgentName(agentName);

            return this;
        }

        public Builder setLastLocation(PointEntity lastLocation) {
            entity.setLastLocation(lastLocation);

            return this;
        }

        /**
         * Unlike setSimNumbers this merges: a number with the same phone and category as an
         * existing entry replaces that entry in place.
         */
        public Builder addSimNumber(String phoneNumber, SimNumberEntity.Category category) {
            entity.addSimNumber(phoneNumber, category);

            return this;
        }

        public Builder addSimNumber(String phoneNumber, SimNumberEntity.Category category, String agentId) {
            entity.addSimNumber(phoneNumber, category, agentId);

            return this;
        }

        public Builder setReferredBy(String referred) {
            entity.setReferredBy(referred);

            return this;
        }

        public Builder setCountry(String countryCode) {
            entity.setCountry(countryCode);

            return this;
        }

        /**
         * Subject to the forward-only rule in AgentEntity.setStep, so chaining setStep(5) then
         * setStep(2) leaves the step at 5.
         */
        public Builder setStep(int step) {
            entity.setStep(step);

            return this;
        }

        public Builder setPin(String pin) {
            entity.setPin(pin);

            return this;
        }

        public Builder setAppVersion(String appVersion) {
            entity.setAppVersion(appVersion);

            return this;
        }

        public Builder setNationalIdBackPhotoUrl(String nationalIdPhotoBackUrl) {
            entity.setNationalIdBackPhotoUrl(nationalIdPhotoBackUrl);

            return this;
        }

        public Builder setNationalIdFrontPhotoUrl(String nationalIdPhotoFrontUrl) {
            entity.setNationalIdFrontPhotoUrl(nationalIdPhotoFrontUrl);

            return this;
        }

        public Builder setProfilePhotoUrl(String profilePhotoUrl) {
            entity.setProfilePhotoUrl(profilePhotoUrl);

            return this;
        }

        public Builder setVerifiedAt(Date verifiedAt) {
            entity.setVerifiedAt(verifiedAt);

            return this;
        }

        public Builder setCardNumber(String cardNumber) {
            entity.setCardNumber(cardNumber);

            return this;
        }

        /**
         * Returns the same instance given to the constructor, not a fresh one; calling build()
         * twice yields the same object.
         */
        public AgentEntity build() {
            return entity;
        }
    }

    private static final int MAX_KYC_STEPS = 15;

    /**
     * Final and mutated in place by addSimNumber and setSimNumbers; getSimNumbers hands out this
     * live list, so outside edits change the entity directly.
     */
    private final List<SimNumberEntity> simNumbers = new ArrayList<>();
    private final List<IdentificationDocumentEntity> identificationDocuments = new ArrayList<>();
    /**
     * Keyed error messages; setErrors swaps the contents while keeping this map object, so earlier
     * references to it see the new entries.
     */
    private final Map<String, String> errors = new HashMap<>();
    private boolean isVerified = false;
    private boolean isVerifiedSuperAgent = false;
    public String externalId;
    /**
     * Unlike the final lists above, this reference, additionalData and loans are replaced outright
     * by their setters, so they can become null if a setter is given null.
     */
    private List<String> rawSimNumbers = new ArrayList<>();
    private int locationId;
    private Map<String, Object> additionalData = new HashMap<>();
    private String fieldAgentUuid;
    private String kyaFieldAgentUuid;
    private String superAgentUuid;
    private Date createdAt;
    private Date updatedAt;
    private Date lastActiveAt;
    private Date birthday;
    private AgentEntity superAgent;
    private PointEntity lastLocation;
    private String appVersion;
    private FieldAgentEntity fieldAgent;
    private FieldAgentEntity kyaFieldAgent;
    private AgentContractEntity contract;
    /**
     * Starts as an empty string rather than null, so reading it before setUuid is called gives no
     * NullPointerException.
     */
    private String uuid = "";
    private LocationEntity physicalLocation;
    private String ownerType;
    private String address;
    private String agentName;
    private String businessType;
    private String country;
    private String tradingName;
    private String emailAddress;
    private String location;
    private float transactionVolume;
    private float transactionCount;
    private float creditScore;
    private String maritalStatus;
    private String levelOfEducation;
    private String nextOfKinFullName;
    private String nextOfKinPhoneNumber;
    private String nextOfKinRelationship;
    private String nationalId;
    private String gender;
    private String cardNumber;
    /**
     * Stays null until setFloatManagerBalance is called; after that it is never null.
     */
    private Double floatManagerBalance;
    private String referredBy;
    private String referredDetail;
    private String nationality;
    /**
     * KYC progress counter that only increases through setStep; hasProfilePicture and
     * isKycComplete compare against it.
     */
    private int step;
    private boolean isPrimaryIncome;
    private Date verifiedAt;
    /**
     * Independent of the pin field: setting pin does not change this flag, and isHasPin reads only
     * the flag.
     */
    private boolean hasPin;
    private List<LoanEntity> loans = new ArrayList<>();
    private String nationalIdFrontPhotoUrl;
    private String nationalIdBackPhotoUrl;
    private String profilePhotoUrl;
    private String pin;

    public AgentEntity() {
    }

    /**
     * Keeps only the first document per type: a document with a null type is ignored, and a later
     * document whose type equals a stored one is dropped, so the older entry wins.
     */
    public void addIdentificationDocument(IdentificationDocumentEntity document) {
        if (document.getType() == null) {
            return;
        }

        // Linear scan with Objects.equals, so a stored document with a null type would not match,
        // though such entries can only arrive via setIdentificationDocuments.
        for (int i = 0, size = identificationDocuments.size(); i < size; i++)
            if (Objects.equals(identificationDocuments.get(i).getType(), document.getType()))
                return;
        identificationDocuments.add(document);
    }

    /**
     * Identity of a number is the pair of phone number and category; a null phone number is
     * ignored entirely.
     */
    public void addSimNumber(SimNumberEntity number) {
        if (number.getPhoneNumber() == null) {
            return;
        }

        for (int i = 0, size = simNumbers.size(); i < size; i++) {
            SimNumberEntity stored = simNumbers.get(i);
            // Example: storing phone "X" with category MPESA and then adding "X" with MPESA again
            // replaces the first entry at the same index, while "X" with another category is
            // appended as a separate entry.
            if (Objects.equals(stored.getPhoneNumber(), number.getPhoneNumber()) &&
                    Objects.equals(stored.getCategory(), number.getCategory())) {
                // Replacing in place keeps the list order, so the first entry, which toString
                // uses, keeps its position.
                simNumbers.set(i, number);
                return;
            }
        }
        simNumbers.add(number);
    }

    public SimNumberEntity getSimNumberForWallet() {
        return null;
    }

    public boolean hasProfilePicture() {
        // KYC step at which the profile photo has been taken
        return step >= 3;
    }

    public boolean isKycComplete() {
        // last KYC step
        return step >= 14;
    }

    /**
     * True only for a non-null URL using the file scheme, which marks the photo as a device-local
     * file; any other scheme or a null URL returns false.
     */
    public boolean shouldUploadProfilePhoto() {
        return getProfilePhotoUrl() != null && getProfilePhotoUrl().startsWith("file://");
    }

    public boolean shouldUploadNationalIdFrontPhoto() {
        return getNationalIdFrontPhotoUrl() != null && getNationalIdFrontPhotoUrl().startsWith("file://");
    }

    public boolean shouldUploadNationalIdBackPhoto() {
        return getNationalIdBackPhotoUrl() != null && getNationalIdBackPhotoUrl().startsWith("file://");
    }

    /**
     * Matches on the stored category string against the enum constant's name(), so stored
     * categories must be spelled exactly as the enum names; the first match in list order is
     * returned.
     */
    public SimNumberEntity getSimNumberFor(SimNumberEntity.Category mpesa) {
        for (SimNumberEntity simNumber : simNumbers) {
            if (simNumber.getCategory().equals(mpesa.name())) {
                return simNumber;
            }
        }

        // When nothing matches, returns a newly built empty SimNumberEntity instead of null, so
        // callers can read fields without a null check but must not treat the result as stored in
        // this entity.
        return new SimNumberEntity().getBuilder().build();
    }

    @Override
    public String toString() {
        // With no SIM numbers the result is just agentName, which can itself be null.
        if (this.getSimNumbers().isEmpty()) {
            return agentName;
        } else {
            // Only the first SIM number is shown; if its phone number is null the agent id is
            // used, for example name "Ann" and agent id "A1" give "Ann, A1", and if both are null
            // the text ends in "null".
            String phoneNumber = this.getSimNumbers().get(0).getPhoneNumber();
            if (phoneNumber == null) {
                phoneNumber = this.getSimNumbers().get(0).getAgentId();
            }
            return agentName + ", " + phoneNumber;
        }
    }

    /**
     * @param app base directory app.
     * @return local path to the save file.
     */
    public String getSaveNationalIdFrontPath(String app) {
        // Yields null when the front photo URL is null, cannot be parsed, or has no path segments.
        return getUriBasename(app, getNationalIdFrontPhotoUri());
    }

    /**
     * @param app base directory app.
     * @return local path to the save file.
     */
    public String getSaveNationalIdBackPath(String app) {
        return getUriBasename(app, getNationalIdBackPhotoUri());
    }

    /**
     * @param app base directory app.
     * @return local path to the save file.
     */
    public String getSaveProfilePath(String app) {
        return getUriBasename(app, getProfilePhotoUri());
    }

    /**
     * Parsed on every call from the stored string, so it always reflects the latest
     * setNationalIdFrontPhotoUrl value.
     */
    public Uri getNationalIdFrontPhotoUri() {
        return parsePhoto(getNationalIdFrontPhotoUrl());
    }

    public Uri getNationalIdBackPhotoUri() {
        return parsePhoto(getNationalIdBackPhotoUrl());
    }

    public Uri getProfilePhotoUri() {
        return parsePhoto(getProfilePhotoUrl());
    }

    /**
     * Takes only the last path segment and joins it to the base with a slash: a URI whose path is
     * /a/b/photo.jpg with base "dir" gives "dir/photo.jpg".
     */
    private String getUriBasename(String app, Uri uri) {
        if (uri == null) {
            return null;
        }
        final List<String> segments = uri.getPathSegments();
        // A URI with an empty path has no segments, so the result is null rather than the bare
        // base directory.
        return segments.size() > 0 ? app + "/" + segments.get(segments.size() - 1) : null;
    }

    /**
     * Any exception from Uri.parse is logged and turned into null, so callers handle a bad string
     * the same way as a missing one.
     */
    private Uri parsePhoto(String path) {
        if (path == null) {
            return null;
        }
        try {
            return Uri.parse(path);
        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
    }

    /**
     * Delegates with a null agent id, so toString will show the phone number for this entry.
     */
    public void addSimNumber(String number, SimNumberEntity.Category category) {
        addSimNumber(number, category, null);
    }

    public void addSimNumber(String number, SimNumberEntity.Category category, String agentId) {
        // The category must be non-null because name() is called on it; the new entry then goes
        // through the same null-phone check and phone-plus-category deduplication as a prebuilt
        // entry.
        addSimNumber(new SimNumberEntity().getBuilder().setFullPhoneNumber(number).setCategory(category.name()).setAgentId(agentId).build());
    }

    /**
     * Each call creates a new Builder, but all of them write to this same entity.
     */
    public Builder getBuilder() {
        return new Builder(this);
    }

    /**
     * Clears first, so keys missing from the new map are dropped; the map argument must be
     * non-null because putAll is called on it.
     */
    public void setErrors(Map<String, String> map) {
        errors.clear();
        errors.putAll(map);
    }

    /**
     * Copies the elements into the existing final list instead of keeping the argument, so later
     * changes to the caller's list do not affect this entity; unlike addSimNumber, no
     * deduplication is done here.
     */
    public void setSimNumbers(List<SimNumberEntity> list) {
        simNumbers.clear();
        if (list != null) {
            simNumbers.addAll(list);
        }
    }

    /**
     * Same copy-into-final-list behaviour as setSimNumbers, with no type check or deduplication,
     * so documents with duplicate or null types can enter here.
     */
    public void setIdentificationDocuments(List<IdentificationDocumentEntity> list) {
        identificationDocuments.clear();
        if (list != null) {
            identificationDocuments.addAll(list);
        }
    }

    /**
     * A null balance is stored as 0.0, so getFloatManagerBalance returns null only if this setter
     * was never called.
     */
    public void setFloatManagerBalance(Double balance) {
        floatManagerBalance = balance == null ? 0.0 : balance.doubleValue();
    }

    /**
     * Also overwrites locationId with the location's id, keeping the two fields in step; a null
     * argument throws because getId is read.
     */
    public void setPhysicalLocation(LocationEntity physicalLocation) {
        this.physicalLocation = physicalLocation;
        locationId = physicalLocation.getId();
    }

    /**
     * Example: with step at 5, setStep(3) is ignored and setStep(7) stores 7; there is no way to
     * lower the step through this method.
     */
    public void setStep(int step) {
        // the step only ever moves forward
        if (step > this.step) {
            this.step = step;
        }
    }

    public boolean isHasPin() {
        return hasPin;
    }

    public boolean isPrimaryIncome() {
        return isPrimaryIncome;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public boolean isVerifiedSuperAgent() {
        return isVerifiedSuperAgent;
    }

    /**
     * Returns the live internal list rather than a copy, so callers can add entries that skip the
     * checks in addSimNumber.
     */
    public List<SimNumberEntity> getSimNumbers() {
        return simNumbers;
    }

    /**
     * Returns the live internal list as well; additions made here bypass the per-type check in
     * addIdentificationDocument.
     */
    public List<IdentificationDocumentEntity> getIdentificationDocuments() {
        return identificationDocuments;
    }

    public Map<String, String> getErrors() {
        return errors;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setVerifiedSuperAgent(boolean isVerifiedSuperAgent) {
        this.isVerifiedSuperAgent = isVerifiedSuperAgent;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public List<String> getRawSimNumbers() {
        return rawSimNumbers;
    }

    /**
     * Stores the given reference itself, which replaces the default empty list and may be null.
     */
    public void setRawSimNumbers(List<String> rawSimNumbers) {
        this.rawSimNumbers = rawSimNumbers;
    }

    public int getLocationId() {
        return locationId;
    }

    /**
     * Changes only the id; physicalLocation keeps its old value, so the two can disagree after
     * this call.
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public Map<String, Object> getAdditionalData() {
        return additionalData;
    }

    /**
     * Replaces the default empty map with the given reference, which may be null.
     */
    public void setAdditionalData(Map<String, Object> additionalData) {
        this.additionalData = additionalData;
    }

    public String getFieldAgentUuid() {
        return fieldAgentUuid;
    }

    public void setFieldAgentUuid(String fieldAgentUuid) {
        this.fieldAgentUuid = fieldAgentUuid;
    }

    public String getKyaFieldAgentUuid() {
        return kyaFieldAgentUuid;
    }

    public void setKyaFieldAgentUuid(String kyaFieldAgentUuid) {
        this.kyaFieldAgentUuid = kyaFieldAgentUuid;
    }

    public String getSuperAgentUuid() {
        return superAgentUuid;
    }

    public void setSuperAgentUuid(String superAgentUuid) {
        this.superAgentUuid = superAgentUuid;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getLastActiveAt() {
        return lastActiveAt;
    }

    public void setLastActiveAt(Date lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public AgentEntity getSuperAgent() {
        return superAgent;
    }

    public void setSuperAgent(AgentEntity superAgent) {
        this.superAgent = superAgent;
    }

    public PointEntity getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(PointEntity lastLocation) {
        this.lastLocation = lastLocation;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public void setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
    }

    public FieldAgentEntity getKyaFieldAgent() {
        return kyaFieldAgent;
    }

    public void setKyaFieldAgent(FieldAgentEntity kyaFieldAgent) {
        this.kyaFieldAgent = kyaFieldAgent;
    }

    public AgentContractEntity getContract() {
        return contract;
    }

    public void setContract(AgentContractEntity contract) {
        this.contract = contract;
    }

    /**
     * Empty string by default, not null, until setUuid is called.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Can be null even when locationId is non-zero, since setLocationId sets the id alone.
     */
    public LocationEntity getPhysicalLocation() {
        return physicalLocation;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTradingName() {
        return tradingName;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public float getTransactionVolume() {
        return transactionVolume;
    }

    public void setTransactionVolume(float transactionVolume) {
        this.transactionVolume = transactionVolume;
    }

    public float getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(float transactionCount) {
        this.transactionCount = transactionCount;
    }

    public float getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(float creditScore) {
        this.creditScore = creditScore;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getLevelOfEducation() {
        return levelOfEducation;
    }

    public void setLevelOfEducation(String levelOfEducation) {
        this.levelOfEducation = levelOfEducation;
    }

    public String getNextOfKinFullName() {
        return nextOfKinFullName;
    }

    public void setNextOfKinFullName(String nextOfKinFullName) {
        this.nextOfKinFullName = nextOfKinFullName;
    }

    public String getNextOfKinPhoneNumber() {
        return nextOfKinPhoneNumber;
    }

    public void setNextOfKinPhoneNumber(String nextOfKinPhoneNumber) {
        this.nextOfKinPhoneNumber = nextOfKinPhoneNumber;
    }

    public String getNextOfKinRelationship() {
        return nextOfKinRelationship;
    }

    public void setNextOfKinRelationship(String nextOfKinRelationship) {
        this.nextOfKinRelationship = nextOfKinRelationship;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Null until setFloatManagerBalance has been called once; that setter never stores null.
     */
    public Double getFloatManagerBalance() {
        return floatManagerBalance;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public String getReferredDetail() {
        return referredDetail;
    }

    public void setReferredDetail(String referredDetail) {
        this.referredDetail = referredDetail;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Reflects the highest value ever passed to setStep, starting from 0.
     */
    public int getStep() {
        return step;
    }

    public void setPrimaryIncome(boolean isPrimaryIncome) {
        this.isPrimaryIncome = isPrimaryIncome;
    }

    public Date getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(Date verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    /**
     * Sets only the flag; the pin string is stored separately by setPin and is not touched here.
     */
    public void setHasPin(boolean hasPin) {
        this.hasPin = hasPin;
    }

    public List<LoanEntity> getLoans() {
        return loans;
    }

    /**
     * Stores the given reference, replacing the default empty list; null is kept as is.
     */
    public void setLoans(List<LoanEntity> loans) {
        this.loans = loans;
    }

    public String getNationalIdFrontPhotoUrl() {
        return nationalIdFrontPhotoUrl;
    }

    /**
     * The upload check and save path for the front photo both derive from this string, so setting
     * a URL with the file scheme makes shouldUploadNationalIdFrontPhoto return true.
     */
    public void setNationalIdFrontPhotoUrl(String nationalIdFrontPhotoUrl) {
        this.nationalIdFrontPhotoUrl = nationalIdFrontPhotoUrl;
    }

    public String getNationalIdBackPhotoUrl() {
        return nationalIdBackPhotoUrl;
    }

    /**
     * The back-photo upload check and save path read this string in the same way.
     */
    public void setNationalIdBackPhotoUrl(String nationalIdBackPhotoUrl) {
        this.nationalIdBackPhotoUrl = nationalIdBackPhotoUrl;
    }

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    /**
     * shouldUploadProfilePhoto and getSaveProfilePath both read this string each time they run.
     */
    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Stores the pin string only; isHasPin keeps returning the separate hasPin flag.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }
}
