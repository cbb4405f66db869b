/*
 * Shows review requests as a swipeable pager with one tab for each status group. onViewCreated
 * builds a list of (tab label, status value) pairs and passes it to StatusPagerAdapter, which
 * makes a fresh CardListener page for each position with the status value in its "status"
 * argument. TabLayoutMediator then reads the label at the same index, so tab titles and page
 * contents line up only while the list order is kept. The layout inflated in onCreateView must
 * contain the tabs and view_pager ids that onViewCreated looks up.
 */
package com.zenrorex.zenrorex.ui.fieldagent.coordinator;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.R;

import app.fieldagent.review.CardListener;
import app.fieldagent.review.HiltReviewRequestsBaseFragment;
import touch.PagerItemTouchListener;

import java.util.Arrays;
import java.util.List;

/**
 * The adapter and pager are public fields, set in onViewCreated, so they stay null until the view
 * has been created.
 */
public class CoordinatorFieldAgentReviewRequestsZMFragment extends HiltReviewRequestsBaseFragment {
    public StatusPagerAdapter adapter;
    public ViewPager2 viewPager;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_zm_coordinator_review_float_requests, viewGroup, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        this.viewPager = (ViewPager2) view.findViewById(R.id.view_pager);

        // ViewPager2 hosts its pages in an inner RecyclerView
        RecyclerView recyclerView = (RecyclerView) this.viewPager.getChildAt(0);
        // Attaching the listener to the inner RecyclerView lets it see touches on page items
        // before the pager treats them as swipes.
        PagerItemTouchListener touchListener = new PagerItemTouchListener();
        recyclerView.addOnItemTouchListener(touchListener);
        // Turns off the edge glow when the user drags past the first or last page.
        this.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Each pair's first value is the shown tab label and its second is the status sent to the
        // page; the last tab sends the comma-joined "REJECTED,CANCELLED" unchanged as one string.
        List<Pair<String, String>> statusList = Arrays.asList(
            new Pair<>(getString(R.string.label_approved), "APPROVED"),
            new Pair<>(getString(R.string.disbursed_requests_title), "PENDING"),
            new Pair<>(getString(R.string.label_disbursed), "DISBURSED"),
            new Pair<>(getString(R.string.label_other), "REJECTED,CANCELLED")
        );
        
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the activity.
        this.adapter = new StatusPagerAdapter(getChildFragmentManager(), getLifecycle(), statusList);
        this.viewPager.setAdapter(this.adapter);

        // The lambda runs once for each tab; for example, position 3 gets the label of the fourth
        // pair.
        new TabLayoutMediator(tabLayout, this.viewPager, (tab, position) -> 
            tab.setText(this.adapter.statusPairs.get(position).first)
        ).attach();
    }

    /**
     * Turns each pager position into a page fragment whose arguments carry the matching status.
     */
    public static final class StatusPagerAdapter extends FragmentStateAdapter {
        public final List<Pair<String, String>> statusPairs;

        public StatusPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Pair<String, String>> statusPairs) {
            super(fragmentManager, lifecycle);
            this.statusPairs = statusPairs;
        }

        @Override
        public final int getItemCount() {
            // The count is fixed at four, matching the four pairs built in onViewCreated; a
            // shorter list would make createFragment throw an index error.
            return 4;
        }

        @NonNull
        @Override
        public final Fragment createFragment(final int position) {
            // The same position indexes both the tab label and this status value, so for example
            // position 0 gets "APPROVED".
            String status = statusPairs.get(position).second;
            Bundle args = new Bundle();
            args.putString("status", status);
            
            // A new instance is made each time; FragmentStateAdapter restores saved page state
            // itself.
            Fragment fragment = new CardListener();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
