package app.ui.callbacks;

import android.os.Bundle;

public abstract class PinInputActivityBase extends g.d_2 implements i9.b_2 {
    public D2.c_2 helper;
    public volatile f9.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PinInputActivityBase() {
        addOnContextAvailableListener(new PinInputContextListener(this, 0));
    }

    public final f9.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        return getComponentManager().j();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof i9.b_2) {
            D2.c_2 holder = getComponentManager().b();
            this.helper = holder;
            if (holder.h()) {
                this.helper.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        D2.c_2 holder = this.helper;
        if (holder != null) {
            holder.b = null;
        }
    }
}
