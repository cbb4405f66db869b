/*
 * Carries a request to move float between two telcos: sending and receiving telco codes, agent id,
 * receiver name, amount, fee and PIN. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must write and read the same fields in the
 * same order, and CREATOR rebuilds instances from that stream. The two direction setters fill both
 * telco codes and the agent id in one call, and the friendly-name getters map the two known codes
 * to display names.
 */
package com.zenrorex.zenrorex.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatExchangeRequestEntity implements Parcelable {
    private String sendingTelco;
    private String receivingTelco;
    private String agentId;
    private String receiverName;
    private long amount;
    private String pin;
    /**
     * getTotal adds this to amount with no conversion.
     */
    private long fee;

    public static final Creator<FloatExchangeRequestEntity> CREATOR = new Creator<FloatExchangeRequestEntity>() {
        @Override
        public FloatExchangeRequestEntity createFromParcel(Parcel in) {
            return new FloatExchangeRequestEntity(in);
        }

        @Override
        public FloatExchangeRequestEntity[] newArray(int size) {
            return new FloatExchangeRequestEntity[size];
        }
    };

    public FloatExchangeRequestEntity() {
    }

    public FloatExchangeRequestEntity(Parcel in) {
        sendingTelco = in.readString();
        receivingTelco = in.readString();
        agentId = in.readString();
        receiverName = in.readString();
        // amount and fee are written as doubles in writeToParcel
        amount = (long) in.readDouble();
        // pin is read between amount and fee because writeToParcel writes it there; reordering
        // only one side would shift every later field.
        pin = in.readString();
        fee = (long) in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgentId() {
        return agentId;
    }

    public long getAmount() {
        return amount;
    }

    public double getFee() {
        return fee;
    }

    /**
     * Codes other than the two listed are returned unchanged. A null sendingTelco makes the String
     * switch throw NullPointerException, so the telco must be set before this is called; the
     * receiving variant below has the same rule.
     */
    public String getFriendlySendingTelcoName() {
        switch (sendingTelco) {
            case "UG_MTN":
                return "MTN Uganda";
            case "UG_AIRTEL":
                return "Airtel Uganda";
        }

        return sendingTelco;
    }

    public String getFriendlyReceivingTelcoName() {
        switch (receivingTelco) {
            case "UG_MTN":
                return "MTN Uganda";
            case "UG_AIRTEL":
                return "Airtel Uganda";
        }

        return receivingTelco;
    }

    public String getPin() {
        return pin;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceivingTelco() {
        return receivingTelco;
    }

    public String getSendingTelco() {
        return sendingTelco;
    }

    /**
     * Example: amount 10000 and fee 500 give 10500; both are longs, so the sum is exact.
     */
    public long getTotal() {

        return this.amount + this.fee;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAirtelToMtn(String agentId) {
        sendingTelco = "UG_AIRTEL";
        receivingTelco = "UG_MTN";
        this.agentId = agentId;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setMtnToAirtel(String agentId) {
        sendingTelco = "UG_MTN";
        receivingTelco = "UG_AIRTEL";
        this.agentId = agentId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceivingTelco(String receivingTelco) {
        this.receivingTelco = receivingTelco;
    }

    public void setSendingTelco(String sendingTelco) {
        this.sendingTelco = sendingTelco;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sendingTelco);
        dest.writeString(receivingTelco);
        dest.writeString(agentId);
        dest.writeString(receiverName);
        dest.writeDouble(amount);
        dest.writeString(pin);
        dest.writeDouble(fee);
    }
}
