/*
 * Lets a deposit-cash fragment take part in Hilt injection. It keeps a lazily built
 * FragmentComponentManager, a cached context wrapper made from the attached host context, and an
 * injected flag. The onAttach overloads build the wrapper after the superclass attaches, then pass
 * the FieldPriraVioCashFragment subclass to DepositCashFragmentInjector once. Every path that
 * hands out a context, an inflater or a view model factory goes through that component.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class DepositCashFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    public ContextWrapper hiltContextWrapper;
    public boolean contextWrapperReady;
    /**
     * Read without the lock on the fast path, so it must stay volatile for the double-checked
     * creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DepositCashFragmentBase() {
    }

    public DepositCashFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops a racing thread from replacing a manager another thread just stored.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContextWrapper;
        // A null wrapper means this is the first attach and always passes; otherwise the activity
        // found from the cached wrapper must be the one attaching now.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set first and injection follows, so a second onAttach call on the same
        // instance does not inject the fields again.
        if (!injected) {
            injected = true;
            ((DepositCashFragmentInjector) generatedComponent()).injectDepositCash((FieldPriraVioCashFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositCashFragmentInjector) generatedComponent()).injectDepositCash((FieldPriraVioCashFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper so inflated views resolve the fragment's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
