package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import java.util.HashMap;
import java.util.List;

import y9.l_2;

public final class StarTimesViewModel extends U_2 {
  public final List<KeyValueEntity> paymentTypes;

  public StarTimesViewModel() {
    super();
    new HashMap();
    paymentTypes = l_2.q(new KeyValueEntity[]{new KeyValueEntity("ACCOUNT_PAYMENT", "Account Payment"), new KeyValueEntity("PACKAGE_CHANGE", "Package change")});
  }
}
