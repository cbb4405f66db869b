/*
 * Handles a dropdown click by flagging locationRequested on the fragment and pushing the chosen
 * AgentEntity into the view model's agentLiveData through p.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

public final class AgentItemClickListener implements AdapterView.OnItemClickListener {
	public final FieldAgentLogFieldVisitFragment fragment;

	public AgentItemClickListener(FieldAgentLogFieldVisitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View itemView, int position, long id) {
		// Set before the entity is pushed, so the text change caused by this selection is skipped
		// by the search runnable instead of starting a search.
		fragment.locationRequested = true;
		final AgentEntity agentEntity = (AgentEntity) adapterView.getItemAtPosition(position);
		fragment.fieldVisitViewModel.agentLiveData.setValue(agentEntity);

	}
}
