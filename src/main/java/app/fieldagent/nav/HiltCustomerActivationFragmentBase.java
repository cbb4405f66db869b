/*
 * Base fragment that injects FieldAgentCustomerActivationFragment through Hilt, in the same way as
 * the agents fragment base. The first onAttach builds a context wrapper tied to the fragment. The
 * component from the lazily created manager is then cast to CustomerActivationFragmentInjector and
 * asked to inject this instance once. getContext, onGetLayoutInflater and the default view model
 * factory all hand out objects backed by that component, so code that uses them gets the
 * fragment's bindings.
 */
package app.fieldagent.nav;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;

public abstract class HiltCustomerActivationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Taken from the Hilt flag at the same moment the wrapper is built. If it is set, getContext
     * keeps returning the wrapper while detached instead of null.
     */
    public boolean contextFixNeeded;
    /**
     * volatile works together with the lock in generatedComponent, so no thread sees a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true before injecting. The androidx Fragment calls onAttach(Activity) from
     * onAttach(Context), so without this flag injection would run twice in one attach.
     */
    public boolean injected = false;

    public HiltCustomerActivationFragmentBase() {
    }

    public HiltCustomerActivationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper; it is then kept for the life of the
            // fragment.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component holder, double-checked under the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A retained fragment attached again to another activity fails here with
        // IllegalStateException, because its wrapper still points at the old activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The cast of this to FieldAgentCustomerActivationFragment requires the concrete subclass
        // to be that type.
        if (!this.injected) {
            this.injected = true;
            ((CustomerActivationFragmentInjector) generatedComponent()).inject((FieldAgentCustomerActivationFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this matches plain Fragment behaviour unless the fix flag is set.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view models for this fragment, falling back to the default factory for
        // the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((CustomerActivationFragmentInjector) generatedComponent()).inject((FieldAgentCustomerActivationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a component context, so views inflated through this inflater can reach
        // Hilt.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
