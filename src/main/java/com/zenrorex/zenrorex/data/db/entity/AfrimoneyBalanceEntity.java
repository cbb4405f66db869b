/*
 * Carries a wallet balance and commission, tagged with a random reference and the PIN given at
 * construction; most setters return this for chaining.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.UUID;

public class AfrimoneyBalanceEntity {
  public int id;
  public double balance;
  public String currency;
  public double commission;
  public String pin;
  /**
   * A fresh random UUID per object, so separately built objects get distinct references unless one
   * is set.
   */
  public String reference = UUID.randomUUID().toString();

  public AfrimoneyBalanceEntity(String pin) {
    this.pin = pin;
  }

  public double getBalance() {
    return balance;
  }

  public double getCommission() {
    return commission;
  }

  public String getCurrency() {
    return currency;
  }

  public String getPin() {
    return pin;
  }

  public String getReference() {
    return reference;
  }

  public AfrimoneyBalanceEntity setBalance(double balance) {
    this.balance = balance;
    return this;
  }

  public AfrimoneyBalanceEntity setCommission(double commission) {
    this.commission = commission;
    return this;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public AfrimoneyBalanceEntity setPin(String pin) {
    this.pin = pin;
    return this;
  }

  public AfrimoneyBalanceEntity setReference(String reference) {
    // Null falls back to a new random UUID, so this setter never leaves reference null.
    this.reference = reference == null ? UUID.randomUUID().toString() : reference;
    return this;
  }
}
