/*
 * Holds one list of notifications and a total count; setters chain.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.List;

public class NotificationResponseEntity {
    private List<NotificationEntity> data;
    /**
     * Stored on its own and not derived from the size of data.
     */
    private int total;

    public NotificationResponseEntity() {
        // no-op
    }

    public List<NotificationEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public NotificationResponseEntity setData(List<NotificationEntity> data) {
        this.data = data;
        return this;
    }

    public NotificationResponseEntity setTotal(int total) {
        this.total = total;
        return this;
    }
}
