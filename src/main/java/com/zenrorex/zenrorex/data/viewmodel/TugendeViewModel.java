package com.zenrorex.zenrorex.data.viewmodel;

import L9.m_2;

import Z1.U_2;

import app.auth.PhoneFormat;

import java.util.HashMap;
import java.util.List;

import util.CollectionUtils;

public final class TugendeViewModel extends U_2 {
  public final List<String> countryCodes;
  public final PhoneFormat phoneNumberCorrecter;

  public TugendeViewModel(PhoneFormat phoneNumberCorrecterInterface) {
    super();
    m_2.f("phoneNumberCorrecterInterface", phoneNumberCorrecterInterface);
    this.phoneNumberCorrecter = phoneNumberCorrecterInterface;
    new HashMap();
    this.countryCodes = CollectionUtils.listOf("RL");
  }
}
