/*
 * Activity base that lazily builds one f9.a_2 component manager and exposes its object through
 * j(). On create, when the application also implements i9.b_2, it takes a D2.c_2 from the manager.
 * If that object's h() check passes, the activity stores its default view model creation extras
 * there, and onDestroy clears them again.
 */
package app.priravio;

import android.os.Bundle;

import app.ui.listeners.LoginActivityInjectListener;

public abstract class HiltComponentActivity extends g.d_2 implements i9.b_2 {

    public HiltComponentActivity() {
        super();
        // Registered in the constructor so the listener runs as soon as a context is available,
        // before onCreate.
        addOnContextAvailableListener(new LoginActivityInjectListener(this, 2));
    }

    public volatile f9.a_2 ctx;
    public final Object componentLock = new Object();

    public final f9.a_2 getComponentManager (){
        // Double-checked locking on componentLock keeps the manager a single instance across
        // threads.
        if (ctx == null) {
            synchronized (componentLock) {
                if (ctx == null) {
                    ctx = new f9.a_2(this);
                }
            }
        }
        return ctx;
    }

    @Override
    public Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object j() {
        return getComponentManager().j();
    }

    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof i9.b_2) {
            extrasOwner = getComponentManager().b();
            if (extrasOwner.h()) {
                extrasOwner.b = getDefaultViewModelCreationExtras();
            }
        }
    }

    public D2.c_2 extrasOwner;

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Null when the application does not implement i9.b_2, in which case clearing is skipped.
        if(null!=extrasOwner) {
            extrasOwner.b = null;
        }
    }

}
