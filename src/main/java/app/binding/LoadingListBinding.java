/*
 * Binds a list screen under a RelativeLayout root: a search field, a sort dropdown, a shimmer
 * placeholder, a progress bar, a retry button and a RecyclerView. bind looks up twelve required
 * children in order, and two of them are included layouts that it hands to their own binding
 * classes. The first missing id is reported by name in a NullPointerException. The views go
 * positionally into the constructor, which also exposes the root and the scroll view under a
 * second field name each. inflate optionally attaches the root to the parent before binding.
 */
package app.binding;

import com.zenrorex.zenrorex.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /**
     * Built by ItemActionBinding.bind from the view under loading_list_message, so its title and
     * button are found inside that included row.
     */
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

    /**
     * Binding of the included view found under loading_list_summary.
     */
    @NonNull
    public final FloatRequestSummaryBinding emptyState;

    @NonNull
    public final MaterialAutoCompleteTextView sortDropdown;

    /**
     * Same object as rootLayout.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Same object as scrollView, the view found under loading_list_scroll_view.
     */
    @NonNull
    public final ScrollView contentScrollView;

    public LoadingListBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton retryButton,
            @NonNull TextInputEditText searchInput,
            @NonNull ScrollView scrollView,
            @NonNull FloatRequestSummaryBinding emptyState,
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
        this.root = rootLayout;
        this.contentScrollView = scrollView;
    }


    @NonNull
    public static LoadingListBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            id = R.id.loading_list_retry_button;
            MaterialButton view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.loading_list_search_input;
            TextInputEditText view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.loading_list_scroll_view;
            ScrollView view3 = ViewBindings.findChildViewById(view, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.loading_list_summary;
            // An included layout is first found as a plain View, so a missing include is reported
            // under loading_list_summary before its own binding is attempted.
            View view4Root = ViewBindings.findChildViewById(view, id);
            if (view4Root == null) {
                break missingId;
            }
            // The nested bind runs between the outer lookups; if it throws, bind stops before
            // loading_list_header is checked.
            FloatRequestSummaryBinding view4 = FloatRequestSummaryBinding.bind(view4Root);
            id = R.id.loading_list_header;
            ProfileWizardHeaderComponent view5 = ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            id = R.id.loading_list_progress_bar;
            ProgressBar view6 = ViewBindings.findChildViewById(view, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.loading_list_items;
            RecyclerView view7 = ViewBindings.findChildViewById(view, id);
            if (view7 == null) {
                break missingId;
            }
            id = R.id.loading_list_message;
            View view8Root = ViewBindings.findChildViewById(view, id);
            if (view8Root == null) {
                break missingId;
            }
            // When the included row lacks them, ItemActionBinding.bind throws its own
            // NullPointerException naming selectedFloorLabel or refreshButton, not
            // loading_list_message; the row's root must also be a LinearLayout.
            ItemActionBinding view8 = ItemActionBinding.bind(view8Root);
            id = R.id.loading_list_empty_label;
            TextView view9 = ViewBindings.findChildViewById(view, id);
            if (view9 == null) {
                break missingId;
            }
            id = R.id.loading_list_sort_dropdown;
            MaterialAutoCompleteTextView view10 = ViewBindings.findChildViewById(view, id);
            if (view10 == null) {
                break missingId;
            }
            id = R.id.loading_list_search_layout;
            TextInputLayout view11 = ViewBindings.findChildViewById(view, id);
            if (view11 == null) {
                break missingId;
            }
            id = R.id.loading_list_shimmer;
            ShimmerFrameLayout view12 = ViewBindings.findChildViewById(view, id);
            if (view12 == null) {
                break missingId;
            }
            // Constructor order differs from field order: view8, the message row binding, is the
            // ninth argument headerBinding, and view4, the summary binding, is the fifth,
            // emptyState. The root cast happens only here, after all lookups.
            return new LoadingListBinding((RelativeLayout) view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12);
        }
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout's RelativeLayout root
        // rather than parent.
        View view = inflater.inflate(R.layout.fragment_float_cash_reassignment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is added before bind
            // and stays attached if bind throws.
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
