package app.fieldagent.support;

import android.os.Bundle;

import app.ui.callbacks.FloatServicesContextListener;

public abstract class InjectableFragmentActivity extends g.d_2 implements i9.b_2 {

    public final Object componentLock = new Object();

    public volatile f9.a_2 componentManager;

    public boolean injected = false;
    public D2.c_2 savedState;

    public InjectableFragmentActivity() {
        addOnContextAvailableListener(new FloatServicesContextListener(this, 1));
    }

    // Lazily creates the component manager with double-checked locking
    public final f9.a_2 getComponentManager() {
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f9.a_2(this);
                }
            }
        return componentManager;
    }

    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof i9.b_2) {
            savedState = getComponentManager().b();
            if (savedState.h()) {
                savedState.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        D2.c_2 holder = savedState;
        if (holder != null)
            holder.b = null;
    }
}
