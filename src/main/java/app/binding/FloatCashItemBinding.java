package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.float_cash_item}: One float cash request row.
 */
public final class FloatCashItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView agentText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView platformText;

    @NonNull
    public final AppCompatTextView referenceText;

    @NonNull
    public final AppCompatTextView statusText;

    public FloatCashItemBinding(@NonNull LinearLayout root,
            @NonNull AppCompatTextView agentText,
            @NonNull AppCompatTextView phoneText,
            @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView platformText,
            @NonNull AppCompatTextView referenceText,
            @NonNull AppCompatTextView statusText) {
        this.root = root;
        this.agentText = agentText;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.platformText = platformText;
        this.referenceText = referenceText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_cash_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashItemBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.agentText;
            AppCompatTextView agentText = ViewBindings.findChildViewById(view, id);
            if (agentText == null) {
                break missingId;
            }
            id = R.id.phoneText;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(view, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.dateText;
            AppCompatTextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.platformText;
            AppCompatTextView platformText = ViewBindings.findChildViewById(view, id);
            if (platformText == null) {
                break missingId;
            }
            id = R.id.referenceText;
            AppCompatTextView referenceText = ViewBindings.findChildViewById(view, id);
            if (referenceText == null) {
                break missingId;
            }
            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            return new FloatCashItemBinding((LinearLayout) view, agentText, phoneText, dateText, platformText, referenceText, statusText);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
