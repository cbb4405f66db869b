/*
 * Serves as the activity base, lazily building an f9.a_2 component holder under double-checked
 * locking and exposing its j() result. In onCreate it takes a D2.c_2 from the holder and, when h()
 * allows, stores the default ViewModel creation extras in it. onDestroy clears those extras again.
 */
package app.fieldagent.support;

import android.os.Bundle;

import app.ui.callbacks.PayBillContextListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	public final Object componentLock = new Object();
	/**
	 * volatile so the double-checked creation in componentManager publishes a fully built holder
	 * to other threads.
	 */
	public volatile ActivityComponentManager component;
	public boolean injected = false;
	public SavedStateHandleHolder extrasHolder;

	public BaseHiltActivity() {
		// Registered in the constructor so the listener is in place before the context becomes
		// available during creation.
		addOnContextAvailableListener(new PayBillContextListener(this, 1));
	}

	public final ActivityComponentManager componentManager() {
		if (this.component == null) {
			Object obj = this.componentLock;
			synchronized (obj) {
				if (this.component == null) {
					this.component = new ActivityComponentManager(this);
				}
			}
		}
		return this.component;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The instanceof test runs first, so when the application is not an i9.b_2, extrasHolder
		// stays null and onDestroy skips the clearing.
		if (((getApplication() instanceof GeneratedComponentManager) && (this.extrasHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid())) {
			extrasHolder.setExtras(getDefaultViewModelCreationExtras());
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (this.extrasHolder != null) {
			this.extrasHolder.clear();
		}
	}
}
