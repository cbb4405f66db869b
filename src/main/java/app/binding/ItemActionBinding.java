/*
 * Binds a row whose LinearLayout root holds a title TextView and an action Button, and fails with
 * a NullPointerException naming the first required id that is missing. inflate inflates without
 * attaching, optionally adds the root to the parent, then binds it. The same bind also serves the
 * row when it is included inside LoadingListBinding's layout.
 */
package app.binding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrorex.zenrorex.R;

public final class ItemActionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Same object as rootLayout: bind passes the root for both of these constructor parameters.
     */
    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Button actionButton;

    public ItemActionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView,
            @NonNull LinearLayout bodyLayout,
            @NonNull Button actionButton
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyLayout = bodyLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View view) {
        int missingViewId;

        // selectedFloorLabel is checked before refreshButton, so with both absent the message
        // names selectedFloorLabel.
        TextView titleView = (TextView) findChildViewById(view, R.id.selectedFloorLabel);

        if (titleView == null) {
            missingViewId = R.id.selectedFloorLabel;
            String missingName = view.getResources().getResourceName(missingViewId);

            throw new NullPointerException("Missing required view with ID: " + missingName);
        }

        // The cast comes after the title check, so a root that is not a LinearLayout and has no
        // title reports the missing title rather than a ClassCastException.
        LinearLayout rootLayout = (LinearLayout) view;

        // The Button cast accepts any Button subclass found under refreshButton.
        Button actionButton = (Button) findChildViewById(view, R.id.refreshButton);

        if (actionButton == null) {
            missingViewId = R.id.refreshButton;
            String missingName = view.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: " + missingName);
        }

        return new ItemActionBinding(
                rootLayout,
                titleView,
                rootLayout,
                actionButton
        );
    }


    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated unattached and gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_action, parent, false);
        if (attachToParent) {
            // Added before binding, so a bind failure leaves the view attached; parent must be
            // non-null when attachToParent is true.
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
