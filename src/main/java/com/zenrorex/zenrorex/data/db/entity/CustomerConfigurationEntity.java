/*
 * Wraps a single string of configuration data, with a setter that returns this for chaining.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class CustomerConfigurationEntity {
    private String data;

    public String getData() {
        return data;
    }

    public CustomerConfigurationEntity setData(String data) {
        this.data = data;
        return this;
    }
}
