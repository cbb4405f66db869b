/*
 * Text view that renders a status string as a tinted rounded badge. The constructor reads three
 * optional labels and the initial status from styled attributes. applyStatus maps the status,
 * ignoring case, to one of four colors and a label, and setStatus stores a new status and
 * reapplies it.
 */
package com.zenrorex.zenrorex.ui.shared;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenrorex.zenrorex.R;

import app.di.ThemeAttrs;

public class BadgeText extends AppCompatTextView {

    public String status;
    public final String validText;
    public final String pendingText;
    public final String invalidText;

    public BadgeText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.attrsGroupC, 0, 0);
        this.validText = a.getString(5);
        this.pendingText = a.getString(2);
        this.invalidText = a.getString(0);
        // A missing status attribute becomes "...", which falls to the default case in
        // applyStatus.
        this.status = a.getString(4);
        if (this.status == null) this.status = "...";
        a.recycle();

        applyStatus();
    }

    public final void applyStatus() {
        int color;

        this.setBackgroundResource(R.drawable.badge_rounded_small);

        // Matching ignores case, so "pending" and "Pending" both reach the PENDING case; a null
        // status throws here.
        switch (this.status.toUpperCase()) {
            case "PENDING":
                color = ContextCompat.getColor(getContext(), 2131100317);
                // A null or blank label falls back to the raw status, so status "pending" with no
                // pending label shows "pending".
                this.setText((this.pendingText != null && !this.pendingText.trim().isEmpty())
                        ? this.pendingText
                        : this.status);
                break;

            case "ACCEPTED":
            case "VALID":
            case "SUCCESS":
                color = ContextCompat.getColor(getContext(), 2131100343);
                this.setText((this.validText != null && !this.validText.trim().isEmpty())
                        ? this.validText
                        : this.status);
                break;

            case "REJECTED":
            case "INVALID":
            case "ERROR":
            case "FAILED":
                color = ContextCompat.getColor(getContext(), 2131099804);
                this.setText((this.invalidText != null && !this.invalidText.trim().isEmpty())
                        ? this.invalidText
                        : this.status);
                break;

            default:
                // Any unmatched status, including "...", shows "..." rather than its own text.
                color = ContextCompat.getColor(getContext(), 2131099803);
                this.setText("...");
                break;
        }

        // The tint is applied over the background that was reset at the start of each call.
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        this.setBackgroundTintList(colorStateList);
    }

    public void setStatus(String status) {
        this.status = status;
        this.applyStatus();
    }
}
