/*
 * A full-screen loading layout whose action button routes its clicks through a listener object
 * built with this component and its inflated root. Click listeners given to the component itself
 * are only stored, not attached to the layout.
 */
package com.zenrorex.zenrorex.ui.component;

import ui.listeners.SwitchClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrorex.zenrorex.R;

public class FullscreenLoaderComponent extends RelativeLayout {

    public final Button actionButton;
    public OnClickListener clickListener;

    public FullscreenLoaderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the layout
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.component_loader_fullscreen, this, true);

        // Initialize views
        TextView messageTextView = rootView.findViewById(R.id.message);
        actionButton = rootView.findViewById(R.id.action_btn);
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        LinearLayoutCompat page = rootView.findViewById(R.id.page);

        actionButton.setOnClickListener(new SwitchClickListener(this, 0, rootView));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Because super is not called, the layout itself gets no click handler; the listener is
        // kept in clickListener, where code holding this component, such as the action button's
        // handler, can reach it.
        this.clickListener = l;
    }
}
