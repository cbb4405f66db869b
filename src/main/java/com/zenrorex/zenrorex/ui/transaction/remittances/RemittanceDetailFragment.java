package com.zenrorex.zenrorex.ui.transaction.remittances;

/**
 * The remittance requests review screen as its Hilt base (app.ui.handlers.InjectableFragment variant 1) sees it:
 * implemented by ReviewRemittanceRequestsFragment (super(1)).
 */
public interface RemittanceDetailFragment {
}
