/*
 * Enables the permission fragment's primary button exactly while the linked compound button is
 * checked.
 */
package app.onboarding;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

public final class EnableToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RequestPermFragment host;

    public EnableToggleListener(final RequestPermFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Runs on every change, so unchecking disables the button again.
        host.primaryButton.setEnabled(isChecked);
    }

}
