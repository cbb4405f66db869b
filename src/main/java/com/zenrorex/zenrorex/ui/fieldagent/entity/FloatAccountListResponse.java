/*
 * Holds one page of float accounts and a total count, with setters that can be chained.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class FloatAccountListResponse {
    private List<FloatAccountEntity> data;
    /**
     * Stored separately from data; nothing here makes it equal to the list size.
     */
    private int total;

    public List<FloatAccountEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public FloatAccountListResponse setData(List<FloatAccountEntity> data) {
        this.data = data;
        return this;
    }

    public FloatAccountListResponse setTotal(int total) {
        this.total = total;
        return this;
    }
}
