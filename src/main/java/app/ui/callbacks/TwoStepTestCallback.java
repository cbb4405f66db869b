/*
 * Declares one hook that takes a TwoStepTestActivity and returns nothing.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TwoStepTestActivity;

public interface TwoStepTestCallback {
	void onTwoStepTest(TwoStepTestActivity e);
}
