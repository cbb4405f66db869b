package app.fieldagent.adapter;

import androidx.annotation.NonNull;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.report.ReportTab;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter for tab fragments.
 *
 * <p>Each position corresponds to a tab fragment
 * provided by {@link ReportTab}.</p>
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public TabPagerAdapter(
            @NonNull FragmentManager fragmentManager,
            @NonNull Lifecycle lifecycle,
            @NonNull ArrayList fragments
    ) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Returns the total number of tabs available.
     */
    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    /**
     * Returns the fragment of the tab at the given position.
     *
     * @param position tab index (0-based)
     */
    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return ((ReportTab) fragments.get(position)).fragment;
    }
}
