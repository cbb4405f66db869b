package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.component_status_pill}: Status pill view (StatusPill).
 */
public final class StatusPillBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final TextView statusText;

    public StatusPillBinding(@NonNull MaterialCardView root,
            @NonNull MaterialCardView card,
            @NonNull TextView statusText) {
        this.root = root;
        this.card = card;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static StatusPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.component_status_pill, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static StatusPillBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.content;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }
            return new StatusPillBinding((MaterialCardView) view, (MaterialCardView) view, statusText);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
