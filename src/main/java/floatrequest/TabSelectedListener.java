package floatrequest;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestHistoryFragment;

/**
 * The float request history tabs (float requests / cash deposits): the selected tab's icon takes the
 * accent colour, an unselected one the primary colour (as on the transaction history tabs).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FloatRequestHistoryFragment fragment;

    public TabSelectedListener(FloatRequestHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tint(tab, R.color.accent2);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tint(tab, R.color.primary2_500);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void tint(TabLayout.Tab tab, int colorRes) {
        Drawable icon = tab.getIcon();
        if (icon != null && fragment.getContext() != null) {
            icon.setTint(fragment.getResources().getColor(colorRes, fragment.requireContext().getTheme()));
        }
    }
}
