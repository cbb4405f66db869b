/*
 * Scroll listener that logs an analytics event through the fragment on each scroll change that
 * leaves the fragment's scroll container exactly at its bottom.
 */
package app.ui.report;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Logs an analytics event once the profile page is scrolled to its end.
 *
 *
 */
public final class ProfileScrollListener implements ViewTreeObserver.OnScrollChangedListener
    {
        public final ReportFragment fragment;

        public ProfileScrollListener(@NonNull final ReportFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onScrollChanged()
        {
            if (fragment.scrollContainer != null)
            {
                // Distance from the visible bottom to the end of the last child plus bottom
                // padding. For example, child bottom 1800, padding 20, height 600 and scrollY 1220
                // give 0. Needs at least one child.
                int diff = (fragment.scrollContainer.getChildAt(fragment.scrollContainer.getChildCount() - 1).getBottom()
                        + fragment.scrollContainer.getPaddingBottom()) - (fragment.scrollContainer.getHeight() + fragment.scrollContainer.getScrollY());

                if (diff == 0)
                {
                    // scroll view is at bottom
                    fragment.analytics.logEvent("USER_SCROLLED_TO_END_OF_PROFILE_PAGE");
                }
            }
        }
    }
