package app.ui.handlers;

import lifecycle.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import contexts.ContextChecker;
import viewmodels.ViewModelFactories;
import components.ComponentContextWrapper;
import components.ComponentHolder;
import generated.ComponentSource;
import preconditions.Preconditions;

import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

public abstract class HiltBaseFragment extends Fragment implements ComponentSource {
    public ComponentContextWrapper componentManager;
    public boolean contextFlag;
    public volatile ComponentHolder generatedComponentManager;
    public final Object lock;
    public boolean injected = false;

    public HiltBaseFragment() {
        this.lock = new Object();
    }

    public HiltBaseFragment(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextFlag = ContextChecker.isWrapped(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
        DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) this;
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        Preconditions.checkState(componentContextWrapper == null || ComponentHolder.unwrap(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
        DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) this;
        component.getClass();
    }
}
