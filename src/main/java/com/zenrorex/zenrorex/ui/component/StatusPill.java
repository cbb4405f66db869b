/*
 * A rounded pill that shows a status label, with text and background colours chosen for each
 * STATUS_TYPE value. The constructor inflates the pill card, checks that its text view is present,
 * and keeps both in binding; setStatus then picks a colour pair and hands it to applyStyle, which
 * resolves the colour resources against the current theme.
 */
package com.zenrorex.zenrorex.ui.component;

import app.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import databinding.StatusPillBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.STATUS_TYPE;

public final class StatusPill extends CardView {

    public final StatusPillBinding binding;

    public STATUS_TYPE status;

    public StatusPill(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        View inflated = LayoutInflater.from(context).inflate(R.layout.component_status_pill, this, false);
        this.addView(inflated);
        // The inflated root is itself the card, so it fills both card slots of the binding.
        MaterialCardView card = (MaterialCardView)inflated;
        View textView = ViewUtils.findViewByIdRecursive(inflated, R.id.content);
        if (textView != null) {
            this.binding =  new StatusPillBinding(card, card, (TextView)textView);
            // The field starts as PENDING without calling setStatus, so the label and colours stay
            // as the layout defines them until setStatus is called.
            this.status = STATUS_TYPE.PENDING;
        } else {
            String res = inflated.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }
    }

    public final STATUS_TYPE getStatus() {
        return this.status;
    }

    public final void setStatus(STATUS_TYPE value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // REJECTED and FAILED share the white-on-red style; a value with no case here keeps the
        // previous appearance but is still stored as the status.
        switch (value) {
            case APPROVED:
                applyStyle(value.getValue(), R.color.green, R.color.lighter_green);
                break;

            case REJECTED:
            case FAILED:
                applyStyle(value.getValue(), R.color.white, R.color.red);
                break;

            case PENDING:
                applyStyle(value.getValue(), R.color.dark_grey, 2131100317);
                break;

            case DISBURSED:
                applyStyle(value.getValue(), R.color.white, R.color.green);
                break;

            case CANCELLED:
                applyStyle(value.getValue(), R.color.red, R.color.brand_null_secondary);
                break;

            case PROCESSING:
                applyStyle(value.getValue(), 2131100317, R.color.brand_null_secondary);
                break;
        }

        this.status = value;
    }

    /**
     * textColor and backgroundColor are colour resource IDs, not colour values; each is resolved
     * with the context's theme before use.
     */
    public final void applyStyle(String status, int textColor, int backgroundColor) {
        Intrinsics.checkNotNullParameter(status, "status");
        StatusPillBinding binding = this.binding;
        binding.statusText.setText(status);
        binding.statusText.setTextColor(this.getContext().getResources().getColor(textColor, this.getContext().getTheme()));
        int color = this.getContext().getResources().getColor(backgroundColor, this.getContext().getTheme());
        binding.card.setCardBackgroundColor(color);
    }
}
