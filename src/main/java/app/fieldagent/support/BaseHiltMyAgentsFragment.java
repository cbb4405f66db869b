/*
 * Serves as the Hilt base for FieldAgentMyAgentsFragment. It lazily creates an f9.e_2 component
 * holder and wraps the host context in an f9.g_2 manager for getContext and inflation. On first
 * attach it passes the fragment to onAgentsListReady on the component. ViewModel factories are
 * wrapped through e9.a_2.b.
 */
package app.fieldagent.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltMyAgentsFragment extends Fragment implements GeneratedComponentManager<Object> {
	public ContextWrapper componentManager;
	public final Object componentLock = new Object();
	/**
	 * volatile so the double-checked creation in j never hands another thread a partly built
	 * holder.
	 */
	public volatile FragmentComponentManager component;
	public boolean injected;
	/**
	 * Guards the onAgentsListReady call so it runs once per instance, even though both onAttach
	 * overloads try it.
	 */
	public boolean injectedFlag = false;

	public BaseHiltMyAgentsFragment() {
	}

	public BaseHiltMyAgentsFragment(int i) {
		super(i);
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Lazily creates the component holder with double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (component == null) {
			Object obj = componentLock;
			synchronized (obj) {
				if (component == null) {
					component = new FragmentComponentManager(this);
				}
			}
		}
		return component.generatedComponent();
	}

	public final void ensureComponentManager() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null before attachment unless injected is already set, so no manager is built
		// around a null context.
		if (super.getContext() == null && !injected) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		// The cast throws ClassCastException unless this instance is a FieldAgentMyAgentsFragment.
		if (!injectedFlag) {
			injectedFlag = true;
			((MyAgentsCallback) generatedComponent()).onAgentsListReady((FieldAgentMyAgentsFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
		// Inflated views get the f9.g_2 wrapper as their context, while the cloned inflater keeps
		// the original factories.
		return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails if an existing manager wraps a different activity, meaning the fragment was
		// reattached elsewhere.
		Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		if (!injectedFlag) {
			injectedFlag = true;
			((MyAgentsCallback) generatedComponent()).onAgentsListReady((FieldAgentMyAgentsFragment) this);
		}
	}
}
