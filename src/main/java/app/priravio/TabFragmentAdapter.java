/*
 * Supplies ViewPager2 with one page per ReportTab, each page being the Fragment already held by
 * that tab. The page count is the size of the tab list.
 */
package app.priravio;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.report.ReportTab;

import java.util.List;

public final class TabFragmentAdapter extends FragmentStateAdapter {

    public final Context context;
    public final List<ReportTab> tabs;

    public TabFragmentAdapter(Context context, FragmentManager fragmentManager,
                              List<ReportTab> tabs, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment instance stored on the tab rather than building one, so every
        // request for a position yields that same object.
        return tabs.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        // The list is read on every call, so changes to it reach the pager only when the caller
        // also notifies the adapter.
        return tabs.size();
    }
}
