package app.fieldagent.nav;

import Z1.Y_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;

public abstract class HiltAgentsFragmentBase extends Fragment implements i9.b_2 {
    public f9.g_2 componentContext;
    public boolean contextFixNeeded;
    public volatile f9.e_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltAgentsFragmentBase() {
    }

    public HiltAgentsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new f9.g_2(super.getContext(), this);
            this.contextFixNeeded = c9.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object j() {
        // Lazily creates the component holder, double-checked under the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f9.e_2(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        f9.g_2 componentContextWrapper = this.componentContext;
        v9.c_2.e(componentContextWrapper == null || f9.e_2.b(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AgentsFragmentInjector) j()).inject((FieldAgentAgentsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return e9.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AgentsFragmentInjector) j()).inject((FieldAgentAgentsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new f9.g_2(onGetLayoutInflater, this));
    }
}
