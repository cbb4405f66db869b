/*
 * Base fragment that wires EzeeMoneyLoginFragment into Hilt through a lazily created fragment
 * component and a context wrapper bound to it. Attaching first builds the wrapper and then calls
 * onLoginFragment on the component once. getContext and onGetLayoutInflater expose the wrapped
 * context.
 */
package app.ui.listeners;

import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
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

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;

public abstract class HiltLoginFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean componentInjected;
    /**
     * Volatile and guarded by componentLock, so generatedComponent creates a single manager even
     * under concurrent calls.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLoginFragment(int i4) {
        super(i4);
    }

    public HiltLoginFragment() {
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context, unless the stored
        // isFragmentGetContextFixDisabled result is true. In that case the wrapper built earlier
        // is returned.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // i9.b_2
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once; later calls keep the first one. That is why
        // onAttach(Activity) insists on the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper svComponentContextWrapper = this.contextWrapper;
        // Fails with the given message if the fragment is attached again to a different activity.
        Preconditions.checkState(svComponentContextWrapper == null || FragmentComponentManager.findActivity(svComponentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentCallback) generatedComponent()).onLoginFragment((EzeeMoneyLoginFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The injected flag is set before the call, so the two overloads cannot inject twice. The
        // cast throws unless this is an EzeeMoneyLoginFragment.
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentCallback) generatedComponent()).onLoginFragment((EzeeMoneyLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater fragmentContextLayoutInflaterFactoryToLayoutInflaterClone = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context so that inflated views see the fragment component.
        return fragmentContextLayoutInflaterFactoryToLayoutInflaterClone.cloneInContext(FragmentComponentManager.createContextWrapper(fragmentContextLayoutInflaterFactoryToLayoutInflaterClone, this));
    }
}
