package exchange;

import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;

/** Injects a FloatExchangeWizardActivity; the activity component implements it. */
public interface FloatExchangeWizardCallback {
    void injectFloatExchangeWizardActivity(FloatExchangeWizardActivity floatExchangeWizardActivity);
}
