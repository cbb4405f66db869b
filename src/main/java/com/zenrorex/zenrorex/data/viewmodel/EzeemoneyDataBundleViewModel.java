package com.zenrorex.zenrorex.data.viewmodel;

import L9.m_2;

import Z1.U_2;
import Z1.z_2;

import java.util.HashMap;

import app.auth.PhoneFormat;

public final class EzeemoneyDataBundleViewModel extends U_2 {

    public final PhoneFormat phoneNumberCorrecter;

    public EzeemoneyDataBundleViewModel(PhoneFormat phoneNumberCorrecterInterface) {
        super();
        m_2.f("phoneNumberCorrecterInterface", phoneNumberCorrecterInterface);
        this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
        new HashMap<>();
        new z_2<>(Boolean.FALSE);
    }
}
