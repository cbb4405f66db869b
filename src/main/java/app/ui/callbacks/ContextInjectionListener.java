package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;

import newpin.NewPinActivityInjector;
import newpin.NewPinBaseActivity;
import app.ui.report.ProfileWizardActivityBase;
import app.ui.report.ProfileWizardComponent;

/**
 * Injects the owning activity once, as soon as its context is available.
 */
public final class ContextInjectionListener implements c.b_2 {
	public final int kind;
	public final g.d_2 owner;
	public ContextInjectionListener(g.d_2 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void a(androidx.activity.j_2 j) {
		switch (kind) {
		case 0: {
			TransactionOverviewBaseActivity activity = (TransactionOverviewBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((TransactionOverviewInjector) activity.j()).injectAfrimoneyTransactionOverviewActivity((AfrimoneyTransactionOverviewActivity) activity);
			}
			break; }
		case 1: {
			NewPinBaseActivity activity = (NewPinBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((NewPinActivityInjector) activity.j()).injectNewPinActivity((NewPinActivity) activity);
			}
			break; }
		default: {
			ProfileWizardActivityBase activity = (ProfileWizardActivityBase) owner;
			if (!activity.injected) {
				activity.injected = true;
				((ProfileWizardComponent) activity.j()).injectProfileWizardActivity((ProfileWizardActivity) activity);
			}
			break; }
		}
	}
}
