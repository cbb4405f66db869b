package app.ui.loan;

import androidx.fragment.app.F_2;
import androidx.fragment.app.N_2;
import androidx.fragment.app.n_2;

import java.util.ArrayList;
import java.util.Collections;

/** Pager adapter for the current and past loan pages. */
public final class LoanPagerAdapter extends N_2 {
    public final ArrayList<n_2> fragments;

    public LoanPagerAdapter(
            final F_2 fm,
            final n_2... fragments) {
        super(fm);
        this.fragments = new ArrayList<>();
        Collections.addAll(this.fragments, fragments);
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
