/*
 * Holds the phone number formatter and a one-element list of country codes. Kotlin's parameter
 * check throws on a null formatter before it is stored.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.auth.PhoneFormat;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TugendeViewModel extends ViewModel {
  public final List<String> countryCodes;
  public final PhoneFormat phoneNumberCorrecter;

  public TugendeViewModel(PhoneFormat phoneNumberCorrecterInterface) {
    super();
    Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
    this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
    new HashMap();
    // Kotlin's single-argument listOf returns an immutable one-element list.
    this.countryCodes = CollectionsKt.listOf("RL");
  }
}
