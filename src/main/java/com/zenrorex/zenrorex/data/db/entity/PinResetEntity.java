package com.zenrorex.zenrorex.data.db.entity;

// The PIN reset form: who asks (phone number, national ID, birthday as yyyy-MM-dd) and the new PIN;
// sent as the body of the reset call.
public class PinResetEntity {
    private String phoneNumber;
    private String nationalId;
    private String birthday;
    private String pin;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
