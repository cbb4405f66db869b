/*
 * Activity base that lazily builds one f9.a_2 component manager and exposes its object through
 * j(). On create, when the application also implements i9.b_2, it takes a D2.c_2 from the manager.
 * If that object's h() check passes, the activity stores its default view model creation extras
 * there, and onDestroy clears them again.
 */
package app.priravio;

import android.os.Bundle;

import app.ui.listeners.LoginActivityInjectListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public HiltComponentActivity() {
        super();
        // Registered in the constructor so the listener runs as soon as a context is available,
        // before onCreate.
        addOnContextAvailableListener(new LoginActivityInjectListener(this, 2));
    }

    public volatile ActivityComponentManager ctx;
    public final Object componentLock = new Object();

    public final ActivityComponentManager getComponentManager (){
        // Double-checked locking on componentLock keeps the manager a single instance across
        // threads.
        if (ctx == null) {
            synchronized (componentLock) {
                if (ctx == null) {
                    ctx = new ActivityComponentManager(this);
                }
            }
        }
        return ctx;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasOwner = getComponentManager().getSavedStateHandleHolder();
            if (extrasOwner.isInvalid()) {
                extrasOwner.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public SavedStateHandleHolder extrasOwner;

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Null when the application does not implement i9.b_2, in which case clearing is skipped.
        if(null!=extrasOwner) {
            extrasOwner.clear();
        }
    }

}
