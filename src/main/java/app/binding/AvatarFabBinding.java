/*
 * Binds a layout whose FrameLayout root holds a floating action button and a rounded avatar image,
 * and refuses to build unless both children exist. The one- and three-argument inflate overloads
 * delegate to inflate(inflater, parent), which inflates without attaching, looks up fabAdd and
 * then imgAgent, and throws NullPointerException naming the first one absent. bind repeats the
 * same checks on a view that already exists. The three-argument inflate adds the root to its
 * parent only after those checks pass, so a failed bind leaves the parent unchanged.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import static androidx.viewbinding.ViewBindings.findChildViewById;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrorex.zenrorex.R;

public final class AvatarFabBinding implements ViewBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView; the constructor sets both from its first argument, so either can be
     * used.
     */
    @NonNull
    public final FrameLayout root;

    public AvatarFabBinding(
            @NonNull FrameLayout rootView,
            @NonNull FloatingActionButton addButton,
            @NonNull RoundedImageView avatarImage
    ) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.avatarImage = avatarImage;
        this.root = rootView;
    }

    @NonNull
    public static AvatarFabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent
    ) {
        // With attachToRoot false the returned view is the layout's own root rather than parent,
        // and the FrameLayout cast below depends on that; a non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(
                R.layout.agent_list_item_layout,
                parent,
                false
        );

        int missingViewId;

        // findChildViewById searches the root's descendants but not the root itself, and yields
        // null when the root is not a ViewGroup.
        FloatingActionButton addButton =
                (FloatingActionButton) findChildViewById(root, R.id.fabAdd);

        // fabAdd is checked first, so when both views are absent the message names fabAdd.
        if (addButton == null) {
            missingViewId = R.id.fabAdd;
            String missingName = root.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: " + missingName);
        }

        RoundedImageView avatarImage =
                (RoundedImageView) findChildViewById(root, R.id.imgAgent);

        if (avatarImage == null) {
            missingViewId = R.id.imgAgent;
            String missingName = root.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: " + missingName);
        }

        return new AvatarFabBinding(
                (FrameLayout) root,
                addButton,
                avatarImage
        );
    }


    @NonNull
    public static AvatarFabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params are not generated from any parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static AvatarFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AvatarFabBinding binding = inflate(inflater, parent);
        // Binding runs before attaching; parent must be non-null when attachToParent is true,
        // since addView is called on it.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static AvatarFabBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.fabAdd;
            FloatingActionButton view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.imgAgent;
            RoundedImageView view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }
            // The root is cast only after both lookups pass, so a non-FrameLayout root with
            // missing children reports the missing view rather than a ClassCastException.
            return new AvatarFabBinding((FrameLayout) view, view1, view2);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
