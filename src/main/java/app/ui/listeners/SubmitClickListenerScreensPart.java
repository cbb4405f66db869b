/*
 * Parked cases of app.ui.listeners.SubmitClickListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from SubmitClickListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into SubmitClickListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.listeners;

final class SubmitClickListenerScreensPart {

    // ---- kind 1: FloatCashAdapter2.CompactViewHolder row expand/collapse (first commit's FloatCashDetailsAdapter); the adapter passes a FloatCashCompactBinding, which has detailsLayout but no details/expandIcon (ExpandableItemBinding has them): binding/layout to settle (S3/R)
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
						details.setVisibility(8);
						icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131230884));
					} else {
						details.setVisibility(0);
						icon.setImageDrawable(ContextCompat.getDrawable(root.getContext(), 2131230885));
					}
					return;
				}
}
