package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestHistoryFragment;

import app.report.ReportTab;

/**
 * Names the tabs of a history screen. Kind 7 (the only one used): the float request history of
 * FloatRequestHistoryFragment, each tab with the title and icon of the page at its position.
 */
public final class HistoryTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public HistoryTabStrategy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FloatRequestHistoryFragment fragment = (FloatRequestHistoryFragment) target;
        ReportTab page = (ReportTab) fragment.pagerAdapter.pages.get(position);
        tab.setText(page.titleRes);
        if (page.iconRes != 0) {
            tab.setIcon(page.iconRes);
        }
    }
}
