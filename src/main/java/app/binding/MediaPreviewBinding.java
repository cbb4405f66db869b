package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.activity_media_preview}: Full-screen preview of an image.
 */
public final class MediaPreviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView pvPreview;

    private MediaPreviewBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.toolbar = require(root, R.id.media_preview_toolbar);
        this.pvPreview = require(root, R.id.media_preview_image);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_media_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MediaPreviewBinding bind(@NonNull View view) {
        return new MediaPreviewBinding(view);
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
