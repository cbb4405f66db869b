package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.fragment_review_remittance_requests}: Remittance requests list.
 */
public final class FragmentReviewRemittanceRequestsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView availableCurrency;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final LinearLayout messageContainerView;

    @NonNull
    public final Button navigationButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageButton reloadAction;

    @NonNull
    public final TextView statusMessageView;

    @NonNull
    public final TextInputEditText transferAmount;

    public FragmentReviewRemittanceRequestsBinding(@NonNull LinearLayout root,
            @NonNull TextView availableCurrency,
            @NonNull LinearLayout container,
            @NonNull ProgressBar loadingProgress,
            @NonNull LinearLayout messageContainerView,
            @NonNull Button navigationButton,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageButton reloadAction,
            @NonNull TextView statusMessageView,
            @NonNull TextInputEditText transferAmount) {
        this.root = root;
        this.availableCurrency = availableCurrency;
        this.container = container;
        this.loadingProgress = loadingProgress;
        this.messageContainerView = messageContainerView;
        this.navigationButton = navigationButton;
        this.recyclerView = recyclerView;
        this.reloadAction = reloadAction;
        this.statusMessageView = statusMessageView;
        this.transferAmount = transferAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReviewRemittanceRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewRemittanceRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_review_remittance_requests, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReviewRemittanceRequestsBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.availableCurrency;
            TextView availableCurrency = ViewBindings.findChildViewById(view, id);
            if (availableCurrency == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.messageContainerView;
            LinearLayout messageContainerView = ViewBindings.findChildViewById(view, id);
            if (messageContainerView == null) {
                break missingId;
            }
            id = R.id.navigationButton;
            Button navigationButton = ViewBindings.findChildViewById(view, id);
            if (navigationButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.reloadAction;
            ImageButton reloadAction = ViewBindings.findChildViewById(view, id);
            if (reloadAction == null) {
                break missingId;
            }
            id = R.id.statusMessageView;
            TextView statusMessageView = ViewBindings.findChildViewById(view, id);
            if (statusMessageView == null) {
                break missingId;
            }
            id = R.id.transferAmount;
            TextInputEditText transferAmount = ViewBindings.findChildViewById(view, id);
            if (transferAmount == null) {
                break missingId;
            }
            return new FragmentReviewRemittanceRequestsBinding((LinearLayout) view, availableCurrency, container, loadingProgress, messageContainerView, navigationButton, recyclerView, reloadAction, statusMessageView, transferAmount);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

}
