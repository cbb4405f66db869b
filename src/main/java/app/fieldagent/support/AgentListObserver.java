/*
 * Renders each filtered-agents Resource on the profile wizard screen. A null or loading value
 * shows the loading bar. A successful list is mapped by agentMapper and passed to the adapter. Any
 * other outcome sets an error on regionLayout.
 */
package app.fieldagent.support;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

import app.binding.ProfileWizardBinding;
import app.fieldagent.search.AgentListAdapter;
import resource.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class AgentListObserver extends Lambda implements Function1 {
	public final AgentDiscoveryImpl fragment;
	public final AgentListAdapter adapterCallback;

	public AgentListObserver(final AgentDiscoveryImpl fragment, final AgentListAdapter adapterCallback) {
		super(1);
		this.fragment = fragment;
		this.adapterCallback = adapterCallback;
	}

	@Override
	public final Object invoke(final Object object) {
		Resource resourceEntityList = (Resource) object;
		Timber.d("ZenrorexSequence: agentSearchViewModel.filteredAgents(%s)", resourceEntityList);
		if (resourceEntityList == null || resourceEntityList.loading) {
			ProfileWizardBinding binding = fragment.binding;
			Intrinsics.checkNotNull(binding);
			// 0 is View.VISIBLE, and the 8 below is View.GONE.
			binding.loadingBar.setVisibility(View.VISIBLE);
		} else {
			ProfileWizardBinding binding2 = fragment.binding;
			Intrinsics.checkNotNull(binding2);
			binding2.loadingBar.setVisibility(View.GONE);
			if (resourceEntityList.success) {
				final List list = (List) resourceEntityList.data;
				if (list != null) {
					final ArrayList arrayList = fragment.agentMapper.toListItems(list);
					adapterCallback.setAgents(arrayList);
					return Unit.INSTANCE;
				}

			}

			// Reached both on failure and on success with null data, so a null list also shows an
			// error.
			ProfileWizardBinding binding3 = fragment.binding;
			Intrinsics.checkNotNull(binding3);
			String m = resourceEntityList.message();
			if (m == null) {
				// A null message falls back to a string resource from the fragment's context.
				m = fragment.context.getString(2132017860);
			}

			binding3.regionLayout.setError(m);
		}
		return Unit.INSTANCE;
	}
}
