/*
 * Gives the transaction overview screen its Hilt activity component. The constructor registers an
 * injection listener of kind 0, which calls generatedComponent() once the context is available.
 * That call goes through componentManager(), which builds the ActivityComponentManager on first
 * use. onCreate takes the saved-state holder from that manager and onDestroy clears it, so the
 * holder lives as long as this activity.
 */
package app.ui.callbacks;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TransactionOverviewBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * The injection listener sets this before it injects, so injection runs once per instance.
	 */
	public boolean injected = false;

	public TransactionOverviewBaseActivity() {
		addOnContextAvailableListener(new ContextInjectionListener(this, 0));
	}
	/**
	 * Volatile so the unlocked null check in componentManager() sees a fully built manager; it is
	 * assigned inside the lock.
	 */
	public volatile ActivityComponentManager componentHolder;
	public final Object componentLock = new Object();
	public SavedStateHandleHolder extrasHolder;

	/**
	 * Returns the component manager, creating it lazily under {@link #componentLock}.
	 */
	public final ActivityComponentManager componentManager() {
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) componentHolder = new ActivityComponentManager(this);
			}
		}
		return componentHolder;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a Hilt application there is no component to ask, so extrasHolder stays null and
		// onDestroy skips clearing it.
		if (!(getApplication() instanceof GeneratedComponentManager)) return;
		extrasHolder = componentManager().getSavedStateHandleHolder();
		// Hand the view model creation extras to the holder when it still needs them.
		if (extrasHolder.isInvalid()) extrasHolder.setExtras(getDefaultViewModelCreationExtras());
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SavedStateHandleHolder holder = extrasHolder;
		if (holder != null) holder.clear();
	}
}
