package app.ui.callbacks;

import android.os.Bundle;

public abstract class TransactionOverviewBaseActivity extends g.d_2 implements i9.b_2 {
	public boolean injected = false;

	public TransactionOverviewBaseActivity() {
		addOnContextAvailableListener(new ContextInjectionListener(this, 0));
	}
	public volatile f9.a_2 componentHolder;
	public final Object componentLock = new Object();
	public D2.c_2 extrasHolder;

	/**
	 * Returns the component manager, creating it lazily under {@link #componentLock}.
	 */
	public final f9.a_2 componentManager() {
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) componentHolder = new f9.a_2(this);
			}
		}
		return componentHolder;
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!(getApplication() instanceof i9.b_2)) return;
		extrasHolder = componentManager().b();
		// Hand the view model creation extras to the holder when it still needs them.
		if (extrasHolder.h()) extrasHolder.b = getDefaultViewModelCreationExtras();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		D2.c_2 holder = extrasHolder;
		if (holder != null) holder.b = null;
	}
}
