package app.zenrorex.menu;

import android.net.Uri;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

import androidx.lifecycle.Observer;
import logging.Logger;
import resource.Resource;

import java.util.List;

import android.widget.Toast;


public final class ResultObserver implements Observer {

    public final Object target;
    public final int type;

    public ResultObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                String agentName = (String) value;
                MoreBottomSheetFragment fragment = (MoreBottomSheetFragment) target;
                if (agentName == null) {
                    agentName = fragment.getResources().getString(2132017269);
                }
                fragment.agentNameView.setText(agentName);
                return;

        }
    }

}
