package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;

import contextcheck.ContextChecker;
import viewmodelfactory.ViewModelFactories;
import componentmanager.ComponentContextWrapper;
import componentmanager.ComponentHolder;
import componentsource.ComponentSource;
import preconditions.Preconditions;
import lifecycle.ViewModelFactory;

public abstract class FieldAgentAllTransactionsFragmentBase extends Fragment implements ComponentSource {
    public ComponentContextWrapper componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile ComponentHolder generatedComponent = null;
    public boolean injected = false;

    public FieldAgentAllTransactionsFragmentBase() {
    }

    public FieldAgentAllTransactionsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Lazily creates the component holder, guarded by double-checked locking.
    @Override
    public final Object generatedComponentSupplier() {
        if (this.generatedComponent == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponent.component();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        Preconditions.checkState(componentContextWrapper == null || ComponentHolder.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AllTransactionsInjector) generatedComponentSupplier()).inject((FieldAgentAllTransactionsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextChecker.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AllTransactionsInjector) generatedComponentSupplier()).inject((FieldAgentAllTransactionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }
}
