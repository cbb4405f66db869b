package app.fieldagent.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.TitleRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.view.ViewUtils;

import com.zenrorex.zenrorex.R;

/**
 * Creates the TitleRowBinding of a reminder row from the row's root View.
 */
public final class ReminderBindingInitializer extends Lambda implements Function0 {

    public final View view; // The root View of a single reminder item

    public ReminderBindingInitializer(View view) {
        super(0);
        this.view = view;
    }

    /**
     * Initializes the TitleRowBinding by locating the title TextView.
     *
     * If the expected view is missing, a NullPointerException is thrown.
     *
     * @return A TitleRowBinding containing references to the reminder's UI elements.
     */
    @Override
    @NonNull
    public final Object invoke() {
        TextView titleView = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.txt_reminder);

        if (titleView == null) {
            String missingId = view.getResources().getResourceName(R.id.txt_reminder);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TitleRowBinding((LinearLayout) view, titleView);
    }
}
