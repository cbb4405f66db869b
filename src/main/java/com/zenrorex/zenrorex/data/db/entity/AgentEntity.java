package com.zenrorex.zenrorex.data.db.entity;

import logging.Logger;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class AgentEntity {
    public static class AgentWithRelations {

        public static AgentEntity getAgentWithRelations(AgentWithRelations agentWithRelations) {
            if (agentWithRelations == null) return null;

            agentWithRelations.agentEntity.setContract(agentWithRelations.contract);
            agentWithRelations.agentEntity.setSuperAgent(agentWithRelations.superAgent);
            agentWithRelations.agentEntity.setFieldAgent(agentWithRelations.fieldAgent);
            agentWithRelations.agentEntity.setKyaFieldAgent(agentWithRelations.kyaFieldAgent);
            agentWithRelations.agentEntity.setSimNumbers(agentWithRelations.simNumbers);
            agentWithRelations.agentEntity.setIdentificationDocuments(agentWithRelations.identificationDocuments);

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

    public static class Builder {
        private final AgentEntity entity;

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

        public AgentEntity build() {
            return entity;
        }
    }

    private static final int MAX_KYC_STEPS = 15;

    @Getter
    private final List<SimNumberEntity> simNumbers = new ArrayList<>();
    @Getter
    private final List<IdentificationDocumentEntity> identificationDocuments = new ArrayList<>();
    @Getter
    private final Map<String, String> errors = new HashMap<>();
    @Getter
    @Setter
    private boolean isVerified = false;
    @Getter
    @Setter
    private boolean isVerifiedSuperAgent = false;
    @Getter
    @Setter
    public String externalId;
    @Getter
    @Setter
    private List<String> rawSimNumbers = new ArrayList<>();
    @Getter
    @Setter
    private int locationId;
    @Getter
    @Setter
    private Map<String, Object> additionalData = new HashMap<>();
    @Getter
    @Setter
    private String fieldAgentUuid;
    @Getter
    @Setter
    private String kyaFieldAgentUuid;
    @Getter
    @Setter
    private String superAgentUuid;
    @Setter
    @Getter
    private Date createdAt;
    @Setter
    @Getter
    private Date updatedAt;
    @Setter
    @Getter
    private Date lastActiveAt;
    @Setter
    @Getter
    private Date birthday;
    @Setter
    @Getter
    private AgentEntity superAgent;
    @Setter
    @Getter
    private PointEntity lastLocation;
    @Setter
    @Getter
    private String appVersion;
    @Getter
    @Setter
    private FieldAgentEntity fieldAgent;
    @Getter
    @Setter
    private FieldAgentEntity kyaFieldAgent;
    @Getter
    @Setter
    private AgentContractEntity contract;
    @Getter
    @Setter
    private String uuid = "";
    @Getter
    private LocationEntity physicalLocation;
    @Getter
    @Setter
    private String ownerType;
    @Getter
    @Setter
    private String address;
    @Getter
    @Setter
    private String agentName;
    @Getter
    @Setter
    private String businessType;
    @Getter
    @Setter
    private String country;
    @Getter
    @Setter
    private String tradingName;
    @Getter
    @Setter
    private String emailAddress;
    @Getter
    @Setter
    private String location;
    @Getter
    @Setter
    private float transactionVolume;
    @Getter
    @Setter
    private float transactionCount;
    @Getter
    @Setter
    private float creditScore;
    @Getter
    @Setter
    private String maritalStatus;
    @Getter
    @Setter
    private String levelOfEducation;
    @Getter
    @Setter
    private String nextOfKinFullName;
    @Getter
    @Setter
    private String nextOfKinPhoneNumber;
    @Getter
    @Setter
    private String nextOfKinRelationship;
    @Getter
    @Setter
    private String nationalId;
    @Getter
    @Setter
    private String gender;
    @Getter
    @Setter
    private String cardNumber;
    @Getter
    private Double floatManagerBalance;
    @Getter
    @Setter
    private String referredBy;
    @Getter
    @Setter
    private String referredDetail;
    @Getter
    @Setter
    private String nationality;
    @Getter
    private int step;
    @Getter
    @Setter
    private boolean isPrimaryIncome;
    @Getter
    @Setter
    private Date verifiedAt;
    @Getter
    @Setter
    private boolean hasPin;
    @Getter
    @Setter
    private List<LoanEntity> loans = new ArrayList<>();
    @Getter
    @Setter
    private String nationalIdFrontPhotoUrl;
    @Getter
    @Setter
    private String nationalIdBackPhotoUrl;
    @Getter
    @Setter
    private String profilePhotoUrl;
    @Getter
    @Setter
    private String pin;

    public AgentEntity() {
    }

    public void addIdentificationDocument(IdentificationDocumentEntity document) {
        if (document.getType() == null) {
            return;
        }

        for (int i = 0, size = identificationDocuments.size(); i < size; i++)
            if (Objects.equals(identificationDocuments.get(i).getType(), document.getType()))
                return;
        identificationDocuments.add(document);
    }

    public void addSimNumber(SimNumberEntity number) {
        if (number.getPhoneNumber() == null) {
            return;
        }

        for (int i = 0, size = simNumbers.size(); i < size; i++) {
            SimNumberEntity stored = simNumbers.get(i);
            if (Objects.equals(stored.getPhoneNumber(), number.getPhoneNumber()) &&
                    Objects.equals(stored.getCategory(), number.getCategory())) {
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

    public boolean shouldUploadProfilePhoto() {
        return getProfilePhotoUrl() != null && getProfilePhotoUrl().startsWith("file://");
    }

    public boolean shouldUploadNationalIdFrontPhoto() {
        return getNationalIdFrontPhotoUrl() != null && getNationalIdFrontPhotoUrl().startsWith("file://");
    }

    public boolean shouldUploadNationalIdBackPhoto() {
        return getNationalIdBackPhotoUrl() != null && getNationalIdBackPhotoUrl().startsWith("file://");
    }

    public SimNumberEntity getSimNumberFor(SimNumberEntity.Category mpesa) {
        for (SimNumberEntity simNumber : simNumbers) {
            if (simNumber.getCategory().equals(mpesa.name())) {
                return simNumber;
            }
        }

        return new SimNumberEntity().getBuilder().build();
    }

    @Override
    public String toString() {
        if (this.getSimNumbers().isEmpty()) {
            return agentName;
        } else {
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

    public Uri getNationalIdFrontPhotoUri() {
        return parsePhoto(getNationalIdFrontPhotoUrl());
    }

    public Uri getNationalIdBackPhotoUri() {
        return parsePhoto(getNationalIdBackPhotoUrl());
    }

    public Uri getProfilePhotoUri() {
        return parsePhoto(getProfilePhotoUrl());
    }

    private String getUriBasename(String app, Uri uri) {
        if (uri == null) {
            return null;
        }
        final List<String> segments = uri.getPathSegments();
        return segments.size() > 0 ? app + "/" + segments.get(segments.size() - 1) : null;
    }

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

    public void addSimNumber(String number, SimNumberEntity.Category category) {
        addSimNumber(number, category, null);
    }

    public void addSimNumber(String number, SimNumberEntity.Category category, String agentId) {
        addSimNumber(new SimNumberEntity().getBuilder().setFullPhoneNumber(number).setCategory(category.name()).setAgentId(agentId).build());
    }

    public Builder getBuilder() {
        return new Builder(this);
    }

    public void setErrors(Map<String, String> map) {
        errors.clear();
        errors.putAll(map);
    }

    public void setSimNumbers(List<SimNumberEntity> list) {
        simNumbers.clear();
        if (list != null) {
            simNumbers.addAll(list);
        }
    }

    public void setIdentificationDocuments(List<IdentificationDocumentEntity> list) {
        identificationDocuments.clear();
        if (list != null) {
            identificationDocuments.addAll(list);
        }
    }

    public void setFloatManagerBalance(Double balance) {
        floatManagerBalance = balance == null ? 0.0 : balance.doubleValue();
    }

    public void setPhysicalLocation(LocationEntity physicalLocation) {
        this.physicalLocation = physicalLocation;
        locationId = physicalLocation.getId();
    }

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
}
