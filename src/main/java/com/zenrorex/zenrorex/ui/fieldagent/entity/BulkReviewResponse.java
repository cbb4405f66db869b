/*
 * Reports how many items a bulk review updated; the count is zero until it is set.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public class BulkReviewResponse {
    private int totalUpdated;

    public int getTotalUpdated() {
        return totalUpdated;
    }

    public BulkReviewResponse setTotalUpdated(int totalUpdated) {
        this.totalUpdated = totalUpdated;
        return this;
    }

}
