package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

/**
 * View binding of {@code R.layout.fragment_agent_discovery}: Agent discovery form.
 */
public final class AgentDiscoveryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProfileCameraComponent imageCapture;

    private AgentDiscoveryBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.imageCapture = require(root, R.id.agent_discovery_image_capture);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_agent_discovery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AgentDiscoveryBinding bind(@NonNull View view) {
        return new AgentDiscoveryBinding(view);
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
