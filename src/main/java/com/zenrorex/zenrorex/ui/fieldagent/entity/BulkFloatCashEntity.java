/*
 * Wraps a list of float cash transactions as one bulk payload; the list is set only by the
 * constructor and cannot be swapped afterwards.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class BulkFloatCashEntity {
    private final List<FloatCashEntity> transactions;

    public BulkFloatCashEntity(List<FloatCashEntity> transactions) {
        this.transactions = transactions;
    }

    public List<FloatCashEntity> getTransactions() {
        return transactions;
    }
}
