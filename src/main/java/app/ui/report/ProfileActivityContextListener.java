/*
 * Performs the one-time injection step for a HiltProfileActivityBase when its context becomes
 * available. The owner's injected flag is checked and set first, so later callbacks do nothing.
 * The step casts the owner's generated component to ProfileActivityEntryPoint and the owner to
 * ProfileActivity, and either cast throws ClassCastException if the types don't match.
 */
package app.ui.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zenrorex.zenrorex.ui.profile.ProfileActivity;

public final class ProfileActivityContextListener implements OnContextAvailableListener {
    public final HiltProfileActivityBase owner;

    public ProfileActivityContextListener(HiltProfileActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            ProfileActivityEntryPoint entryPoint = (ProfileActivityEntryPoint) owner.generatedComponent();
            ProfileActivity activity = (ProfileActivity) owner;
        }
    }
}
