package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.component.StatusPill;

/**
 * View binding of {@code R.layout.float_request_summary}: Summary of the float request being reassigned.
 */
public final class FloatRequestSummaryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final StatusPill pill;

    @NonNull
    public final TextView assignedLabel;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView agentDetails;

    @NonNull
    public final LinearLayout actionLayout;

    private FloatRequestSummaryBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.pill = require(root, R.id.float_request_summary_pill);
        this.assignedLabel = require(root, R.id.float_request_summary_assigned);
        this.amountView = require(root, R.id.float_request_summary_amount);
        this.dateView = require(root, R.id.float_request_summary_date);
        this.agentDetails = require(root, R.id.float_request_summary_agent);
        this.actionLayout = require(root, R.id.float_request_summary_action);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatRequestSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatRequestSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_request_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatRequestSummaryBinding bind(@NonNull View view) {
        return new FloatRequestSummaryBinding(view);
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
