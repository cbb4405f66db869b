package com.zenrorex.zenrorex.data.db.entity;

// A row of the key_values table: a setting stored under its key.
public class KeyValueEntity {
    private String key;
    private String value;

    public KeyValueEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
