package steps;

import app.exchange.FloatExchangeFragment;

/** Step 1 of the float exchange wizard: the exchange form. */
public class FirstStepFragment extends FloatExchangeFragment {
}
