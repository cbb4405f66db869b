package app.ui.loan;

import app.ui.callbacks.StatusContextListener;

import Z1.Y_2;

import android.os.Bundle;

/**
 * Base activity that lazily creates its component manager and hands the saved state holder
 * the default view model creation extras while the activity is alive.
 */
public abstract class InjectableActivity extends g.d_2 implements i9.b_2 {
    public volatile f9.a_2 componentManager;
    public final Object componentLock = new Object();
    public D2.c_2 savedStateHolder;
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new StatusContextListener(this, 1));
    }

    /**
     * Returns the generated component used to inject the activity.
     */
    @Override
    public final Object j() {
        return componentManager().j();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof i9.b_2) {
            savedStateHolder
                    = componentManager().b();
            if (savedStateHolder.h()) {
                savedStateHolder.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.b = null;
        }
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final f9.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f9.a_2(this);
                }
            }
        }
        return componentManager;
    }
}
