/*
 * Connects FieldAgentAllTransactionsFragment to a Hilt fragment component. On first attach it
 * wraps the host context and lazily creates a FragmentComponentManager. It casts the component to
 * AllTransactionsInjector and calls inject with this fragment, once. getContext then returns the
 * same wrapper, onGetLayoutInflater clones the inflater over a new wrapper, and view models come
 * from Hilt's default factories. The componentManager wrapper and the injected flag are the state
 * these methods share.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class FieldAgentAllTransactionsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper over the host context; null until initComponentManager first runs and never replaced
     * afterward.
     */
    public ContextWrapper componentManager;
    /**
     * Filled from FragmentGetContextFix at wrapping time; when true, getContext keeps returning
     * the wrapper after the host context disappears.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so the lock-free first check in generatedComponentSupplier sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent = null;
    public boolean injected = false;

    public FieldAgentAllTransactionsFragmentBase() {
    }

    public FieldAgentAllTransactionsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component holder, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        return generatedComponentSupplier();
    }

    public final Object generatedComponentSupplier() {
        if (this.generatedComponent == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // The manager supplies the component object that the attach methods cast to
        // AllTransactionsInjector.
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper from an earlier attach must lead back to this activity; a different activity
        // fails this check.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Setting the flag first keeps the second attach overload from injecting again; casting
        // this throws unless it is a FieldAgentAllTransactionsFragment.
        if (!this.injected) {
            this.injected = true;
            ((AllTransactionsInjector) generatedComponentSupplier()).inject((FieldAgentAllTransactionsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and the fix flag is off; otherwise
        // the wrapper is ensured and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the default one, so default view model requests are served
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // The wrapper is built once; any later host context is ignored.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Same guarded, one-time injection as the Activity overload.
        if (!this.injected) {
            this.injected = true;
            ((AllTransactionsInjector) generatedComponentSupplier()).inject((FieldAgentAllTransactionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper over the framework inflater makes views inflated here resolve through this
        // fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
