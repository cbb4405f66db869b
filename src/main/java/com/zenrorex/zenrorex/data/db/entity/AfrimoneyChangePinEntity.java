/*
 * Holds a PIN change: pin and newPin go in, and transactionId, reference, message and status hold
 * the result. Only setStatus returns this for chaining, and the no-argument constructor leaves
 * every string null and status false.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class AfrimoneyChangePinEntity {
  private String transactionId;
  private String reference;
  private String message;
  /**
   * Stays false until setStatus is called.
   */
  private boolean status;
  private String pin;
  private String newPin;

  public AfrimoneyChangePinEntity() {
  }

  public AfrimoneyChangePinEntity(String pin) {
    this.pin = pin;
  }

  public String getMessage() {
    return message;
  }

  public String getNewPin() {
    return newPin;
  }

  public String getPin() {
    return pin;
  }

  public String getReference() {
    return reference;
  }

  public boolean getStatus() {
    return status;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setNewPin(String newPin) {
    this.newPin = newPin;
  }

  public void setPin(String pin) {
    this.pin = pin;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public AfrimoneyChangePinEntity setStatus(boolean status) {
    this.status = status;
    return this;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }
}
