package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public final class LoadingListBinding implements ViewBinding {

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final ProfileWizardHeaderComponent headerComponent;

    @NonNull
    public final ItemActionBinding headerBinding;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final TextView emptyLabel;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AgentDao_Impl emptyState;

    @NonNull
    public final MaterialAutoCompleteTextView sortDropdown;

    public LoadingListBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton retryButton,
            @NonNull TextInputEditText searchInput,
            @NonNull ScrollView scrollView,
            @NonNull AgentDao_Impl emptyState,
            @NonNull ProfileWizardHeaderComponent headerComponent,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemList,
            @NonNull ItemActionBinding headerBinding,
            @NonNull TextView emptyLabel,
            @NonNull MaterialAutoCompleteTextView sortDropdown,
            @NonNull TextInputLayout searchLayout,
            @NonNull ShimmerFrameLayout shimmerLayout
    ) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.searchInput = searchInput;
        this.scrollView = scrollView;
        this.emptyState = emptyState;
        this.headerComponent = headerComponent;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.headerBinding = headerBinding;
        this.emptyLabel = emptyLabel;
        this.sortDropdown = sortDropdown;
        this.searchLayout = searchLayout;
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
