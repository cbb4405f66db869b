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
 * View binding of {@code R.layout.float_cash_daily_report_item}: One daily report row.
 */
public final class FloatCashDailyReportItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView cdfView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView usdView;

    @NonNull
    public final LinearLayout rootLayout;

    public FloatCashDailyReportItemBinding(@NonNull LinearLayout root,
            @NonNull AppCompatTextView cdfView,
            @NonNull AppCompatTextView dateView,
            @NonNull AppCompatTextView usdView) {
        this.root = root;
        this.cdfView = cdfView;
        this.dateView = dateView;
        this.usdView = usdView;
        this.rootLayout = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatCashDailyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatCashDailyReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.float_cash_daily_report_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FloatCashDailyReportItemBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.cdf_view;
            AppCompatTextView cdfView = ViewBindings.findChildViewById(view, id);
            if (cdfView == null) {
                break missingId;
            }
            id = R.id.date_view;
            AppCompatTextView dateView = ViewBindings.findChildViewById(view, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.usd_view;
            AppCompatTextView usdView = ViewBindings.findChildViewById(view, id);
            if (usdView == null) {
                break missingId;
            }
            return new FloatCashDailyReportItemBinding((LinearLayout) view, cdfView, dateView, usdView);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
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
