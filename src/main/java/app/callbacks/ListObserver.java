package app.callbacks;

import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.zenrorex.menu.MoreMenuAdapter;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

import java.util.Iterator;

/**
 * Observer of the signed-in "me" on the More sheet (kind 1): the menu shows only what applies to the user. The
 * notifications entry opens the field-agent notifications, so it needs a field agent; "switch dashboard" moves between
 * the agent and the field-agent home, so it needs a user who is both.
 */
public final class ListObserver implements Observer<MeEntity> {
    public final MoreBottomSheetFragment fragment;
    public final int kind;
    public final MoreMenuAdapter adapter;

    public ListObserver(MoreBottomSheetFragment fragment, int kind, MoreMenuAdapter adapter) {
        this.fragment = fragment;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(MeEntity me) {
        if (me == null) {
            return;
        }
        boolean agent = me.getAgentUuid() != null;
        boolean fieldAgent = me.getFieldAgentUuid() != null;
        Iterator iterator = adapter.items.iterator();
        while (iterator.hasNext()) {
            int id = ((MenuItem) iterator.next()).getItemId();
            if ((id == com.zenrorex.zenrorex.R.id.more_menu_notifications && !fieldAgent)
                    || (id == com.zenrorex.zenrorex.R.id.more_menu_switch_dashboard && !(agent && fieldAgent))) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
