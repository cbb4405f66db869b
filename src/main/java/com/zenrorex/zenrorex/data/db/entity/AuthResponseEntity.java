/*
 * Holds the fields of an authentication reply (phone number, code, token, status, message, OTP
 * flag, PIN, and an id/refresh token pair with an expiry) as a plain mutable bean. Seven setters
 * return this so calls can be chained, while setExpiresIn, setIdToken and setRefreshToken return
 * void and end a chain. Each constructor fills only the fields it takes, and every other field
 * keeps its Java default of null, 0 or false.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class AuthResponseEntity {
    private String phoneNumber;
    private String code;
    private String token;
    private int status;
    private String message;
    private boolean useOtp;
    private String pin;

    private String idToken;
    private String refreshToken;
    /**
     * Stored exactly as set; nothing in this class converts or checks it, and it stays 0 until
     * setExpiresIn is called.
     */
    private long expiresIn;

    public AuthResponseEntity() {
    }

    public String getCode() {
        return code;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public boolean isUseOtp() {
        return useOtp;
    }

    public AuthResponseEntity setCode(String code) {
        this.code = code;
        return this;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public AuthResponseEntity setMessage(String message) {
        this.message = message;
        return this;
    }

    public AuthResponseEntity setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;

    }

    public AuthResponseEntity setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public AuthResponseEntity setStatus(int status) {
        this.status = status;
        return this;
    }

    public AuthResponseEntity setToken(String token) {
        this.token = token;
        return this;
    }

    public AuthResponseEntity setUseOtp(boolean useOtp) {
        this.useOtp = useOtp;
        return this;
    }

    public AuthResponseEntity(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public AuthResponseEntity(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    /**
     * Overload choice depends on the second argument's type, so an int there stores a status with
     * the token, while a String there picks the (phoneNumber, code) form instead.
     */
    public AuthResponseEntity(String token, int status) {
        this.token = token;
        this.status = status;
    }

    /**
     * Sets only status and the OTP flag; token, phone number, code and message remain null.
     */
    public AuthResponseEntity(int status, boolean useOtp) {
        this.status = status;
        this.useOtp = useOtp;
    }

    public AuthResponseEntity(String phoneNumber, String code, String token, String message) {
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.token = token;
        this.message = message;
    }


    public AuthResponseEntity(int status) {
        this.status = status;
    }

    /**
     * When the second argument is a String this form is chosen; a boolean second argument picks
     * the (status, useOtp) form instead.
     */
    public AuthResponseEntity(int status, String message) {
        this.message = message;
        this.status = status;
    }
}
