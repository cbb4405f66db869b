/*
 * Base activity that wires injection: the constructor registers an AgentContextInjectionListener
 * for when a context becomes available. A lazily built f9.a_2 manager serves j() and the
 * creation-extras holder, and e9.a_2.a wraps the default view-model factory.
 */
package app.ui.listeners2;

import app.ui.callbacks.AgentContextInjectionListener;

import android.os.Bundle;

public abstract class BluetoothScanActivityBase extends g.d_2 implements i9.b_2 {

    public volatile f9.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BluetoothScanActivityBase() {
        this.addOnContextAvailableListener(new AgentContextInjectionListener(this, 1));
    }

    /**
     * Double-checked locking on the volatile field builds the manager at most once, even when
     * several threads ask at the same time.
     */
    public final f9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f9.a_2(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.a(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final Object j() {
        return this.getComponentManager().j();
    }

    public D2.c_2 extrasHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The holder is fetched only when the application implements i9.b_2. If its h() returns
        // true, its b receives this activity's creation extras, which onDestroy clears.
        if (getApplication() instanceof i9.b_2) {
            extrasHolder = this.getComponentManager().b();
            if (extrasHolder.h()) {
                extrasHolder.b = getDefaultViewModelCreationExtras();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.b = null;
        }
    }
}
