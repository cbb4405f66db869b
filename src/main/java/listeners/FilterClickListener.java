package listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;

import java.util.Date;

import app.util.AppUtils;

/**
 * Kind 1: the period button of the customer activations screen: a menu of today, a custom range (shows the date
 * fields) and all (no range); the choice becomes the button's text and the list and count reload from the
 * first page.
 */
public final class FilterClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final FieldAgentCustomerActivationsFragment fragment;

    public FilterClickListener(int kind, FieldAgentCustomerActivationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.getMenu().add(fragment.getString(R.string.filter_today));
        menu.getMenu().add(fragment.getString(R.string.filter_custom_range));
        menu.getMenu().add(fragment.getString(R.string.fa_tab_all));
        menu.setOnMenuItemClickListener(this);
        menu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String label = String.valueOf(item.getTitle());
        fragment.analytics.logEvent("FA_SWITCH_TIME_PERIOD");
        CustomerActivationViewModel model = fragment.viewModel;
        if (label.equals(fragment.getString(R.string.filter_today))) {
            model.setDateRange(AppUtils.todayStart(), AppUtils.endOfDay(new Date()));
            fragment.setFilterVisible(false);
        } else if (label.equals(fragment.getString(R.string.filter_custom_range))) {
            model.setDateRange(model.getStartDate(), model.getEndDate());
            fragment.setFilterVisible(true);
        } else {
            model.setDateRange(null, null);
            fragment.setFilterVisible(false);
        }
        fragment.filterButton.setText(label);
        fragment.page = null;
        fragment.loadActivations(false);
        fragment.fetchCustomerActivations();
        return true;
    }
}
