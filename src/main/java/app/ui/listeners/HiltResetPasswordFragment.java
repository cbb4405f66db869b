package app.ui.listeners;

import Z1.Y_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;

public abstract class HiltResetPasswordFragment extends androidx.fragment.app.n_2 implements i9.b_2 {
    public f9.g_2 contextWrapper;
    public boolean componentInjected;
    public volatile f9.e_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltResetPasswordFragment(int layoutResId) {
        super(layoutResId);
    }

    public HiltResetPasswordFragment() {
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // i9.b_2
    public final Object j() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new f9.e_2(this);
                }
            }
        }
        return this.fragmentComponentManager.j();
    }

    public final void ensureComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new f9.g_2(super.getContext(), this);
            this.componentInjected = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f9.g_2 svComponentContextWrapper = this.contextWrapper;
        v9.c_2.e(
            svComponentContextWrapper == null
                || f9.e_2.b(svComponentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragmentInjector) j()).injectResetPasswordFragment((EzeeMoneyResetPasswordFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragmentInjector) j()).injectResetPasswordFragment((EzeeMoneyResetPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentContextLayoutInflaterFactoryToLayoutInflaterClone = super.onGetLayoutInflater(savedInstanceState);
        return fragmentContextLayoutInflaterFactoryToLayoutInflaterClone.cloneInContext(
            new f9.g_2(fragmentContextLayoutInflaterFactoryToLayoutInflaterClone, this));
    }
}
