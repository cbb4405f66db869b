/*
 * Collects the inputs and results of a transaction: parties, amounts, fee, commission, customer
 * identity, meter and token fields, a status and message, free-form string extras and a list of
 * label/value rows. Setters for the core request fields return this for chaining, while the others
 * return void. Extras start as an empty map, and the addExtra overloads add to it; the Location
 * overload first formats the coordinates as text.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfrimoneyTransactionEntity {
  private String reference;
  private String pin;
  private String transactionId;
  private String msisdn;
  private String wallet;
  private String recipient;
  private String sender;
  private String unit;
  /**
   * Money fields are doubles that default to 0.0, so an unset fee or commission reads as zero
   * rather than as missing.
   */
  private double fee;
  private double amount;
  private double cashToCustomer;
  private double commission;
  private String firstName;
  private String lastName;
  private String idNumber;
  private String gender;
  private String birthday;
  private String validationtxId;
  private String accountno;
  private String token;
  private String meterno;
  private String category;
  private String customerName;
  private String bundleId;
  private String currency;
  private String status;
  private String message;
  /**
   * Starts empty rather than null, but setExtras can replace it with any map, null included.
   */
  private Map<String, String> extras = new HashMap<>();
  /**
   * Null until setOverview is called, so getOverview can return null.
   */
  private List<LabelValueEntity> overview;

  public AfrimoneyTransactionEntity() {
  }

  /** Adds the device location as "latitude,longitude" (null while the location is unknown). */
  public AfrimoneyTransactionEntity addExtra(String key, android.location.Location location) {
    // Joins the two doubles with their default text form, for example latitude 1.5 and longitude
    // -2.25 give "1.5,-2.25". A null location still stores the key, with a null value.
    return addExtra(key, location == null ? null : location.getLatitude() + "," + location.getLongitude());
  }

  /**
   * Recreates the map when setExtras(null) has cleared it, so adding works on a null map. An
   * existing key is overwritten, so the last value wins.
   */
  public AfrimoneyTransactionEntity addExtra(String key, String value) {
    if (extras == null) extras = new HashMap<>();
    extras.put(key, value);
    return this;
  }

  public String getAccountno() {
    return accountno;
  }

  public double getAmount() {
    return amount;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getBundleId() {
    return bundleId;
  }

  public double getCashToCustomer() {
    return cashToCustomer;
  }

  public String getCategory() {
    return category;
  }

  public double getCommission() {
    return commission;
  }

  public String getCurrency() {
    return currency;
  }

  public String getCustomerName() {
    return customerName;
  }

  /**
   * Returns the map held by this entity, not a copy, so changes made through it show up here.
   */
  public Map<String, String> getExtras() {
    return extras;
  }

  public double getFee() {
    return fee;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getGender() {
    return gender;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public String getLastName() {
    return lastName;
  }

  public String getMessage() {
    return message;
  }

  public String getMeterno() {
    return meterno;
  }

  public String getMsisdn() {
    return msisdn;
  }

  public List<LabelValueEntity> getOverview() {
    return overview;
  }

  public String getPin() {
    return pin;
  }

  public String getRecipient() {
    return recipient;
  }

  public String getReference() {
    return reference;
  }

  public String getSender() {
    return sender;
  }

  public String getStatus() {
    return status;
  }

  public String getToken() {
    return token;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public String getUnit() {
    return unit;
  }

  public String getValidationtxId() {
    return validationtxId;
  }

  public String getWallet() {
    return wallet;
  }

  public void setAccountno(String accountno) {
    this.accountno = accountno;
  }

  public AfrimoneyTransactionEntity setAmount(double amount) {
    this.amount = amount;
    return this;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public AfrimoneyTransactionEntity setBundleId(String bundleId) {
    this.bundleId = bundleId;
    return this;
  }

  public AfrimoneyTransactionEntity setCashToCustomer(double cashToCustomer) {
    this.cashToCustomer = cashToCustomer;
    return this;
  }

  public AfrimoneyTransactionEntity setCategory(String category) {
    this.category = category;
    return this;
  }

  public AfrimoneyTransactionEntity setCommission(double commission) {
    this.commission = commission;
    return this;
  }

  public AfrimoneyTransactionEntity setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  public AfrimoneyTransactionEntity setCustomerName(String customerName) {
    this.customerName = customerName;
    return this;
  }

  /**
   * Stores the caller's map itself, and later addExtra calls write into that same map. A null
   * stored here is replaced by a new empty map on the next addExtra.
   */
  public void setExtras(Map<String, String> extras) {
    this.extras = extras;
  }

  public AfrimoneyTransactionEntity setFee(double fee) {
    this.fee = fee;
    return this;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setIdNumber(String idNumber) {
    this.idNumber = idNumber;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public AfrimoneyTransactionEntity setMessage(String message) {
    this.message = message;
    return this;
  }

  public void setMeterno(String meterno) {
    this.meterno = meterno;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  /**
   * Keeps the given list itself, so later changes to that list show in this entity.
   */
  public AfrimoneyTransactionEntity setOverview(List<LabelValueEntity> overview) {
    this.overview = overview;
    return this;
  }

  public AfrimoneyTransactionEntity setPin(String pin) {
    this.pin = pin;
    return this;
  }

  public AfrimoneyTransactionEntity setRecipient(String recipient) {
    this.recipient = recipient;
    return this;
  }

  public AfrimoneyTransactionEntity setReference(String reference) {
    this.reference = reference;
    return this;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  /**
   * Returns void, unlike setMessage, so status has to be set in its own statement outside a chain.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setValidationtxId(String validationtxId) {
    this.validationtxId = validationtxId;
  }

  public AfrimoneyTransactionEntity setWallet(String wallet) {
    this.wallet = wallet;
    return this;
  }
}
