/*
 * Binds a one-line row: a LinearLayout root holding the TextView under txt_reminder, exposed as
 * titleView. inflate inflates item_reminder without attaching, optionally adds it to the parent
 * and binds it.
 */
package app.binding;

import com.zenrorex.zenrorex.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    public TitleRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }


    @NonNull
    public static TitleRowBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            // findChildViewById searches only below the root, so a root that is itself
            // txt_reminder does not count; when absent, the message names txt_reminder.
            id = R.id.txt_reminder;
            TextView view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            return new TitleRowBinding((LinearLayout) view, view1);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_reminder, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the row is attached before bind
            // runs.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
