/*
 * Binds PaymentPlanEntity items to a RecyclerView for the loan summary screen. The fixed viewType
 * field makes every row type 1, so each holder is a PlaceholderViewHolder inflated from
 * payment_item. The base bind fills the amount with its currency and the expected date, and passes
 * clicks, along with the plan, to the LoanSummaryFragment.
 */
package app.ui.loan;

import app.loan.wizard.LoanSummaryFragment;

import app.ui.callbacks.ActionClickListener2;

import app.util.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlanEntity;

import java.util.ArrayList;
import app.installer.ViewInflater;
import androidx.core.content.ContextCompat;

/** Adapter for payment plans in the loan summary screen. */
public final class PaymentPlanAdapter
        extends RecyclerView.Adapter {
    public final LoanSummaryFragment listener;
    /**
     * getItemViewType returns this for every position, so changing it switches all rows together:
     * 0 selects StatusViewHolder and any other value selects PlaceholderViewHolder.
     */
    public final int viewType = 1;
    public ArrayList<PaymentPlanEntity> plans = new ArrayList<>();

    public PaymentPlanAdapter(final LoanSummaryFragment listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return (viewType == 0 ? ((StatusViewHolder) (new StatusViewHolder(ViewInflater.inflate(parent, R.layout.repayment_item, parent, false)))) : ((PlaceholderViewHolder) (new PlaceholderViewHolder(ViewInflater.inflate(parent, R.layout.payment_item, parent, false)))));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((PaymentPlanViewHolder) holder).bind(plans.get(position), listener);
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        return viewType;
    }

    /** Base view holder for rendering a single payment plan row. */
    public abstract static class PaymentPlanViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;

        public PaymentPlanViewHolder(final View v) {
            super(v);
            amountText = (TextView)v.findViewById(R.id.amount_text);
            dateText = (TextView)v.findViewById(R.id.date_text);
        }

        public void bind(final PaymentPlanEntity plan, final LoanSummaryFragment listener) {
            // Every bind overwrites both texts and the click listener, so a recycled row never
            // keeps an earlier plan's values.
            amountText.setText(AppUtils.formatAmount(plan.getTotal(), plan.getCurrency()));
            dateText.setText(plan.getFormattedExpectedAt());
            itemView.setOnClickListener(new ActionClickListener2(listener, 4, plan));
        }
    }

    public static final class StatusViewHolder extends PaymentPlanViewHolder {
        public final TextView statusText;

        public StatusViewHolder(final View v) {
            super(v);
            // Uses amount_text, the same id as amountText, so the status colour and pill restyle
            // the amount view.
            statusText = (TextView)v.findViewById(R.id.amount_text);
        }

        @Override
        public final void bind(
                final PaymentPlanEntity plan,
                final LoanSummaryFragment listener) {
            super.bind(plan, listener);
            // A status of exactly "paid" gives green text on rounded_status_pill. Any other
            // status, including different casing, gives red text on rounded_status_pill_red.
            final int paidRes = plan.getStatus().equals("paid") ? R.color.success_green : R.color.error_red;
            final int color =
                    ContextCompat.getColor(
                            itemView.getContext(),
                            paidRes);
            statusText.setTextColor(color);
            final int paidDrawable =
                    plan.getStatus().equals("paid")
                    ? R.drawable.rounded_status_pill
                    : R.drawable.rounded_status_pill_red;
            statusText.setBackgroundResource(paidDrawable);
        }
    }

    public static final class PlaceholderViewHolder extends PaymentPlanViewHolder {
        public PlaceholderViewHolder(final View v) {
            super(v);
        }
    }
}
