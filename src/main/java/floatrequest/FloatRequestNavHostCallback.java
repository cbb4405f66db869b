package floatrequest;

import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;

/** Injects a FloatRequestNavHost; the activity component implements it. */
public interface FloatRequestNavHostCallback {
    void injectFloatRequestNavHost(FloatRequestNavHost floatRequestNavHost);
}
