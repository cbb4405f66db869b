/*
 * Declares one hook that takes a FloatServicesActivity and returns nothing.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

public interface FloatServicesCallback {
	void onFloatServices(FloatServicesActivity e);
}
