/*
 * Binds a result screen whose root is a ScrollView holding two buttons and three text views. bind
 * checks primary_button, secondary_button, title_view, subtitle_view and messageView in that
 * order, throws NullPointerException with the name of the first missing one, and only then casts
 * the root. inflate inflates without attaching, optionally adds the root to the parent, and binds.
 */
package app.binding;

import com.zenrorex.zenrorex.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResultScreenBinding implements ViewBinding {

    /**
     * The bound root, which getRoot returns; bind casts the view to ScrollView, so a layout with
     * any other root class fails there with ClassCastException.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView messageView;

    public ResultScreenBinding(
            @NonNull ScrollView scrollView,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView messageView
    ) {
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
    }


    @NonNull
    public static ResultScreenBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.primary_button;
            // Both buttons are typed as plain Button, so any Button subclass under these ids
            // binds.
            Button view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView view3 = ViewBindings.findChildViewById(view, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView view4 = ViewBindings.findChildViewById(view, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.messageView;
            TextView view5 = ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            // view1 through view5 map in order to primaryButton, secondaryButton, titleView,
            // subtitleView and messageView.
            return new ResultScreenBinding((ScrollView) view, view1, view2, view3, view4, view5);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static ResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_result_screen2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is attached before
            // bind and stays attached if bind throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
