/*
 * Serves as the activity base, lazily building an f9.a_2 component holder under double-checked
 * locking and exposing its j() result. In onCreate it takes a D2.c_2 from the holder and, when h()
 * allows, stores the default ViewModel creation extras in it. onDestroy clears those extras again.
 */
package app.fieldagent.support;

import android.os.Bundle;

import app.ui.callbacks.PayBillContextListener;

public abstract class BaseHiltActivity extends g.d_2 implements i9.b_2 {
	public final Object componentLock = new Object();
	/**
	 * volatile so the double-checked creation in componentManager publishes a fully built holder
	 * to other threads.
	 */
	public volatile f9.a_2 component;
	public boolean injected = false;
	public D2.c_2 extrasHolder;

	public BaseHiltActivity() {
		// Registered in the constructor so the listener is in place before the context becomes
		// available during creation.
		addOnContextAvailableListener(new PayBillContextListener(this, 1));
	}

	public final f9.a_2 componentManager() {
		if (this.component == null) {
			Object obj = this.componentLock;
			synchronized (obj) {
				if (this.component == null) {
					this.component = new f9.a_2(this);
				}
			}
		}
		return this.component;
	}

	@Override
	public final Z1.Y_2 getDefaultViewModelProviderFactory() {
		return e9.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object j() {
		return componentManager().j();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The instanceof test runs first, so when the application is not an i9.b_2, extrasHolder
		// stays null and onDestroy skips the clearing.
		if (((getApplication() instanceof i9.b_2) && (this.extrasHolder = this.componentManager().b()).h())) {
			extrasHolder.b = getDefaultViewModelCreationExtras();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.extrasHolder != null) {
			this.extrasHolder.b = null;
		}
	}
}
