/*
 * Runs member injection for an activity the first time its context becomes available, with kind
 * choosing among three activity types. Each branch casts the owner to its base class and sets that
 * base's injected flag before injecting, so a repeated context event does nothing. It then casts
 * generatedComponent() to the matching injector interface and passes the owner in.
 */
package app.ui.callbacks;

import app.ui.listeners2.BluetoothScanActivityBase;
import app.ui.listeners2.ScanCallback;
import app.customerreg.wizard.CustomerRegWizardInjector;
import app.customerreg.wizard.InjectableActivity;

import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Injects the owning activity once, as soon as its context is available.
 */
public final class AgentContextInjectionListener implements OnContextAvailableListener {
	/**
	 * Picks the branch: 0 is agent support, 1 is Bluetooth scan, and any other value, negative
	 * ones included, takes the customer registration wizard branch.
	 */
	public final int kind;
	public final AppCompatActivity owner;
	public AgentContextInjectionListener(AppCompatActivity owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void onContextAvailable(Context j) {
		switch (kind) {
		case 0: {
			// The owner must really be the type its kind implies, or this cast and the one passed
			// to the injector throw ClassCastException.
			AgentSupportBaseActivity activity = (AgentSupportBaseActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((AgentSupportCallback) activity.generatedComponent()).onAgentSupport((AgentSupportActivity) activity);
			}
			break; }
		case 1: {
			BluetoothScanActivityBase activity = (BluetoothScanActivityBase) owner;
			if (!activity.injected) {
				activity.injected = true;
				((ScanCallback) activity.generatedComponent()).onActivityReady((BluetoothScanActivity) activity);
			}
			break; }
		default: {
			InjectableActivity activity = (InjectableActivity) owner;
			if (!activity.injected) {
				activity.injected = true;
				((CustomerRegWizardInjector) activity.generatedComponent()).injectActivity((CustomerRegWizardActivity) activity);
			}
			break; }
		}
	}
}
