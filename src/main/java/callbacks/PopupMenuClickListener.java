package callbacks;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.zenrorex.menu.MoreMenuItemClickListener;

/**
 * Click listener over a menu; kind selects the behaviour.
 * 1: a row of the More sheet: the row's menu item goes to the sheet's item listener.
 * 3: a card that opens its popup menu (the commission period picker).
 */
public final class PopupMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PopupMenuClickListener(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((MoreMenuItemClickListener) this.target).onMenuItemClick((MenuItem) this.arg);
                return;
            default:
                ((PopupMenu) this.arg).show();
        }
    }
}
