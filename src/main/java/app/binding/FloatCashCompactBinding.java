package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.float_cash_compact_item}: Float request row, compact.
 */
public final class FloatCashCompactBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton callAgentButton;

    @NonNull
    public final MaterialButton callRebalancerButton;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView agentNameText;

    @NonNull
    public final TextView fieldAgentNameText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView timeText;

    public FloatCashCompactBinding(@NonNull LinearLayout root,
            @NonNull MaterialButton callAgentButton,
            @NonNull MaterialButton callRebalancerButton,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull ImageView mapIcon,
            @NonNull TextView addressText,
            @NonNull TextView agentNameText,
            @NonNull TextView fieldAgentNameText,
            @NonNull TextView amountText,
            @NonNull TextView timeText) {
        this.root = root;
        this.callAgentButton = callAgentButton;
        this.callRebalancerButton = callRebalancerButton;
        this.detailsLayout = detailsLayout;
        this.mapIcon = mapIcon;
        this.addressText = addressText;
        this.agentNameText = agentNameText;
        this.fieldAgentNameText = fieldAgentNameText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_cash_compact_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashCompactBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.fa_stock_requests_list_item_material_button;
            MaterialButton callAgentButton = ViewBindings.findChildViewById(view, id);
            if (callAgentButton == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_material_button2;
            MaterialButton callRebalancerButton = ViewBindings.findChildViewById(view, id);
            if (callRebalancerButton == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_constraint_layout;
            ConstraintLayout detailsLayout = ViewBindings.findChildViewById(view, id);
            if (detailsLayout == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_image_view;
            ImageView mapIcon = ViewBindings.findChildViewById(view, id);
            if (mapIcon == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_text_view;
            TextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.details_text;
            TextView agentNameText = ViewBindings.findChildViewById(view, id);
            if (agentNameText == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_text_view3;
            TextView fieldAgentNameText = ViewBindings.findChildViewById(view, id);
            if (fieldAgentNameText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.compact_binding_factory_text_view5;
            TextView timeText = ViewBindings.findChildViewById(view, id);
            if (timeText == null) {
                break missingId;
            }
            return new FloatCashCompactBinding((LinearLayout) view, callAgentButton, callRebalancerButton, detailsLayout, mapIcon, addressText, agentNameText, fieldAgentNameText, amountText, timeText);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
