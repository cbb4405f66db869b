package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity

/**
 * Rows of team members (field agents) on the reassignment screen: each row shows the agent's name and phone
 * number. [items] replaces the whole list.
 */
class TeamMembersAdapter : RecyclerView.Adapter<TeamMembersAdapter.ViewHolder>() {

    var items: List<FieldAgentEntity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val phoneView: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = items[position]
        holder.nameView.text = member.name
        holder.phoneView.text = member.phoneNumber
    }
}
