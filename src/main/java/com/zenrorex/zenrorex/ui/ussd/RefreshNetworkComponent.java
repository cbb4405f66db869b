/*
 * A compound view that inflates its own layout, keeps the refresh button and message text from it
 * and adds the inflated tree to this frame. setMessage replaces the text.
 */
package com.zenrorex.zenrorex.ui.ussd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RefreshNetworkComponent extends FrameLayout {

    public final TextView networkMessageText;
    public final Button refreshButton;

    public RefreshNetworkComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with no parent and then added below, so the layout becomes a child of this
        // frame.
        View inflated = inflate(context, 2131558503, null);
        refreshButton = (Button) inflated.findViewById(2131362421);
        networkMessageText = (TextView) inflated.findViewById(2131362420);
        addView(inflated);
    }

    public void setMessage(String message) {
        networkMessageText.setText(message);
    }
}
