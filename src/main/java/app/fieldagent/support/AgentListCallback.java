/*
 * Observes the agent-list Resource for the field-visit screen. The progress bar follows the
 * loading flag on every update. On success the agent dropdown is filled with an AgentArrayAdapter
 * built from the list, and a failure only logs a message.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

import java.util.List;

import resource.Resource;
import androidx.lifecycle.Observer;
import timber.log.Timber;

public final class AgentListCallback implements Observer {
	public final FieldAgentLogFieldVisitFragment fragment;
	public final ProgressBar loadingBar;
	public final MaterialAutoCompleteTextView agentDropdown;

	public AgentListCallback(final FieldAgentLogFieldVisitFragment fragment, final ProgressBar loadingBar, final MaterialAutoCompleteTextView agentDropdown) {
		this.fragment = fragment;
		this.loadingBar = loadingBar;
		this.agentDropdown = agentDropdown;
	}

	@Override
	public final void onChanged(Object o) {
		Resource resourceEntityList = (Resource) o;
		this.fragment.getClass();
		// Visibility depends only on loading, so it is updated even when the same update also
		// carries success or failure.
		if (resourceEntityList.loading) {
			loadingBar.setVisibility(View.VISIBLE);
		} else {
			loadingBar.setVisibility(View.GONE);
		}
		

		if (resourceEntityList.success) {
			final List data = (List) resourceEntityList.data;
			// A successful result with null data leaves the dropdown's current adapter in place.
			if (data != null) {
				// requireContext throws if the fragment is not attached, so updates must arrive
				// while it is attached.
				FieldAgentLogFieldVisitFragment.AgentArrayAdapter adapter = new FieldAgentLogFieldVisitFragment.AgentArrayAdapter(fragment.requireContext(), data);
				agentDropdown.setAdapter(adapter);
				// The action is posted, not run directly, so it runs on a later pass of the UI
				// thread after setAdapter has taken effect.
				agentDropdown.post(agentDropdown::showDropDown);
			}
		} else {
			Timber.d("Error getting agents", new Object[0]);
		}
	}
}
