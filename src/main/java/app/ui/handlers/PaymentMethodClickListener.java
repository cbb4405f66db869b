/*
 * Handles a pick in the disbursement method list. It records whether the method pays the customer
 * directly and shows either the transaction ID field or the reimbursement method field to match.
 * It also replaces the transaction ID text watcher. ActionClickListener type 0 reads the stored
 * flag and method later when it builds the disbursement.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.binding.DisbursementBinding;

import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodClickListener implements AdapterView.OnItemClickListener {
  public final DisburseRemittanceFragment fragment;
  public final List methods;
  public final DisbursementBinding binding;
  /**
   * Watcher added by the previous pick, kept so it can be removed and only one watcher stays on
   * tvTransactionId.
   */
  private AmountTextWatcher amountWatcher;

  public PaymentMethodClickListener(
      DisbursementBinding binding, DisburseRemittanceFragment fragment, List methods) {
    this.fragment = fragment;
    this.methods = methods;
    this.binding = binding;
  }

  @Override
  public final void onItemClick(AdapterView<?> __, View ___, int index, long ____) {
    DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
    DisburseRemittanceFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    List methods = this.methods;
    Intrinsics.checkNotNullParameter(methods, "$methods");
    DisbursementBinding binding = this.binding;
    Intrinsics.checkNotNullParameter(binding, "$this_showDisbursementMethodsSuccess");
    PaymentPlatformEntity transactionMethod = (PaymentPlatformEntity) methods.get(index);

    String method = transactionMethod.getMethod();

    // Only the exact string directly_paid_to_customer counts; null or any other method means
    // reimbursement.
    boolean bool = Intrinsics.areEqual(method, "directly_paid_to_customer");

    fragment.directlyPaidToCustomer = bool;

    View wrapper = binding.transactionIdWrapper;
    Intrinsics.checkNotNullExpressionValue(wrapper, "transactionIdWrapper");
    int vis;
    // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two wrappers shows.
    if (bool) {
      vis = 0;
    } else {
      vis = 8;
    }

    wrapper.setVisibility(vis);

    wrapper = binding.reimbursementMethodWrapper;
    Intrinsics.checkNotNullExpressionValue(wrapper, "reimbursementMethodWrapper");
    if (!bool) {
      vis = 0;
    } else {
      vis = 8;
    }

    wrapper.setVisibility(vis);

    TextView textView = binding.tvTransactionId;
    Intrinsics.checkNotNullExpressionValue(textView, "tvTransactionId");

    if (amountWatcher != null) {
      textView.removeTextChangedListener(amountWatcher);
    }
    amountWatcher = new AmountTextWatcher(fragment, bool);
    textView.addTextChangedListener(amountWatcher);
    // The button update runs before the new method is stored, so any read of
    // selectedTransactionMethod there still sees the previous choice.
    fragment.updateSubmitButton(bool);
    fragment.selectedTransactionMethod = transactionMethod;
  }
}
