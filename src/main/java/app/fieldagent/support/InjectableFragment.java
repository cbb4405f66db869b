/*
 * Base fragment that wires in Hilt dependency injection. It lazily creates a fragment component
 * manager and wraps the host context so that getContext and inflated layouts carry the component.
 * It also supplies a Hilt-aware default ViewModel factory. Injection runs once, on the first
 * onAttach, by binding through the generated component. Subclasses must be
 * FieldAgentIssueCashFragment instances, since the bind call casts this to that type.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper carrying the fragment component; ensureComponentManager creates it once per
     * instance and getContext returns it.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; the lock object guards the slow path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public InjectableFragment() {
        injected = false;
    }

    public InjectableFragment(final int n) {
        super(n);
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Before attach the framework context is null, so this returns null. The exception is when
        // the get-context fix is disabled: then the wrapper is returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            final Context super1 = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(super1, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Both onAttach overloads can run for one attach; the injected flag limits the bind call
        // to the first of them.
        if (!injected) {
            final boolean injected = true;
            this.injected = injected;
            ((FragmentInjector)this.generatedComponent()).bind((FieldAgentIssueCashFragment)this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // The wrapper remembers the first activity, so attaching to a different one fails this
        // check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!injected) {
            final boolean injected = true;
            this.injected = injected;
            ((FragmentInjector)this.generatedComponent()).bind((FieldAgentIssueCashFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component wrapper so that views inflated by this
        // fragment see the Hilt context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
