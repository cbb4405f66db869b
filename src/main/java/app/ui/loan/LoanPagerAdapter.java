/*
 * Serves a fixed list of fragments to a pager in the order passed to the constructor, titling the
 * first page "Current" and every later page "Past".
 */
package app.ui.loan;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

/** Pager adapter for the current and past loan pages. */
public final class LoanPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public LoanPagerAdapter(
            final FragmentManager fm,
            final Fragment... fragments) {
        super(fm);
        this.fragments = new ArrayList<>();
        Collections.addAll(this.fragments, fragments);
    }

    @Override
    public final Fragment getItem(final int position) {
        // A position outside the list makes ArrayList throw IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return ((position == 0) ? "Current" : "Past");
    }
}
