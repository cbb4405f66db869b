package app.ui.listeners;

import Z1.Y_2;

import android.os.Bundle;

public abstract class HiltEzeeMoneyAuthActivity extends g.d_2 implements i9.b_2 {
    public volatile f9.a_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public D2.c_2 savedStateHolder;

    public HiltEzeeMoneyAuthActivity() {
        addOnContextAvailableListener(new AuthActivityInjectListener(this, 0));
    }

    public final f9.a_2 componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new f9.a_2(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // i9.b_2
    public final Object j() {
        return componentManager().j();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof i9.b_2)) {
            f9.a_2 svActivityComponentManager2 = componentManager();
            D2.c_2 extrasHolder = svActivityComponentManager2.b();
            this.savedStateHolder = extrasHolder;
            if (extrasHolder.h()) {
                this.savedStateHolder.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        D2.c_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.b = null;
        }
    }
}
