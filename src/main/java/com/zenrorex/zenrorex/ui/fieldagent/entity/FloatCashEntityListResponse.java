/*
 * Pairs a list of FloatCashEntity with a separate total count that is never derived from the list,
 * so total stays 0 unless setTotal is called, and data stays null under the no-argument
 * constructor.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import java.util.List;

public class FloatCashEntityListResponse {
    private List<FloatCashEntity> data;
    private int total;

    public FloatCashEntityListResponse() {
        //NO-OP
    }

    public FloatCashEntityListResponse(List<FloatCashEntity> data) {
        this.data = data;
    }

    public List<FloatCashEntity> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public FloatCashEntityListResponse setData(List<FloatCashEntity> data) {
        this.data = data;
        return this;
    }

    public FloatCashEntityListResponse setTotal(int total) {
        this.total = total;
        return this;
    }
}
