/*
 * Shows titled values in the item_details_common layout; each row can also carry a category line,
 * an action button and an icon. Rows come from the DetailItem values in details. Binding shows or
 * hides each optional view according to whether its field is null, and wires click listeners that
 * receive the whole item. DetailItem is a value type whose equality and hash cover all five
 * fields.
 */
package app.fieldagent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FailureClickListener;
import app.ui.callbacks.ResendClickListener;
import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.CallPhoneAction;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DetailListAdapter extends RecyclerView.Adapter {
    /**
     * Has no initializer here, so the list must be assigned before the RecyclerView calls
     * getItemCount, and every element must be a DetailItem.
     */
    public ArrayList details;

    public static final class DetailItem {
        public final Function1<View, Unit> buttonAction;
        public final String category;
        public final Function1<View, Unit> iconAction;
        public final String title;
        public final String value;

        // Bits of i mark the arguments that are left at their defaults
        public DetailItem(String str, String str2, String str3, CallPhoneAction callPhoneAction, int i) {
            // For example, i = 20 sets bits 4 and 16, so category and callPhoneAction both become
            // null whatever was passed; i = 0 keeps both.
            str3 = (i & 4) != 0 ? null : str3;
            callPhoneAction = (i & 16) != 0 ? null : callPhoneAction;
            this.title = str;
            this.value = str2;
            this.category = str3;
            // This constructor never sets a button action, so rows built through it always bind
            // with the button hidden.
            this.buttonAction = null;
            // The phone action becomes the icon action, so the icon appears only when bit 16 is
            // clear and a non-null action was passed.
            this.iconAction = callPhoneAction;
        }

        /**
         * Always throws a NullPointerException through throw null, so items must come from the
         * five-argument constructor.
         */
        public DetailItem() {
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares title, value, category and both actions in turn, and stops at the first
            // difference.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailItem)) {
                return false;
            }
            DetailItem detailItem = (DetailItem) obj;
            if (!Intrinsics.areEqual(this.title, detailItem.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, detailItem.value)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, detailItem.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonAction, detailItem.buttonAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconAction, detailItem.iconAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // title must be non-null or this throws. value is mixed in through HashCombiner, and a
            // null category or action adds 0, so the hash covers the same fields equals compares.
            int hashCode = this.title.hashCode() * 31;
            int combined = (hashCode + (this.value == null ? 0 : this.value.hashCode())) * 31;
            String str = this.category;
            int hashCode2 = (combined + (str == null ? 0 : str.hashCode())) * 31;
            Function1<View, Unit> function1 = this.buttonAction;
            int hashCode3 = (hashCode2 + (function1 == null ? 0 : function1.hashCode())) * 31;
            Function1<View, Unit> function12 = this.iconAction;
            return hashCode3 + (function12 != null ? function12.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Detail(title=" + this.title + ", value=" + this.value + ", category=" + this.category + ", button=" + this.buttonAction + ", icon=" + this.iconAction + ")";
        }
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final MaterialButton buttonView;
        public final TextView categoryText;
        public final ImageView iconView;
        public final TextView titleText;
        public final TextView valueText;

        /**
         * All five views are looked up once per holder and cast directly, so the layout must
         * contain every id with the matching view type.
         */
        public DetailViewHolder(Context context, View view) {
            super(view);
            Object findViewById;
            Object findViewById2;
            Object findViewById3;
            Object findViewById4;
            Object findViewById5;
            findViewById = view.findViewById(R.id.text_manual);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleText = (TextView) findViewById;
            findViewById2 = view.findViewById(R.id.category_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.categoryText = (TextView) findViewById2;
            findViewById3 = view.findViewById(R.id.value_text);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.valueText = (TextView) findViewById3;
            findViewById4 = view.findViewById(R.id.imageIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.iconView = (ImageView) findViewById4;
            findViewById5 = view.findViewById(R.id.callButton);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.buttonView = (MaterialButton) findViewById5;
        }
    }

    @Override
    public final int getItemCount() {
        return this.details.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final DetailViewHolder detailViewHolder = (DetailViewHolder) viewHolder;
        final DetailItem detailItem = (DetailItem) this.details.get(i);
        Intrinsics.checkNotNullParameter(detailItem, "d");
        detailViewHolder.titleText.setText(detailItem.title);
        detailViewHolder.valueText.setText(detailItem.value);
        TextView textView = detailViewHolder.categoryText;
        final String str = detailItem.category;
        // Each optional view is shown or hidden on every bind because holders are recycled.
        // Without the else branch, a row with no category would keep an earlier row's category.
        if (str != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            textView.setVisibility(View.GONE);
        }
        final Function1<View, Unit> function1 = detailItem.buttonAction;
        MaterialButton materialButton = detailViewHolder.buttonView;
        if (function1 != null) {
            materialButton.setVisibility(View.VISIBLE);
            // The button listener receives the whole item with kind 5, so FailureClickListener
            // decides what a click does.
            materialButton.setOnClickListener(new FailureClickListener(5, detailItem));
        } else {
            materialButton.setVisibility(View.GONE);
        }
        final Function1<View, Unit> function12 = detailItem.iconAction;
        ImageView imageView = detailViewHolder.iconView;
        if (function12 != null) {
            imageView.setVisibility(View.VISIBLE);
            // Likewise, the icon listener receives the item with kind 3.
            imageView.setOnClickListener(new ResendClickListener(3, detailItem));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout parameters are resolved.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_details_common, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return new DetailViewHolder(context, inflate);
    }
}
