package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;

import app.report.ReportTab;

/**
 * Names the tabs of a tabbed screen. Kind 4 (the only one used): the commission report tabs of
 * CommissionPaymentsActivity, each titled with the title of the report page at its position.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public TabTitleStrategy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CommissionPaymentsActivity activity = (CommissionPaymentsActivity) target;
        ReportTab page = (ReportTab) activity.pagerAdapter.pages.get(position);
        tab.setText(page.titleRes);
    }
}
