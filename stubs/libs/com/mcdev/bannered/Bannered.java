/*
 * Stand-in for the unavailable library Bannered (com.mcdev.bannered): no registry the build uses serves it.
 * Same public names as the library; only the members the app calls. A banner view: an optional title, a
 * description and a negative (dismiss/action) button; colours are colour resource ids, as the app passes them.
 */
package com.mcdev.bannered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class Bannered extends LinearLayout {
    private final TextView titleView;
    private final TextView descriptionView;
    private final Button negativeButton;

    public Bannered(Context context) {
        this(context, null);
    }

    public Bannered(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        descriptionView = new TextView(context);
        negativeButton = new Button(context);
        titleView.setVisibility(GONE);
        negativeButton.setVisibility(GONE);
        addView(titleView);
        addView(descriptionView);
        addView(negativeButton);
    }

    public void setTitleEnabled(boolean enabled) {
        titleView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setTitleTextColor(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setDescriptionTextColor(int colorRes) {
        descriptionView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNegativeButtonText(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setNegativeTextColor(int colorRes) {
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setNegativeButtonOnClickListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }
}
