package com.zenrorex.zenrorex.data.db.entity;

// The backend's answer to the KYC prompt call; no caller reads any of its fields yet.
public class KycVerificationResponseEntity {
}
