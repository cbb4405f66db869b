/*
 * Carries the outcome of a bulk float cash call: counts of processed and failed items, the
 * resulting transactions and a list of error messages.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class BulkFloatCashResponse {
    /**
     * Both counts start at zero and are stored independently; nothing here ties them to the size
     * of the transactions or errors lists.
     */
    private int totalProcessed, totalFailed;

    private List<FloatCashEntity> transactions;

    private List<String> errors;

    public List<String> getErrors() {
        return errors;
    }

    public int getTotalFailed() {
        return totalFailed;
    }

    public int getTotalProcessed() {
        return totalProcessed;
    }

    public List<FloatCashEntity> getTransactions() {
        return transactions;
    }

    /**
     * Unlike most holders in this package, these setters return void, so they cannot be chained.
     */
    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setTotalFailed(int totalFailed) {
        this.totalFailed = totalFailed;
    }

    public void setTotalProcessed(int totalProcessed) {
        this.totalProcessed = totalProcessed;
    }

    public void setTransactions(List<FloatCashEntity> transactions) {
        this.transactions = transactions;
    }
}
