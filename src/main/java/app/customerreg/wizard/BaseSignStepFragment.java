/*
 * Injection base for the signature wizard step, built on Hilt. It wraps the attached context for
 * Hilt, lazily creates one FragmentComponentManager, and injects the concrete subclass on the
 * first attach. getContext and inflation use the wrapper that onAttach creates. The injected flag
 * and the wrapper are shared by both attach overloads.
 */
package app.customerreg.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract; the onAttach casts need this instance to be the concrete signature step fragment, or
 * they throw ClassCastException.
 */
public abstract class BaseSignStepFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();
    /**
     * Lets only the first attach callback inject; later ones see true and skip.
     */
    public boolean injected = false;

    public BaseSignStepFragment() {
    }

    public BaseSignStepFragment( int contentLayoutId) {
        super(contentLayoutId);
    }
    @Override
    public final Context getContext() {
        // Detached: null is returned, unless the fix is disabled, in which case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models are created through Hilt's fragment factory around the framework
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            // The lock, with the volatile field, keeps concurrent first calls to one manager.
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Must follow super.onAttach, because both calls read super.getContext().
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement SignStepInjector, or this cast throws.
            SignStepInjector sign = (SignStepInjector) this.generatedComponent();
            sign.injectSignStep((GmAfrimoneyCustomerRegSignStepFragment) this);
        }
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Fails with this message when a wrapper exists for a different activity, that is, when
        // the fragment moved to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SignStepInjector sign = (SignStepInjector) this.generatedComponent();
            sign.injectSignStep((GmAfrimoneyCustomerRegSignStepFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt context wrapper so they can reach this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

}
