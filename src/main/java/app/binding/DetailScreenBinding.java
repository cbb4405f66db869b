package app.binding;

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

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final NestedScrollView scrollView;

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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
