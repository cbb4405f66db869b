/*
 * Holds the phone number formatter for receipt screens. Kotlin's parameter check throws on a null
 * formatter before the field is assigned.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.auth.PhoneFormat;

public final class ReceiptPrintingViewModel extends ViewModel {
  public final PhoneFormat phoneNumberCorrecter;

  public ReceiptPrintingViewModel(
      PhoneFormat phoneNumberCorrecterInterface
  ) {
    super();
    Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
    this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
  }
}
