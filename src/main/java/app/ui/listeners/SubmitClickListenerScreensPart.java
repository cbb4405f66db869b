/*
 * Lines of app.ui.listeners.SubmitClickListener that stay out of the build: kind 1, which expands or collapses a
 * compact float-cash row and swaps its expand icon. The lines cast the row to app.fieldagent.adapter.FloatCashDetailsAdapter
 * .CompactViewHolder, which no file holds, and read an ExpandableItemBinding (details, expandIcon); the row that builds
 * kind 1 (FloatCashAdapter2.CompactViewHolder) hands over a FloatCashCompactBinding, which has neither view. Until then a
 * tap on such a row does nothing. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.ui.listeners;

final class SubmitClickListenerScreensPart {

    // ---- kind 1, with the imports it needs
import android.view.View;
import app.binding.ExpandableItemBinding;
import app.fieldagent.adapter.FloatCashDetailsAdapter;
			case 1:
				{
					// Toggle the details section and swap the expand icon
					RecyclerView.ViewHolder holder = (FloatCashDetailsAdapter.CompactViewHolder) this.owner;
					Intrinsics.checkNotNullParameter(holder, "this$0");
					ExpandableItemBinding row = (ExpandableItemBinding) this.payload;
					Intrinsics.checkNotNullParameter(row, "$this_run");
					View details = row.details;
					int visibility = details.getVisibility();
					View root = holder.itemView;
					ImageView icon = row.expandIcon;
					// 0 is View.VISIBLE. A visible section collapses to GONE and shows one
					// drawable; any other state expands it and shows the other drawable.
					if (visibility == 0) {
						details.setVisibility(View.GONE);
						icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131230884));
					} else {
						details.setVisibility(View.VISIBLE);
						icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131230885));
					}
					return;
				}
}
