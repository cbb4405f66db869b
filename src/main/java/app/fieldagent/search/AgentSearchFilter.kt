/*
 * Narrows an adapter's agent list to items matching typed text and, for queries of three or more
 * characters, also asks the view model for a remote search. Filtering reads a copy of the
 * adapter's full list taken under its lock. publishResults then writes the filtered list back
 * under the same lock and refreshes the view.
 */
package app.fieldagent.search

import android.widget.Filter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Filters agents locally as the user types and triggers a server-side search
 * once the query is at least 3 characters long. The server-side search is
 * launched on an IO scope and handed to the view model on the main dispatcher.
 */
class AgentSearchFilter(private val adapter: AgentListAdapter) : Filter() {

    var query: CharSequence? = null

    /**
     * Android's Filter calls this on a worker thread; it records the constraint and allows the
     * remote search.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        query = constraint
        return filterItems(constraint, triggerRemote = true)
    }

    /**
     * Filter [AgentListAdapter.allItems] against [query].
     * If the query is at least 3 characters long and [triggerRemote] is set,
     * also kicks off a remote search.
     */
    private fun filterItems(query: CharSequence?, triggerRemote: Boolean): FilterResults {
        val results = FilterResults()

        // Snapshot under the adapter lock.
        val snapshot = synchronized(adapter.lock) { adapter.allItems.toList() }

        val filtered = if (query.isNullOrEmpty()) {
            snapshot
        } else {
            val needle = query.toString().lowercase().trim()
            // The length counts the untrimmed text, so "ab " (three characters) starts a remote
            // search even though the needle is "ab".
            if (query.length >= 3 && triggerRemote) {
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        // The view model gets the raw text, not the lowercased, trimmed needle.
                        adapter.viewModel.filterAgents(query.toString())
                    }
                }
            }
            // Items with an empty uuid always match.
            snapshot.filter { item ->
                val entity = item.agent
                val itemUuid = entity.uuid
                if (itemUuid.isEmpty()) {
                    true
                } else {
                    // Matching is a case-insensitive substring test on the item's toString.
                    item.toString().lowercase().contains(needle)
                }
            }
        }

        results.values = filtered
        // A null or empty query yields the whole snapshot and its full count.
        results.count = filtered.size
        return results
    }

    /**
     * Swap in the pre-computed [FilterResults.values] under the adapter lock and
     * refresh the list.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // Null results fall back to allItems, which shows the unfiltered list.
        synchronized(adapter.lock) {
            @Suppress("UNCHECKED_CAST")
            adapter.items = (results?.values as List<AgentListAdapter.Item>?)
                ?: adapter.allItems
        }
        // This runs outside the lock; Android calls publishResults on the main thread.
        adapter.notifyDataSetChanged()
    }
}
