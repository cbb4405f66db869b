package services;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;

/**
 * Whether the app's own accessibility service (which reads the replies of USSD sessions) is
 * switched on, and a way to hear when the agent switches accessibility services on or off.
 */
public final class AccessibilityHelper {
    /** Told the new state whenever accessibility services are switched on or off. */
    public interface StateListener {
        void onStateChanged(boolean enabled);
    }

    public final FloatExchangeWizardActivity activity;
    public boolean enabled;

    public AccessibilityHelper(FloatExchangeWizardActivity activity) {
        this.activity = activity;
    }

    /** True when one of the enabled accessibility services belongs to this app. */
    public static boolean isEnabled(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(context.getPackageName() + "/");
    }

    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    public void register(Activity activity, StateListener listener) {
        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return;
        }
        manager.addAccessibilityStateChangeListener(on -> {
            boolean appServiceOn = isEnabled(activity);
            setEnabledState(appServiceOn);
            listener.onStateChanged(appServiceOn);
        });
    }
}
