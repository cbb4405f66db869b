/*
 * Base fragment that connects to Hilt. It lazily creates a fragment component manager and wraps
 * the host context so that getContext and the layout inflater both reach that component. It also
 * routes default ViewModel creation through Hilt's factory. Either onAttach overload makes sure
 * the context wrapper exists, then runs a one-time attach step guarded by the injected flag.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the base context; getContext returns this wrapper instead of the
     * raw context.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from Hilt's get-context-fix flag; when it is true, getContext skips the early null
     * return after the base context is gone.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager generatedComponentManager;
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
        // After detach the base context is null, so null is returned unless the fix flag is set.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read keeps the common path cheap, and the second
        // check under the lock stops two threads from each building a manager. The field is
        // volatile so the finished manager is visible to other threads.
        if (this.generatedComponentManager == null) {
            synchronized (this.lock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag makes the attach step run once per instance, even if both onAttach overloads
        // fire or the fragment attaches again.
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
        // Cloning the inflater into a wrapped context lets views inflated by this fragment resolve
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A fragment reattached to a different activity would still hold a wrapper around the old
        // one; this check throws IllegalStateException in that case.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
