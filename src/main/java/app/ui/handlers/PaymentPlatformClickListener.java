/*
 * Handles a pick in the reimbursement method list by storing the platform at the clicked position
 * on the disbursement screen and refreshing its submit button. ActionClickListener type 0 requires
 * this selection whenever the payout is not made directly to the customer.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlatformClickListener implements android.widget.AdapterView.OnItemClickListener {
  public final DisburseRemittanceFragment fragment;
  public final List methods;

  public PaymentPlatformClickListener(DisburseRemittanceFragment fragment, List methods) {
    this.fragment = fragment;
    this.methods = methods;
  }

  @Override
  public final void onItemClick(AdapterView<?> __, View _1, int index, long _2) {

    DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
    DisburseRemittanceFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    List methods = this.methods;
    Intrinsics.checkNotNullParameter(methods, "$methods");
    // methods must be the list the adapter shows, or the index picks the wrong platform.
    fragment.selectedReimbursementMethod = (PaymentPlatformEntity) methods.get(index);
    fragment.updateSubmitButton(false);
  }
}
