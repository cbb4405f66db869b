/*
 * Binds a list of LoanPaymentEntity items to a RecyclerView. Every row reports view type 0, so
 * each holder is a RepaymentViewHolder inflated from repayment_item. The base holder's bind fills
 * amount and date for repayment entries and hands clicks, with the payment, to the owning
 * CurrentLoansFragment.
 */
package app.ui.loan;

import app.event.AmountFormatter;
import app.ui.callbacks.ClickHandler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanPaymentEntity;

import java.util.ArrayList;
import java.util.List;
import app.installer.ViewInflater;
import androidx.core.content.ContextCompat;

/** Adapter for binding repayment items to the loan payments recycler view. */
public final class LoanPaymentAdapter extends RecyclerView.Adapter {
    public final CurrentLoansFragment listener;
    /**
     * Starts empty, so getItemCount returns 0 until data is assigned.
     */
    public List<LoanPaymentEntity> payments = new ArrayList<>();

    public LoanPaymentAdapter(final CurrentLoansFragment listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Type 0 builds a RepaymentViewHolder from repayment_item; any other type builds an
        // OtherViewHolder from payment_item.
        return (viewType == 0 ? ((RepaymentViewHolder) (new RepaymentViewHolder(ViewInflater.inflate(parent, R.layout.repayment_item, parent, false)))) : ((OtherViewHolder) (new OtherViewHolder(ViewInflater.inflate(parent, R.layout.payment_item, parent, false)))));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((LoanPaymentViewHolder) holder).bind(payments.get(position), listener);
    }

    @Override
    public final int getItemCount() {
        return payments.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // Always show repayment items
        return 0;
    }

    /** Base view holder for displaying loan payments. */
    public abstract static class LoanPaymentViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountText;
        public final TextView dateText;

        public LoanPaymentViewHolder(final View v) {
            super(v);
            amountText = (TextView)v.findViewById(R.id.amount_text);
            dateText = (TextView)v.findViewById(R.id.date_text);
        }

        public void bind(
                final LoanPaymentEntity payment,
                final CurrentLoansFragment listener) {
            // Only entries whose type is exactly "repayment" get content; their amount text is
            // "UGX " followed by AmountFormatter's output.
            if (payment.getType().equals("repayment")) {
                amountText.setText("UGX " + AmountFormatter.format(payment.getAmount()));
                dateText.setText(payment.getFormattedDate());
                itemView.setOnClickListener(new ClickHandler(payment, listener));
            } else {
                // Holders are recycled, so non-repayment rows clear both texts and the click
                // listener. Otherwise a reused row would show, and act on, an earlier payment.
                amountText.setText("");
                dateText.setText("");
                itemView.setOnClickListener(null);
            }
        }
    }

    /** View holder for displaying repayment items. */
    public static final class RepaymentViewHolder extends LoanPaymentViewHolder {
        public final TextView statusText;
        public RepaymentViewHolder(final View v) {
            super(v);
            // Looks up amount_text, the same id as amountText, so statusText and amountText are
            // one view and the colour and pill below style the amount.
            statusText = (TextView)v.findViewById(R.id.amount_text);
        }

        @Override
        public final void bind(
                final LoanPaymentEntity payment,
                final CurrentLoansFragment listener) {
            // The base bind runs first for the texts; the red colour and pill are then applied on
            // every bind, whatever the payment type.
            super.bind(payment, listener);
            final int color =
                    ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.error_red);
            statusText.setTextColor(color);
            statusText.setBackgroundResource(
                    R.drawable.rounded_status_pill);
        }
    }

    /** View holder for other payment types. */
    public static final class OtherViewHolder extends LoanPaymentViewHolder {
        public OtherViewHolder(final View v) {
            super(v);
        }
    }
}
