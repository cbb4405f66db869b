/*
 * Holds a customer profile: identity, contact details, ID document, next of kin, image links,
 * status and activity figures. Most setters ignore null, so applying a partial update keeps the
 * values already held. setLastActiveAt, setTransactionCount and setTransactionVolume store null as
 * given, and advertising consent can only be switched on through its setter. clear() blanks every
 * field at once. toString() prints most fields but leaves out pin, transactionVolume and
 * transactionCount.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.Date;

public class AfrimoneyCustomerEntity {

  private String firstName;
  private String lastName;
  private String phoneNumber;
  private String email;
  private String dateOfBirth;
  private String gender;
  private String address;
  private String city;
  private String state;
  private String nationality;
  private String idType;
  private String idNumber;
  private String issuer;
  private String expiryDate;
  private String issueDate;
  private String nextKinName;
  private String nextKinRelationship;
  private String nextKinPhone;
  private String nextKinEmail;
  /**
   * Once true through its setter it stays true; only clear() puts it back to false.
   */
  private boolean advertisingConsent;
  private String profilePictureUrl;
  private String idImageFrontUrl;
  private String idImageBackUrl;
  private String signatureUrl;
  private String uuid;
  /**
   * Real Date objects, unlike dateOfBirth, expiryDate and issueDate, which are kept as strings.
   */
  private Date createdAt;
  private Date updatedAt;
  private String status;
  private String createdById;
  private Date lastActiveAt;
  private String pin;
  /**
   * Volume and count are held as strings, so any arithmetic on them needs parsing first.
   */
  private String transactionVolume;
  private String transactionCount;

  /**
   * Resets the object for reuse, since the null-ignoring setters cannot blank a field. pin and the
   * activity figures are cleared as well, and advertisingConsent returns to false, the only way it
   * can become false again once set.
   */
  public void clear() {
    firstName = null;
    lastName = null;
    phoneNumber = null;
    email = null;
    dateOfBirth = null;
    gender = null;
    address = null;
    city = null;
    state = null;
    nationality = null;
    idType = null;
    idNumber = null;
    issuer = null;
    expiryDate = null;
    issueDate = null;
    nextKinName = null;
    nextKinRelationship = null;
    nextKinPhone = null;
    nextKinEmail = null;
    advertisingConsent = false;
    profilePictureUrl = null;
    idImageFrontUrl = null;
    idImageBackUrl = null;
    signatureUrl = null;
    uuid = null;
    status = null;
    createdById = null;
    lastActiveAt = null;
    createdAt = null;
    updatedAt = null;
    pin = null;
    transactionVolume = null;
    transactionCount = null;

  }

  public String getAddress() {
    return address;
  }

  public String getCity() {
    return city;
  }

  /**
   * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
   * entity; getLastActiveAt and getUpdatedAt behave the same way.
   */
  public Date getCreatedAt() {
    return createdAt;
  }

  public String getCreatedById() {
    return createdById;
  }

  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public String getEmail() {
    return email;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public String getFirstName() {
    return firstName;
  }

  /**
   * Joins the two parts with one space and no null check, so a missing part shows as the text
   * null: firstName "Ada" with lastName null gives "Ada null".
   */
  public String getFullName() {
    return firstName + " " + lastName;
  }

  public String getGender() {
    return gender;
  }

  public String getIdImageBackUrl() {
    return idImageBackUrl;
  }

  public String getIdImageFrontUrl() {
    return idImageFrontUrl;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public String getIdType() {
    return idType;
  }

  public String getIssueDate() {
    return issueDate;
  }

  public String getIssuer() {
    return issuer;
  }

  public Date getLastActiveAt() {
    return lastActiveAt;
  }

  public String getLastName() {
    return lastName;
  }

  public String getNationality() {
    return nationality;
  }

  public String getNextKinEmail() {
    return nextKinEmail;
  }

  public String getNextKinName() {
    return nextKinName;
  }

  public String getNextKinPhone() {
    return nextKinPhone;
  }

  public String getNextKinRelationship() {
    return nextKinRelationship;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getPin() {
    return pin;
  }

  public String getProfilePictureUrl() {
    return profilePictureUrl;
  }

  public String getSignatureUrl() {
    return signatureUrl;
  }

  public String getState() {
    return state;
  }

  public String getStatus() {
    return status;
  }

  public String getTransactionCount() {
    return transactionCount;
  }

  public String getTransactionVolume() {
    return transactionVolume;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public String getUuid() {
    return uuid;
  }

  public boolean isAdvertisingConsent() {
    return advertisingConsent;
  }

  /**
   * Null means no change: setAddress(null) keeps the old address, so a value can be replaced here
   * but never removed. The other chained setters that test for null follow the same rule.
   */
  public AfrimoneyCustomerEntity setAddress(String address) {
    if (address != null) this.address = address;
    return this;
  }

  public AfrimoneyCustomerEntity setAdvertisingConsent(boolean advertisingConsent) {
    // Only moves false to true: setAdvertisingConsent(false) after true keeps true, and passing
    // true when it is already true changes nothing.
    if (!this.advertisingConsent && advertisingConsent) this.advertisingConsent = true;
    return this;
  }

  public AfrimoneyCustomerEntity setCity(String city) {
    if (city != null) this.city = city;
    return this;
  }

  /**
   * Keeps a reference to the caller's Date rather than a copy; null keeps the previous value.
   */
  public AfrimoneyCustomerEntity setCreatedAt(Date createdAt) {
    if (createdAt != null) this.createdAt = createdAt;
    return this;
  }

  public AfrimoneyCustomerEntity setCreatedById(String createdById) {
    if (createdById != null) this.createdById = createdById;
    return this;
  }

  public AfrimoneyCustomerEntity setDateOfBirth(String dateOfBirth) {
    if (dateOfBirth != null) this.dateOfBirth = dateOfBirth;
    return this;
  }

  public AfrimoneyCustomerEntity setEmail(String email) {
    if (email != null) this.email = email;
    return this;
  }

  public AfrimoneyCustomerEntity setExpiryDate(String expiryDate) {
    if (expiryDate != null) this.expiryDate = expiryDate;
    return this;
  }

  /**
   * Null keeps the old first name, but an empty string is not null and does replace it.
   */
  public AfrimoneyCustomerEntity setFirstName(String firstName) {
    if (firstName != null) this.firstName = firstName;
    return this;
  }

  public AfrimoneyCustomerEntity setGender(String gender) {
    if (gender != null) this.gender = gender;
    return this;
  }

  public AfrimoneyCustomerEntity setIdImageBackUrl(String idImageBackUrl) {
    if (idImageBackUrl != null) this.idImageBackUrl = idImageBackUrl;
    return this;
  }

  public AfrimoneyCustomerEntity setIdImageFrontUrl(String idImageFrontUrl) {
    if (idImageFrontUrl != null) this.idImageFrontUrl = idImageFrontUrl;
    return this;
  }

  public AfrimoneyCustomerEntity setIdNumber(String idNumber) {
    if (idNumber != null) this.idNumber = idNumber;
    return this;
  }

  public AfrimoneyCustomerEntity setIdType(String idType) {
    if (idType != null) this.idType = idType;
    return this;
  }

  public AfrimoneyCustomerEntity setIssueDate(String issueDate) {
    if (issueDate != null) this.issueDate = issueDate;
    return this;
  }

  public AfrimoneyCustomerEntity setIssuer(String issuer) {
    if (issuer != null) this.issuer = issuer;
    return this;
  }

  /**
   * Unlike the chained setters, this one stores null too and returns nothing, so it cannot sit
   * inside a setter chain.
   */
  public void setLastActiveAt(Date lastActiveAt) {
    this.lastActiveAt = lastActiveAt;
  }

  public AfrimoneyCustomerEntity setLastName(String lastName) {
    if (lastName != null) this.lastName = lastName;
    return this;
  }

  public AfrimoneyCustomerEntity setNationality(String nationality) {
    if (nationality != null) this.nationality = nationality;
    return this;
  }

  public AfrimoneyCustomerEntity setNextKinEmail(String nextKinEmail) {
    if (nextKinEmail != null) this.nextKinEmail = nextKinEmail;
    return this;
  }

  public AfrimoneyCustomerEntity setNextKinName(String nextKinName) {
    if (nextKinName != null) this.nextKinName = nextKinName;
    return this;
  }

  public AfrimoneyCustomerEntity setNextKinPhone(String nextKinPhone) {
    if (nextKinPhone != null) this.nextKinPhone = nextKinPhone;
    return this;
  }

  public AfrimoneyCustomerEntity setNextKinRelationship(String nextKinRelationship) {
    if (nextKinRelationship != null) this.nextKinRelationship = nextKinRelationship;
    return this;
  }

  public AfrimoneyCustomerEntity setPhoneNumber(String phoneNumber) {
    if (phoneNumber != null) this.phoneNumber = phoneNumber;
    return this;
  }

  /**
   * Null keeps the current pin, so a pin can be removed only through clear().
   */
  public AfrimoneyCustomerEntity setPin(String pin) {
    if (pin != null) this.pin = pin;
    return this;
  }

  public AfrimoneyCustomerEntity setProfilePictureUrl(String profilePictureUrl) {
    if (profilePictureUrl != null) this.profilePictureUrl = profilePictureUrl;
    return this;
  }

  public AfrimoneyCustomerEntity setSignatureUrl(String signatureUrl) {
    if (signatureUrl != null) this.signatureUrl = signatureUrl;
    return this;
  }

  public AfrimoneyCustomerEntity setState(String state) {
    if (state != null) this.state = state;
    return this;
  }

  public AfrimoneyCustomerEntity setStatus(String status) {
    if (status != null) this.status = status;
    return this;
  }

  /**
   * Plain assignment with null included; it returns void, so it ends any chain.
   */
  public void setTransactionCount(String transactionCount) {
    this.transactionCount = transactionCount;
  }

  /**
   * Like setTransactionCount, it stores null as given.
   */
  public void setTransactionVolume(String transactionVolume) {
    this.transactionVolume = transactionVolume;
  }

  public AfrimoneyCustomerEntity setUpdatedAt(Date updatedAt) {
    if (updatedAt != null) this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Null leaves the existing uuid, so a partial record without one keeps the identifier already
   * held.
   */
  public AfrimoneyCustomerEntity setUuid(String uuid) {
    if (uuid != null) this.uuid = uuid;
    return this;
  }

  @Override
  public String toString() {
    return "AfrimoneyCustomerEntity{" +
        "firstName='" + firstName + '\'' +
        ", lastName='" + lastName + '\'' +
        ", phoneNumber='" + phoneNumber + '\'' +
        ", email='" + email + '\'' +
        ", dateOfBirth='" + dateOfBirth + '\'' +
        ", gender='" + gender + '\'' +
        ", address='" + address + '\'' +
        ", city='" + city + '\'' +
        ", state='" + state + '\'' +
        ", nationality='" + nationality + '\'' +
        ", idType='" + idType + '\'' +
        ", idNumber='" + idNumber + '\'' +
        ", issuer='" + issuer + '\'' +
        ", expiryDate='" + expiryDate + '\'' +
        ", issueDate='" + issueDate + '\'' +
        ", nextKinName='" + nextKinName + '\'' +
        ", nextKinRelationship='" + nextKinRelationship + '\'' +
        ", nextKinPhone='" + nextKinPhone + '\'' +
        ", nextKinEmail='" + nextKinEmail + '\'' +
        ", advertisingConsent=" + advertisingConsent +
        ", profilePictureUrl='" + profilePictureUrl + '\'' +
        ", idImageFrontUrl='" + idImageFrontUrl + '\'' +
        ", idImageBackUrl='" + idImageBackUrl + '\'' +
        ", signatureUrl='" + signatureUrl + '\'' +
        ", uuid='" + uuid + '\'' +
        ", status='" + status + '\'' +
        ", createdById='" + createdById + '\'' +
        ", lastActiveAt='" + lastActiveAt + '\'' +
        ", createdAt=" + createdAt +
        ", updatedAt=" + updatedAt +
        '}';
  }
}
