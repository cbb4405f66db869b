/*
 * Holds the phone number formatter for an EzeeMoney data bundle screen. A null formatter is
 * rejected at construction.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.auth.PhoneFormat;

public final class EzeemoneyDataBundleViewModel extends ViewModel {

    public final PhoneFormat phoneNumberCorrecter;

    public EzeemoneyDataBundleViewModel(PhoneFormat phoneNumberCorrecterInterface) {
        super();
        Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
        this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
        new HashMap<>();
        new MutableLiveData<>(Boolean.FALSE);
    }
}
