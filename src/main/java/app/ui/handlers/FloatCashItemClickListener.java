/*
 * Handles a pick in the float cash list of the disbursement screen. It stores the item at the
 * clicked position on the fragment, notifies the fragment only when that item is non-null, and
 * refreshes the submit button.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FloatCashItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  public final DisburseRemittanceFragment fragment;
  public final List items;

  public FloatCashItemClickListener(DisburseRemittanceFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final void onItemClick(AdapterView<?> __, View ___, int index, long ____) {
    DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
    DisburseRemittanceFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The index comes from the adapter, so items must be the list the adapter shows; a null entry
    // still replaces the previous selection.
    FloatCashEntity entity = (FloatCashEntity) items.get(index);
    fragment.selectedFloatCash = entity;
    if (entity != null) {
      fragment.onFloatCashSelected(entity);
    }
    fragment.updateSubmitButton(false);
  }
}
