package app.ui.callbacks;

import app.ui.listeners2.BluetoothScanActivityBase;
import app.ui.listeners2.ScanCallback;
import app.customerreg.wizard.CustomerRegWizardInjector;
import app.customerreg.wizard.InjectableActivity;

import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;

/**
 * Injects the owning activity once, as soon as its context is available.
 */
public final class AgentContextInjectionListener implements c.b_2 {
	public final int kind;
	public final g.d_2 owner;
	public AgentContextInjectionListener(g.d_2 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void a(androidx.activity.j_2 j) {
		switch (kind) {
		case 0: {
			AgentSupportBaseActivity activity = (AgentSupportBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((AgentSupportActivityInjector) activity.j()).injectAgentSupportActivity((AgentSupportActivity) activity);
			}
			break; }
		case 1: {
			BluetoothScanActivityBase activity = (BluetoothScanActivityBase) owner;
			if (!activity.injected) {
				activity.injected = true;
				((ScanCallback) activity.j()).injectBluetoothScanActivity((BluetoothScanActivity) activity);
			}
			break; }
		default: {
			InjectableActivity activity = (InjectableActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((CustomerRegWizardInjector) activity.j()).injectCustomerRegWizardActivity((CustomerRegWizardActivity) activity);
			}
			break; }
		}
	}
}
