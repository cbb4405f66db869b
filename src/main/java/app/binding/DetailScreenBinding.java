/*
 * Binds a detail screen whose root is a LinearLayout by finding seventeen required child views by
 * id, plus one button that is looked up without a check. bind walks the ids in a fixed order and
 * leaves id at the first one it cannot find; that id's resource name goes into the
 * NullPointerException it throws. When every view is found, the views are passed positionally to
 * the constructor, whose parameter names do not follow the ids. inflate never attaches during
 * inflation, optionally adds the view to the parent and then calls bind, so a view with a missing
 * child is already inside the parent when bind throws.
 */
package app.binding;

import com.zenrorex.zenrorex.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailScreenBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView detailView;

    @NonNull
    public final AppCompatTextView footerTitle;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final AppCompatTextView captionView;

    @NonNull
    public final AppCompatTextView footnoteView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final AppCompatTextView headerView;

    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it, and the constructor
     * searches it for actionButton.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Set with findViewById in the constructor rather than checked in bind, so a layout without
     * detail_screen_action_button leaves this field null instead of throwing.
     */
    @NonNull
    public final MaterialButton actionButton;

    public DetailScreenBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatTextView titleView,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView captionView,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView detailView,
            @NonNull MaterialButton primaryButton,
            @NonNull LinearLayout footerLayout,
            @NonNull AppCompatTextView footerTitle,
            @NonNull LinearLayout bannerLayout,
            @NonNull FrameLayout overlayFrame,
            @NonNull AppCompatTextView headerView,
            @NonNull MaterialButton secondaryButton,
            @NonNull AppCompatTextView infoView,
            @NonNull LinearLayout statusLayout,
            @NonNull AppCompatTextView valueView,
            @NonNull AppCompatTextView footnoteView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.scrollView = scrollView;
        this.detailView = detailView;
        this.primaryButton = primaryButton;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.bannerLayout = bannerLayout;
        this.overlayFrame = overlayFrame;
        this.headerView = headerView;
        this.secondaryButton = secondaryButton;
        this.infoView = infoView;
        this.statusLayout = statusLayout;
        this.valueView = valueView;
        this.footnoteView = footnoteView;
        // findViewById, unlike findChildViewById in bind, also matches the root itself and
        // searches its whole subtree.
        this.actionButton = rootLayout.findViewById(R.id.detail_screen_action_button);
    }


    @NonNull
    public static DetailScreenBinding bind(@NonNull View view) {
        // each required view is looked up in turn; id names the one that is missing
        int id;
        missingId: {
            // Found views are numbered in lookup order and passed to the constructor in that
            // order, so additional_info_text becomes titleView and additional_info_layout becomes
            // contentLayout.
            id = R.id.additional_info_text;
            AppCompatTextView view1 = ViewBindings.findChildViewById(view, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.additional_info_layout;
            LinearLayout view2 = ViewBindings.findChildViewById(view, id);
            if (view2 == null) {
                break missingId;
            }
            // The agent name text and the amount text become subtitleView and captionView.
            id = R.id.float_cash_request_details_agent_name_text;
            AppCompatTextView view3 = ViewBindings.findChildViewById(view, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.float_cash_request_details_amount_text;
            AppCompatTextView view4 = ViewBindings.findChildViewById(view, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView view5 = ViewBindings.findChildViewById(view, id);
            if (view5 == null) {
                break missingId;
            }
            // created_at_text is stored as detailView.
            id = R.id.created_at_text;
            AppCompatTextView view6 = ViewBindings.findChildViewById(view, id);
            if (view6 == null) {
                break missingId;
            }
            id = R.id.primary_button;
            MaterialButton view7 = ViewBindings.findChildViewById(view, id);
            if (view7 == null) {
                break missingId;
            }
            // attachments_container becomes footerLayout, the phone text becomes footerTitle and
            // attachments_section becomes bannerLayout.
            id = R.id.attachments_container;
            LinearLayout view8 = ViewBindings.findChildViewById(view, id);
            if (view8 == null) {
                break missingId;
            }
            id = R.id.float_cash_request_details_phone_text;
            AppCompatTextView view9 = ViewBindings.findChildViewById(view, id);
            if (view9 == null) {
                break missingId;
            }
            id = R.id.attachments_section;
            LinearLayout view10 = ViewBindings.findChildViewById(view, id);
            if (view10 == null) {
                break missingId;
            }
            // progress_bar is looked up as a FrameLayout and stored as overlayFrame; a view of
            // another class under that id throws ClassCastException at this assignment instead of
            // the missing-view message.
            id = R.id.progress_bar;
            FrameLayout view11 = ViewBindings.findChildViewById(view, id);
            if (view11 == null) {
                break missingId;
            }
            id = R.id.platform_text;
            AppCompatTextView view12 = ViewBindings.findChildViewById(view, id);
            if (view12 == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            MaterialButton view13 = ViewBindings.findChildViewById(view, id);
            if (view13 == null) {
                break missingId;
            }
            // reference_text becomes infoView, and the review comment layout and text become
            // statusLayout and valueView.
            id = R.id.reference_text;
            AppCompatTextView view14 = ViewBindings.findChildViewById(view, id);
            if (view14 == null) {
                break missingId;
            }
            id = R.id.review_comment_layout;
            LinearLayout view15 = ViewBindings.findChildViewById(view, id);
            if (view15 == null) {
                break missingId;
            }
            id = R.id.review_comment_text;
            AppCompatTextView view16 = ViewBindings.findChildViewById(view, id);
            if (view16 == null) {
                break missingId;
            }
            // The status text is the last check and is stored as footnoteView.
            id = R.id.float_cash_request_details_status_text;
            AppCompatTextView view17 = ViewBindings.findChildViewById(view, id);
            if (view17 == null) {
                break missingId;
            }
            // The root is cast only here, after all seventeen lookups pass, so a root that is not
            // a LinearLayout fails with ClassCastException and never with the missing-view
            // message.
            return new DetailScreenBinding((LinearLayout) view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17);
        }
        // Example: with primary_button absent and the six views before it present, the block exits
        // with id equal to R.id.primary_button, and getResourceName turns it into the
        // package-qualified name that the message carries.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_float_cash_request, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws it is left inside parent.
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
