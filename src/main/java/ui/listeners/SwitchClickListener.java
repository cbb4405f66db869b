/*
 * Shares one click listener among three screens: variant picks the branch, argument is the owning
 * object and resource is the data for each click. Variant 0 forwards the click to a loader's
 * error-button listener. Variant 1 takes a queued float cash entry out of the advance-cash list
 * and loads its account, agent and amount back into the input fields. Any other value posts the
 * value of the clicked list item from an ItemListAdapter.
 */
package ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.items.ItemList;
import app.items.ItemListAdapter;
import app.items.ItemViewHolder;
import logging.Logger;
import app.zenrorex.menu.MultiActionHandler;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.component.FullscreenLoaderComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;

public final class SwitchClickListener implements View.OnClickListener {
    public final int variant;
    public final Object argument;
    public final Object resource;

    /**
     * Argument comes before variant here; variant decides how argument and resource are cast in
     * onClick.
     */
    public SwitchClickListener(Object argument, int variant, Object resource) {
        this.variant = variant;
        this.argument = argument;
        this.resource = resource;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.argument;
        Object obj2 = this.resource;
        switch (this.variant) {
            case 0:
                FullscreenLoaderComponent fullscreenLoaderComponent = (FullscreenLoaderComponent) obj;
                View.OnClickListener onClickListener = fullscreenLoaderComponent.clickListener;
                if (onClickListener != null) {
                    // Resource is passed on as the view instead of the clicked view, so for this
                    // variant it must be a View.
                    onClickListener.onClick((View) obj2);
                    return;
                } else {
                    Logger.d("FullScreenLoaderComponent: No click listener has been set for error button");
                    return;
                }
            case 1:
                // Argument is a MultiActionHandler whose target field holds the fragment.
                FieldAgentAdvanceCashFragment fieldAgentAdvanceCashFragment = (FieldAgentAdvanceCashFragment) ((MultiActionHandler) obj).target;
                FieldAgentAdvanceCashFragment.TransactionAdapter transactionAdapter = fieldAgentAdvanceCashFragment.transactionsAdapter;
                ArrayList arrayList = transactionAdapter.items;
                FloatCashEntity floatCashEntity = (FloatCashEntity) obj2;
                // indexOf uses equals; an entry already removed, e.g. by a double click, gives -1
                // and the click does nothing.
                int index = arrayList.indexOf(floatCashEntity);
                if (index < 0) {
                    return;
                }
                arrayList.remove(index);
                transactionAdapter.notifyDataSetChanged();
                FloatAccountEntity floatAccountEntity = floatCashEntity.getFloatAccountEntity();
                FieldAgentEntity fieldAgent = floatCashEntity.getFieldAgent();
                // Tags hold the entity objects while the text shows their names; the cast to int
                // drops any fractional part of the amount.
                fieldAgentAdvanceCashFragment.accountInput.setTag(floatAccountEntity);
                fieldAgentAdvanceCashFragment.agentInput.setTag(fieldAgent);
                fieldAgentAdvanceCashFragment.accountInput.setText(floatAccountEntity.getBankName());
                fieldAgentAdvanceCashFragment.agentInput.setText(fieldAgent.getName());
                fieldAgentAdvanceCashFragment.amountView.setText(String.valueOf((int) floatCashEntity.getAmount()));
                fieldAgentAdvanceCashFragment.updateButtons();
                return;
            default:
                ItemListAdapter adapter = (ItemListAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ItemList.Item model = ((ItemViewHolder) obj2).model;
                // An unset model goes to throwUninitializedPropertyAccessException, which throws,
                // so the following throw is never reached.
                if (model != null) {
                    adapter.itemSelected.postValue(model.value);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
        }
    }
}
