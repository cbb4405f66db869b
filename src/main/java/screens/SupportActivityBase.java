// Hilt-style injecting base of the incoming agent call screen (com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity), written like the other *ActivityBase classes.
package screens;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the activity component lazily (double-checked), serves Hilt's view-model factory (the screen's
 * RemittanceViewModel comes from it) and injects the screen once a context is available, through
 * {@link IncomingAgentCallInjector} when the activity graph implements it.
 */
public abstract class SupportActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder helper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SupportActivityBase() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // The screen has no injected fields; the graph's injector is called when it has one.
            if (component instanceof IncomingAgentCallInjector) {
                ((IncomingAgentCallInjector) component).injectIncomingAgentCallActivity((IncomingAgentCallActivity) this);
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.helper = holder;
            if (holder.isInvalid()) {
                this.helper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.helper;
        if (holder != null) {
            holder.clear();
        }
    }
}
