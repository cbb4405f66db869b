package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.fcm.ActionHandler;
import app.ui.report.ReportFragment;

/**
 * Item listener of the report period menu (ButtonClickListener kind 5): the picked period
 * becomes the report title and the report reloads for it. The handler carries the report screen.
 */
public final class MenuCallback implements PopupMenu.OnMenuItemClickListener {
    public final ActionHandler handler;

    public MenuCallback(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ReportFragment fragment = (ReportFragment) this.handler.target;
        fragment.titleText.setText(ReportFragment.getMenuItemLabel(item));
        fragment.onMenuItemSelected(item.getItemId());
        return true;
    }
}
