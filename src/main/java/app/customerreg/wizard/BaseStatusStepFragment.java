package app.customerreg.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.n_2;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegStatusStepFragment;
import contexts.ContextChecker;
import factories.ViewModelFactories;
import managers.ComponentContextWrapper;
import managers.ComponentHolder;
import components.ComponentSource;
import checks.StateChecks;
import viewmodel.ViewModelFactory;

public abstract class BaseStatusStepFragment extends n_2 implements ComponentSource {
    public ComponentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile ComponentHolder generatedComponentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseStatusStepFragment() {
    }

    public BaseStatusStepFragment( int contentLayoutId) {
        super(contentLayoutId);
    }
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach( Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            StatusStepInjector status = (StatusStepInjector) this.generatedComponent();
            status.injectStatusStep((GmAfrimoneyCustomerRegStatusStepFragment) this);
        }
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentManager;
        StateChecks.checkState(contextWrapper == null || ComponentHolder.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            StatusStepInjector status = (StatusStepInjector) this.generatedComponent();
            status.injectStatusStep((GmAfrimoneyCustomerRegStatusStepFragment) this);
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new ComponentContextWrapper(cloneInContext, this));
    }

}
