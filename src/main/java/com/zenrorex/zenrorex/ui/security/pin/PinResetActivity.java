/*
 * Runs a PIN reset as a fixed sequence of four pages that share one fragment container. The pages
 * are built in the constructor, and setIndex swaps the page at a given position into
 * R.id.fragment_content. next moves forward and finishes the activity after the last page, while
 * back moves one page backward until the first page, where default back handling applies. Pages
 * reach shared state through the PinResetHost methods: getEntity returns the PinResetEntity
 * created in onCreate, and reset opens PostPinResetActivity and closes this one.
 */
package com.zenrorex.zenrorex.ui.security.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.data.db.entity.TabFragmentItem;

import java.util.ArrayList;

import app.ui.menu.MenuListener;
import pinreset.PinResetBaseActivity;
import pinsteps.PinEntryFragment;
import pinreset.PinResetFragment;
import pinreset.PinResetHost;

public class PinResetActivity extends PinResetBaseActivity implements PinResetHost {

    /**
     * Position in this list is the page order, and each fragment instance is reused whenever its
     * page is shown again.
     */
    public final ArrayList<TabFragmentItem> tabItems = new ArrayList<>();
    public int currentIndex = 0;

    public PinResetEntity entity;

    public FragmentManager fragmentManager;


    public PinResetActivity() {
        // Note: add Pin fragments
        this.tabItems.add(new TabFragmentItem(0, new PinResetFragment()));
        this.tabItems.add(new TabFragmentItem(1, new PinEntryFragment()));

        // Pages 2 and 3 are both MenuListener instances that differ only in the confirming_pin
        // argument, false for the first and true for the second.
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("confirming_pin", false);
        MenuListener menuListener1 = new MenuListener();
        menuListener1.setArguments(bundle1);
        this.tabItems.add(new TabFragmentItem(2, menuListener1));

        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("confirming_pin", true);
        MenuListener menuListener2 = new MenuListener();
        menuListener2.setArguments(bundle2);
        this.tabItems.add(new TabFragmentItem(3, menuListener2));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PinResetActivity.class);
    }

    @Override
    public final void onBackPressed() {

        // From page 2, for example, back shows page 1; only on page 0 does the activity's default
        // back handling run.
        if (this.currentIndex == 0) {
            super.onBackPressed();
            return;
        }

        int index = this.currentIndex - 1;
        this.setIndex(index);
    }

    /**
     * fragmentManager is assigned before setIndex(0), which uses it to begin a transaction; entity
     * is replaced with a new instance each time onCreate runs.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_pin_reset);

        PinResetViewModel viewModel = new ViewModelProvider(this).get(PinResetViewModel.class);

        // Note: init entity
        this.entity = new PinResetEntity();

        // FragmentManager
        this.fragmentManager = this.getSupportFragmentManager();

        // Load first page
        this.setIndex(0);
    }

    @Override public final void next() {
        int index = this.currentIndex + 1;
        // With four pages, next from index 3 computes 4, which is past the last index, so the
        // activity finishes instead.
        if (index > this.tabItems.size() - 1) {
            this.finish();
            return;
        }
        this.setIndex(index);
    }

    public final void setIndex(int index) {
        // Out-of-range indexes are ignored and leave currentIndex unchanged.
        if (index < 0 || index > this.tabItems.size() - 1) {
            return;
        }

        this.fragmentManager.findFragmentById(R.id.fragment_content);

        // Set index
        this.currentIndex = index;

        // Add new page
        TabFragmentItem tabItem = this.tabItems.get(index);
        Fragment fragment = tabItem.getFragment();
        if (fragment == null) {
            return;
        }
        FragmentTransaction trans = this.fragmentManager.beginTransaction();
        // replace discards the page currently in the container, and no back stack entry is added,
        // so back presses are routed through onBackPressed.
        trans.replace(R.id.fragment_content, fragment, null);
        trans.commit();
    }

    @Override public final void reset() {
        Intent intent = new Intent(this, PostPinResetActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Returns the instance created in onCreate, so it is null before onCreate has run.
     */
    @Override public final PinResetEntity getEntity() {
        return this.entity;
    }

}
