package app.priravio;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.report.ReportTab;

/** Pager adapter that hosts total/filtered report tabs. */
public final class ReportPagerAdapter extends FragmentStateAdapter {

    public final Context context;
    public final ArrayList pages = new ArrayList();

    /**
     * Creates a report pager with a fragment-manager owner and a lifecycle.
     *
     * @param context host context
     * @param fragmentManager parent fragment manager
     * @param lifecycle owning lifecycle
     */
    public ReportPagerAdapter(Context context, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
    }

    /**
     * Returns the number of report tabs.
     *
     * @return page count
     */
    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    /**
     * Returns the report fragment stored at one page index.
     *
     * @param i tab index
     * @return page fragment
     */
    @Override
    public final Fragment createFragment(int i) {
        return ((ReportTab) this.pages.get(i)).fragment;
    }

    /**
     * Appends a report tab definition to the adapter.
     *
     * @param reportTab tab metadata and fragment host
     */
    public final void addPage(ReportTab reportTab) {
        this.pages.add(reportTab);
    }
}
