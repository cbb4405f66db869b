package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment;

import app.checks.Preconditions;
import app.components.ComponentContextWrapper;
import app.components.ComponentHolder;
import app.context.ContextChecker;
import app.factories.ViewModelFactories;
import app.injection.ComponentSource;
import app.lifecycle.ViewModelFactory;

public abstract class HiltFloatCashReassignmentBase extends Fragment implements ComponentSource {
    public ComponentContextWrapper viewContextWrapper;
    public boolean injected;
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;
    public HiltFloatCashReassignmentBase() {
    }
    public HiltFloatCashReassignmentBase(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when the checker allowed it.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return viewContextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object component() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.component();
    }

    public final void initContextWrapper() {
        if (viewContextWrapper == null) {
            viewContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            injected = ContextChecker.check(super.getContext());
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone){
            injectionDone = true;
            // This fragment has no members to inject; only the component and fragment types are checked.
            FieldAgentMarker injector = (FieldAgentMarker) component();
            FloatCashReassignmentFragment fragment = (FloatCashReassignmentFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ComponentContextWrapper componentContextWrapper = viewContextWrapper;
        Preconditions.checkState(
                componentContextWrapper == null
                        || ComponentHolder.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        if (!injectionDone){
            injectionDone = true;
            // This fragment has no members to inject; only the component and fragment types are checked.
            FieldAgentMarker injector = (FieldAgentMarker) component();
            FloatCashReassignmentFragment fragment = (FloatCashReassignmentFragment) this;
        }
    }
}
