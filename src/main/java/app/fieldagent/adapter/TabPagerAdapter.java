package app.fieldagent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.F_2;
import androidx.fragment.app.n_2;

import app.lifecycle.HostLifecycle;
import app.pager.FragmentPageAdapter;
import app.report.ReportTab;

import java.util.ArrayList;

/**
 * Pager adapter for tab fragments.
 *
 * <p>Each position corresponds to a tab fragment
 * provided by {@link ReportTab}.</p>
 */
public final class TabPagerAdapter extends FragmentPageAdapter {

    public final ArrayList fragments;

    public TabPagerAdapter(
            @NonNull F_2 fragmentManager,
            @NonNull HostLifecycle lifecycle,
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
    public final n_2 createFragment(int position) {
        return ((ReportTab) fragments.get(position)).fragment;
    }
}
