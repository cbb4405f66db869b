package reassignment

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.core.view.isVisible
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment

/**
 * Item click of the team-members dropdown: the picked field agent becomes the view model's selection (the text
 * watcher clears it whenever the text is edited) and the assign/reassign button appears.
 */
class AgentSelectListener(
    private val dropdown: AutoCompleteTextView,
    private val fragment: FloatCashReassignmentFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val agent = dropdown.adapter.getItem(position) as? FieldAgentEntity ?: return
        fragment.viewModel.fieldAgent = agent
        fragment.binding?.retryButton?.isVisible = true
    }
}
