package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

public final class TransactionTileViewModel extends U_2 {

  public TransactionTileViewModel(
  ) {
    super();

  }

}
