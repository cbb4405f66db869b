package com.zenrorex.zenrorex.data.viewmodel;

import L9.m_2;

import Z1.U_2;

import app.auth.PhoneFormat;

public final class ReceiptPrintingViewModel extends U_2 {
  public final PhoneFormat phoneNumberCorrecter;

  public ReceiptPrintingViewModel(
      PhoneFormat phoneNumberCorrecterInterface
  ) {
    super();
    m_2.f("phoneNumberCorrecterInterface", phoneNumberCorrecterInterface);
    this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
  }
}
