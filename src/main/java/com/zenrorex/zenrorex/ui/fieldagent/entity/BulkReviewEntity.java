/*
 * Holds the list of float cash requests sent as one bulk review. Its setter returns this object so
 * it can be chained.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class BulkReviewEntity {
    private List<FloatCashEntity.FloatCashRequest> floatRequests;

    public List<FloatCashEntity.FloatCashRequest> getFloatRequests() {
        return floatRequests;
    }

    public BulkReviewEntity setFloatRequests(List<FloatCashEntity.FloatCashRequest> floatRequests) {
        this.floatRequests = floatRequests;
        return this;
    }
}
