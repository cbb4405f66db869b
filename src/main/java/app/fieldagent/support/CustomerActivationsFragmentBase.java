package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

public abstract class CustomerActivationsFragmentBase extends androidx.fragment.app.n_2 implements i9.b_2 {
    public volatile f9.e_2 componentHolder;
    public final Object componentLock = new Object();
    public f9.g_2 hiltContextWrapper;
    public boolean contextWrapperReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContextWrapper;
    }

    @Override
    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f9.e_2(this);
                }
            }
        }
        return this.componentHolder.j();
    }

    public final void ensureContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new f9.g_2(super.getContext(), this);
            this.contextWrapperReady = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new f9.g_2(onGetLayoutInflater, this));
    }

    public CustomerActivationsFragmentBase() {
    }

    public CustomerActivationsFragmentBase(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f9.g_2 componentContextWrapper = this.hiltContextWrapper;
        boolean z = true;
        if (!(componentContextWrapper == null || f9.e_2.b(componentContextWrapper) == activity)) {
            z = false;
        }
        v9.c_2.e(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ActivationsFragmentAction) j()).apply((FieldAgentCustomerActivationsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ActivationsFragmentAction) j()).apply((FieldAgentCustomerActivationsFragment) this);
        }
    }
}
