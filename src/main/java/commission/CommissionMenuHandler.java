package commission;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;

/**
 * Handles a pick in the commission period menu of CommissionPaymentsActivity: the picked period
 * becomes the summary title and the report tabs are rebuilt for it.
 */
public final class CommissionMenuHandler implements PopupMenu.OnMenuItemClickListener {
    public final CommissionPaymentsActivity activity;

    public CommissionMenuHandler(CommissionPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        activity.amountText.setText(item.getTitle());
        activity.populateTabs(item);
        return true;
    }
}
