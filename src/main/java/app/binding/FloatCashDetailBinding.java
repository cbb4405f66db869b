package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.float_cash_detail_item}: Float request row, detailed.
 */
public final class FloatCashDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton callButton;

    @NonNull
    public final MaterialButton transactButton;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final TextView contextText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView estimatedTimeText;

    public FloatCashDetailBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton callButton,
            @NonNull MaterialButton transactButton,
            @NonNull ImageView mapIcon,
            @NonNull TextView contextText,
            @NonNull TextView amountText,
            @NonNull TextView estimatedTimeText) {
        this.root = root;
        this.callButton = callButton;
        this.transactButton = transactButton;
        this.mapIcon = mapIcon;
        this.contextText = contextText;
        this.amountText = amountText;
        this.estimatedTimeText = estimatedTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_cash_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashDetailBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.fa_stock_requests_list_item_material_button;
            MaterialButton callButton = ViewBindings.findChildViewById(view, id);
            if (callButton == null) {
                break missingId;
            }
            id = R.id.transact_button;
            MaterialButton transactButton = ViewBindings.findChildViewById(view, id);
            if (transactButton == null) {
                break missingId;
            }
            id = R.id.map_button;
            ImageView mapIcon = ViewBindings.findChildViewById(view, id);
            if (mapIcon == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView contextText = ViewBindings.findChildViewById(view, id);
            if (contextText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.walk_time_text;
            TextView estimatedTimeText = ViewBindings.findChildViewById(view, id);
            if (estimatedTimeText == null) {
                break missingId;
            }
            return new FloatCashDetailBinding((ConstraintLayout) view, callButton, transactButton, mapIcon, contextText, amountText, estimatedTimeText);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
