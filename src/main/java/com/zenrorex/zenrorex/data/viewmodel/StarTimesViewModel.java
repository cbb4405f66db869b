/*
 * Provides a fixed list of two payment types, each pairing a request code with a display label;
 * the list is built once in the constructor.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StarTimesViewModel extends ViewModel {
  public final List<KeyValueEntity> paymentTypes;

  public StarTimesViewModel() {
    super();
    new HashMap();
    paymentTypes = CollectionsKt.listOf(new KeyValueEntity[]{new KeyValueEntity("ACCOUNT_PAYMENT", "Account Payment"), new KeyValueEntity("PACKAGE_CHANGE", "Package change")});
  }
}
