/*
 * Lists field agents in a RecyclerView, with one row per entity showing its name and its float
 * manager cash balance passed through AmountFormatter. Rows are created from one item layout whose
 * two text views are resolved once, when the row is created. Binding then only copies the entity's
 * values into those views.
 */
package app.fieldagent.adapter;

import app.event.AmountFormatter;
import app.binding.FieldAgentItemBinding;
import app.view.ViewUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FieldAgentAdapter extends RecyclerView.Adapter {
    /**
     * This must be assigned before the adapter is attached, because getItemCount and
     * onBindViewHolder read it without a null check; after it is replaced, a notify call is needed
     * to redraw.
     */
    public List<? extends FieldAgentEntity> items;

    public final class FieldAgentViewHolder extends RecyclerView.ViewHolder {
        public final FieldAgentItemBinding binding;

        public FieldAgentViewHolder(FieldAgentItemBinding fieldAgentItemBinding) {
            super(fieldAgentItemBinding.root);
            this.binding = fieldAgentItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FieldAgentViewHolder fieldAgentViewHolder = (FieldAgentViewHolder) viewHolder;
        FieldAgentEntity fieldAgentEntity = this.items.get(i);
        FieldAgentItemBinding fieldAgentItemBinding = fieldAgentViewHolder.binding;
        fieldAgentItemBinding.nameText.setText(fieldAgentEntity.getName());
        fieldAgentItemBinding.balanceText.setText(AmountFormatter.formatAmount(fieldAgentEntity.getFloatManagerCashBalance()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot false so that RecyclerView adds it to the parent
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558537, viewGroup, false);
        // i2 holds the id being searched, so the thrown message names the first text view that is
        // missing.
        int i2 = 2131362775;
        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, i2);
        if (textView != null) {
            i2 = 2131362776;
            TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(inflate, i2);
            if (textView2 != null) {
                return new FieldAgentViewHolder(new FieldAgentItemBinding((LinearLayout) inflate, textView, textView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
