/*
 * Base class that hooks a cash-collection fragment into Hilt injection: it lazily builds one
 * FragmentComponentManager, wraps the host context so lookups reach the fragment's component, and
 * passes the FieldAgentCollectCashFragment subclass to CollectCashInjector once on attach. Both
 * onAttach overloads call ensureContextWrapper after the superclass attaches, so the wrapper is
 * built from a non-null base context. getContext and onGetLayoutInflater then hand out that
 * wrapper. The injected flag and the holder field are state shared by all of these paths.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class CollectCashFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public ContextWrapper hiltContextWrapper;
    /**
     * Set from FragmentGetContextFix; when true, getContext keeps returning the cached wrapper
     * even after the superclass context is gone.
     */
    public boolean contextWrapperReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the fix flag did not ask to keep the
        // wrapper; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public CollectCashFragmentBase() {
    }

    public CollectCashFragmentBase(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.hiltContextWrapper;
        boolean z = true;
        if (!(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity)) {
            z = false;
        }
        // Fails if a wrapper from an earlier attach belongs to a different activity, because the
        // cached wrapper would still point at the old host.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CollectCashInjector) generatedComponent()).injectCollectCash((FieldAgentCollectCashFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CollectCashInjector) generatedComponent()).injectCollectCash((FieldAgentCollectCashFragment) this);
        }
    }
}
