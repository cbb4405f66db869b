/*
 * An empty ViewModel with no fields or methods beyond the base class.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

public final class TransactionTileViewModel extends ViewModel {

  public TransactionTileViewModel(
  ) {
    super();

  }

}
