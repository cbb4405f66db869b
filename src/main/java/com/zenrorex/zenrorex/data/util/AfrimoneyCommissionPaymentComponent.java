/*
 * A card-style row that shows one commission payment. Both constructors inflate
 * component_payment_item into this LinearLayout and keep references to its title, amount, date,
 * period and status views, and the setters write strings into those views. setPaymentDate hides or
 * shows the date and its label together. setStatus colours the status card green or red by
 * comparing the text with localized strings.
 */
package com.zenrorex.zenrorex.data.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenrorex.zenrorex.R;

import app.di.ThemeAttrs;

public class AfrimoneyCommissionPaymentComponent extends LinearLayout {

    /**
     * Kept for the string and theme lookups in setStatus.
     */
    public final Context context;
    public TextView amountView;
    public TextView paymentDateView;
    public TextView paymentDateLabel;
    public TextView periodView;
    public TextView statusView;
    public TextView titleView;
    public CardView statusCard;


    public AfrimoneyCommissionPaymentComponent(Context ctx) {
        super(ctx);
        this.context = ctx;
        // The setters dereference the view fields that initViews fills, so it must finish before
        // any setter is called.
        initViews(null);
    }


    public AfrimoneyCommissionPaymentComponent(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.context = ctx;
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls on this can find them.
        inflater.inflate(R.layout.component_payment_item, this, true);
        titleView = this.findViewById(R.id.commisionPayment);
        amountView = this.findViewById(R.id.amountValue);
        // paymentDateLabel is bound to R.id.statusLabel; it is the view that setPaymentDate hides
        // and shows together with the date.
        paymentDateLabel = this.findViewById(R.id.statusLabel);
        paymentDateView = this.findViewById(R.id.paymentExpiration);
        periodView = this.findViewById(R.id.periodValue);
        statusView = this.findViewById(R.id.paymentStatus);
        statusCard = this.findViewById(R.id.statusContainerCard);
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, ThemeAttrs.commissionPaymentComponent, 0, 0);
        styledAttributes.recycle();
    }

    public void setAmount(String amount) {
        this.amountView.setText(amount);
    }

    public void setPaymentDate(String paymentDate) {
        // INVISIBLE keeps the space of both views, so the row layout does not shift; the earlier
        // text stays in the view but is not shown.
        if(paymentDate == null){
            this.paymentDateView.setVisibility(INVISIBLE);
            this.paymentDateLabel.setVisibility(INVISIBLE);
        }else{
            this.paymentDateView.setVisibility(VISIBLE);
            this.paymentDateLabel.setVisibility(VISIBLE);
            this.paymentDateView.setText(paymentDate);
        }

    }

    public void setStatus(String status) {
        this.statusView.setText(status);
        Context ctx = this.context;
        // Matching ignores case but uses the app's localized strings, so the status must use the
        // current locale's wording. paid and notDue give green, not_paid gives red, and any other
        // text keeps whatever colours the card already had. A null status throws here, after
        // setText has already run.
        if(status.equalsIgnoreCase(ctx.getString(R.string.paid)) || status.equalsIgnoreCase(ctx.getString(R.string.notDue)))
        {
            statusCard.setCardBackgroundColor(getResources().getColor(R.color.valid_green, ctx.getTheme()));
            statusView.setTextColor(getResources().getColor(R.color.valid_green_text, ctx.getTheme()));
        } else if(status.equalsIgnoreCase(ctx.getString(R.string.not_paid)))
        {
            statusCard.setCardBackgroundColor(getResources().getColor(R.color.invalid_red, ctx.getTheme()));
            statusView.setTextColor(getResources().getColor(R.color.invalid_red_text, ctx.getTheme()));
        }
    }

    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    public void setTransactionPeriod(String transactionPeriod) {
        this.periodView.setText(transactionPeriod);
    }


}
