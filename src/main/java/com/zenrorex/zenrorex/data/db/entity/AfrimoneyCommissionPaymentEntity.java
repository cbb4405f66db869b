/*
 * Describes one commission payout: its status, title, payment date, the transaction period it
 * covers and the amount. The date and the period are kept as plain strings and are never parsed.
 * Every setter returns this, so a record can be built in one chained expression from the empty
 * constructor.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class AfrimoneyCommissionPaymentEntity {

  private String status;
  private String title;
  private String paymentDate;
  private String transactionPeriod;
  /**
   * Reads as 0.0 when never set, since a double field defaults to zero.
   */
  private double commissionAmount;

  public AfrimoneyCommissionPaymentEntity() {
  }

  public double getCommissionAmount() {
    return commissionAmount;
  }

  public String getPaymentDate() {
    return paymentDate;
  }

  public String getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public String getTransactionPeriod() {
    return transactionPeriod;
  }

  public AfrimoneyCommissionPaymentEntity setCommissionAmount(double commissionAmount) {
    this.commissionAmount = commissionAmount;
    return this;
  }

  public AfrimoneyCommissionPaymentEntity setPaymentDate(String paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  public AfrimoneyCommissionPaymentEntity setStatus(String status) {
    this.status = status;
    return this;
  }

  public AfrimoneyCommissionPaymentEntity setTitle(String title) {
    this.title = title;
    return this;
  }

  public AfrimoneyCommissionPaymentEntity setTransactionPeriod(String transactionPeriod) {
    this.transactionPeriod = transactionPeriod;
    return this;
  }

}
