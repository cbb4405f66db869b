package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_rebalancer_active_requests}: Rebalancer: active requests (mine and others).
 */
public final class FragmentRebalancerActiveRequestsZMBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final RecyclerView myApprovedRequestsList;

    @NonNull
    public final RecyclerView otherApprovedRequestsList;

    public FragmentRebalancerActiveRequestsZMBinding(@NonNull ConstraintLayout root,
            @NonNull TextView errorText,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout errorLayout,
            @NonNull Button retryButton,
            @NonNull RecyclerView myApprovedRequestsList,
            @NonNull RecyclerView otherApprovedRequestsList) {
        this.root = root;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
        this.myApprovedRequestsList = myApprovedRequestsList;
        this.otherApprovedRequestsList = otherApprovedRequestsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRebalancerActiveRequestsZMBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebalancerActiveRequestsZMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_rebalancer_active_requests, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRebalancerActiveRequestsZMBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.active_requests_binder_text_view;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.rebalancer_done_requests_binder_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.active_requests_binder_linear_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(view, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.active_requests_binder_button;
            Button retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.my_approved_requests_list;
            RecyclerView myApprovedRequestsList = ViewBindings.findChildViewById(view, id);
            if (myApprovedRequestsList == null) {
                break missingId;
            }
            id = R.id.other_approved_requests_list;
            RecyclerView otherApprovedRequestsList = ViewBindings.findChildViewById(view, id);
            if (otherApprovedRequestsList == null) {
                break missingId;
            }
            return new FragmentRebalancerActiveRequestsZMBinding((ConstraintLayout) view, errorText, contentLayout, progressBar, errorLayout, retryButton, myApprovedRequestsList, otherApprovedRequestsList);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
