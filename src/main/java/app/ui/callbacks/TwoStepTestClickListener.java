package app.ui.callbacks;

import android.view.View;

import com.zenrorex.zenrorex.ui.ussd.TwoStepTestActivity;

/**
 * Submit button of the two-step USSD test screen: takes the values typed now and starts the
 * session on the MTN network; onActivityResult (request 0) runs the next step.
 */
public final class TwoStepTestClickListener implements View.OnClickListener {
    public final TwoStepTestActivity activity;

    public TwoStepTestClickListener(TwoStepTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TwoStepTestActivity activity = this.activity;
        activity.session.values.put("phoneNumber", String.valueOf(activity.phoneNumberInput.getText()));
        activity.session.values.put("amount", String.valueOf(activity.amountInput.getText()));
        activity.session.values.put("reference", String.valueOf(activity.referenceInput.getText()));
        activity.startActivityForResult(activity.ussdManager.setNetwork("UG_MTN").buildOverviewIntent(activity.session), 0);
    }
}
