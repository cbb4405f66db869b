/*
 * Runs member injection for an activity the first time its context becomes available, with kind
 * choosing among three activity types. Each branch casts the owner to its base class and sets that
 * base's injected flag before injecting, so a repeated context event does nothing. It then casts
 * generatedComponent() to the matching injector and passes in the owner.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import newpin.NewPinActivityInjector;
import newpin.NewPinBaseActivity;
import app.ui.report.ProfileWizardActivityBase;
import app.ui.report.ProfileWizardComponent;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Injects the owning activity once, as soon as its context is available.
 */
public final class ContextInjectionListener implements OnContextAvailableListener {
	/**
	 * Picks the branch: 0 is transaction overview, 1 is new PIN, and any other value takes the
	 * profile wizard branch.
	 */
	public final int kind;
	public final AppCompatActivity owner;
	public ContextInjectionListener(AppCompatActivity owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void onContextAvailable(Context j) {
		switch (kind) {
		case 0: {
			// The owner must really be the type its kind implies, or this cast throws
			// ClassCastException.
			TransactionOverviewBaseActivity activity = (TransactionOverviewBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((TransactionOverviewCallback) activity.generatedComponent()).onTransactionOverview((AfrimoneyTransactionOverviewActivity) activity);
			}
			break; }
		case 1: {
			NewPinBaseActivity activity = (NewPinBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((NewPinActivityInjector) activity.generatedComponent()).injectNewPinActivity((NewPinActivity) activity);
			}
			break; }
		default: {
			ProfileWizardActivityBase activity = (ProfileWizardActivityBase) owner;
			if (!activity.injected) {
				activity.injected = true;
				((ProfileWizardComponent) activity.generatedComponent()).injectProfileWizardActivity((ProfileWizardActivity) activity);
			}
			break; }
		}
	}
}
