/*
 * Transaction kinds; FloatCashEntity matches transactionType against these constant names.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public enum FloatCashType {
    CASH,
    FLOAT,
    DEPOSIT,
    WITHDRAWAL,
    CASH_IN,
    CASH_OUT,
    FLOAT_IN,
    FLOAT_OUT,
    REMITTANCE
}
