package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

public abstract class InjectableFragment
        extends Fragment
        implements i9.b_2 {

    public f9.g_2 componentContext;
    public boolean contextInjected;
    public volatile f9.e_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    public InjectableFragment() {
        injected = false;
    }

    public InjectableFragment(final int n) {
        super(n);
        injected = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final Z1.Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        if (componentManager == null) {
            final Object componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f9.e_2(this);
                }
            }
        }
        return componentManager.j();
    }

    public final void ensureComponentManager() {
        if (componentContext == null) {
            final Context super1 = super.getContext();
            componentContext = new f9.g_2(super1, this);
            contextInjected = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!injected) {
            final boolean injected = true;
            this.injected = injected;
            ((FragmentInjector)this.j()).bind((FieldAgentIssueCashFragment)this);
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final f9.g_2 componentContext = this.componentContext;
        v9.c_2.e(componentContext == null || f9.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!injected) {
            final boolean injected = true;
            this.injected = injected;
            ((FragmentInjector)this.j()).bind((FieldAgentIssueCashFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(new f9.g_2(cloneInContext, this));
    }
}
