/*
 * Holds a single count of updated items, zero until it is set.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public class BulkUpdateResponse {
    private int updated;

    public int getUpdated() {
        return updated;
    }

    public BulkUpdateResponse setUpdated(int updated) {
        this.updated = updated;
        return this;
    }

}
