/*
 * Shows a list of float/cash reminder entities, one title line per row. onCreateViewHolder
 * inflates item_reminder and wraps it in a holder whose binding is built lazily. onBindViewHolder
 * fetches that binding, fills the title from a string resource with the agent name, amount and
 * request type, and makes tapping the title call the request's phone number through
 * ActionClickListener.
 */
package app.fieldagent.adapter;

import app.event.AmountFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleRowBinding;
import kotlin.Lazy;
import viewmodel.ViewModelFactoryHelper;
import kotlin.LazyKt;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public final List<FloatCashEntity> reminders;

    public ReminderAdapter(@NonNull List<? extends FloatCashEntity> reminders) {
        // The caller's list is kept by reference, so items added to it later appear only after the
        // adapter is notified.
        this.reminders = (List<FloatCashEntity>) reminders;
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
        FloatCashEntity request = reminders.get(position);

        // The first getValue on a holder runs ReminderBindingInitializer, and later calls reuse
        // the same TitleRowBinding; it throws NullPointerException if the row has no txt_reminder
        // view.
        TitleRowBinding titleRowBinding = (TitleRowBinding) viewHolder.binding.getValue();
        TextView textView = titleRowBinding.titleView;
        // The first format argument is the agent name and the second is the result of
        // ViewModelFactoryHelper.concat over the formatted amount, a space and the request type.
        textView.setText(textView.getContext()
                .getString(
                        R.string.text_request_reminder,
                        request.agent.getAgentName(),
                ViewModelFactoryHelper.concat(
                        AmountFormatter.formatAmount(request.amount),
                        " ",
                        request.requestType
                )
        ));


        // Clicking the row calls the phone number of the request.
        ActionClickListener clickListener = new ActionClickListener(textView, 0, request);
        // ActionClickListener action 0 casts its target to TextView and its payload to
        // FloatCashEntity, so these two arguments must keep those types.
        textView.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        public final Lazy binding;

        public ReminderViewHolder(@NonNull View view) {
            super(view);
            this.binding = LazyKt.lazy(new ReminderBindingInitializer(view));
        }
    }
}
