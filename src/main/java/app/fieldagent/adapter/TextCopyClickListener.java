/*
 * Click handler that calls AppUtils.callPhone with the context of the
 * AgentListAdapter.AgentViewHolder it was built with and the stored text, whichever view was
 * clicked.
 */
package app.fieldagent.adapter;

import android.view.View;

import app.util.AppUtils;

public final class TextCopyClickListener implements View.OnClickListener {
    public final AgentListAdapter.AgentViewHolder holder;
    public final String text;

    public TextCopyClickListener(AgentListAdapter.AgentViewHolder agentViewHolder, String str) {
        this.holder = agentViewHolder;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.callPhone(this.holder.context, this.text);
    }
}
