package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;

public abstract class DepositCashFragmentBase extends androidx.fragment.app.n_2 implements i9.b_2 {

    public f9.g_2 hiltContextWrapper;
    public boolean contextWrapperReady;
    public volatile f9.e_2 componentHolder;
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
    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new f9.e_2(this);
                }
            }
        }
        return componentHolder.j();
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new f9.g_2(super.getContext(), this);
            contextWrapperReady = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f9.g_2 wrapper = hiltContextWrapper;
        v9.c_2.e(
            wrapper == null || f9.e_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositCashFragmentInjector) j()).injectDepositCash((FieldPriraVioCashFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DepositCashFragmentInjector) j()).injectDepositCash((FieldPriraVioCashFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new f9.g_2(inflater, this));
    }
}
