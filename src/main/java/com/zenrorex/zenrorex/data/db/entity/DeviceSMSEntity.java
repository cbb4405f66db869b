package com.zenrorex.zenrorex.data.db.entity;

// An SMS read from the device inbox: sender address, text and the time it arrived (ms).
public class DeviceSMSEntity {
    private final String address;
    private final String body;
    private final long timestamp;

    public DeviceSMSEntity(String address, String body, long timestamp) {
        this.address = address;
        this.body = body;
        this.timestamp = timestamp;
    }

    public String getAddress() {
        return address;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "DeviceSMSEntity[address=" + address + ", timestamp=" + timestamp + "]";
    }
}
