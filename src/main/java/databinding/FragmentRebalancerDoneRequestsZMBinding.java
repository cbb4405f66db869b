package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ItemActionBinding;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_rebalancer_done_requests_z_m}: Rebalancer: done requests.
 */
public final class FragmentRebalancerDoneRequestsZMBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ItemActionBinding actionBinding;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentRebalancerDoneRequestsZMBinding(@NonNull FrameLayout root,
            @NonNull TextView emptyView,
            @NonNull ProgressBar progressBar,
            @NonNull ItemActionBinding actionBinding,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.actionBinding = actionBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRebalancerDoneRequestsZMBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRebalancerDoneRequestsZMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_rebalancer_done_requests_z_m, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRebalancerDoneRequestsZMBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.rebalancer_done_requests_z_m_empty_view;
            TextView emptyView = ViewBindings.findChildViewById(view, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.payment_platforms_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.action_view;
            View actionBindingView = ViewBindings.findChildViewById(view, id);
            if (actionBindingView == null) {
                break missingId;
            }
            ItemActionBinding actionBinding = ItemActionBinding.bind(actionBindingView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentRebalancerDoneRequestsZMBinding((FrameLayout) view, emptyView, progressBar, actionBinding, recyclerView);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
