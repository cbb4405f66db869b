/*
 * Serves as the Hilt base for FieldAgentLogFieldVisitFragment. It lazily builds an f9.e_2
 * component holder and wraps the host context in an f9.g_2 component manager. It injects the
 * fragment once, on whichever onAttach overload runs first. getContext and the layout inflater
 * hand out f9.g_2 wrappers instead of the raw context, and the default ViewModel factory is
 * wrapped through e9.a_2.b.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseWizardFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in j publishes a fully built holder to other
     * threads.
     */
    public volatile FragmentComponentManager component;
    /**
     * Set from c9.a_2.a when the manager is first created. It lets getContext return a wrapper
     * even after the host context has gone null.
     */
    public boolean injected;
    /**
     * Guards injection so that it runs once per instance, even though both onAttach overloads try
     * it.
     */
    public boolean injectedFlag = false;

    public BaseWizardFragment() {
    }

    public BaseWizardFragment(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, so unless injected is already set this
        // returns null rather than building a manager around a null context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast on the inject call throws ClassCastException unless this instance is a
        // FieldAgentLogFieldVisitFragment.
        if (!injectedFlag) {
            injectedFlag = true;
            ((FieldVisitFragmentInjector) generatedComponent()).inject((FieldAgentLogFieldVisitFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's factories while giving inflated views the f9.g_2
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing manager must wrap this same activity; reattaching to a different activity
        // fails v9.c_2.e with the given message.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            ((FieldVisitFragmentInjector) generatedComponent()).inject((FieldAgentLogFieldVisitFragment) this);
        }
    }
}
