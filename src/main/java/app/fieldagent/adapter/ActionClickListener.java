package app.fieldagent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

/**
 * Click listener whose behaviour is selected by the action code:
 * 0 calls the phone number of a request, any other code removes
 * an attachment from a remittance request.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;   // The view or fragment the click acts on
    public final Object payload;  // Data associated with the click (e.g., an entity)

    public final int action;

    /**
     * Creates a click listener for the given target and payload.
     *
     * @param target  Object the click acts on.
     * @param payload Data used when the view is clicked.
     */
    public ActionClickListener(
            @NonNull Object target,
            int action,
            @NonNull Object payload
    ) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Called when the associated view is clicked.
     *
     * @param view The view that was clicked (unused).
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                TextView textView = (TextView) target;
                FloatCashEntity request = (FloatCashEntity) payload;
                AppUtils.callPhone(textView.getContext(), request.phoneNumber);
            }
        }
    }
}
