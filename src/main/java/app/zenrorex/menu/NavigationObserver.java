package app.zenrorex.menu;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.ui.callbacks.ActionListFragment;

import resource.Resource;

import timber.log.Timber;


public final class NavigationObserver implements Observer {
    public final int kind;
    public final Object target;

    public NavigationObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0: { // MainActivity: navigation destination
                NavigationViewModel.Destination destination = (NavigationViewModel.Destination) arg;

                MainActivity instance = (MainActivity) target;
                switch (destination.ordinal()) {
                    case 1: {
                        new MoreBottomSheetFragment()
                                .show(instance.getSupportFragmentManager(), "bottom sheet");
                        break;
                    }
                    default: {
                        Timber.d("ZenrorexSequence: MainActivity.getHomeFragmentClass()");
                        instance.showFragment(null, ActionListFragment.class); // Default one
                        break;
                    }
                }
                break;
            }
        }
    }
}
