/*
 * Hosts the rebalancer's request review screen: a four-tab ViewPager2 of request lists with a
 * horizontal reminder strip above it. onViewCreated builds the tab labels and wires a
 * FragmentStateAdapter that picks each page by position. It then links the TabLayout to the pager
 * and observes the activity-scoped requests to show or hide the strip.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer

import app.fieldagent.adapter.ReminderAdapter
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment as BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.databinding.FragmentRebalancerReviewRequestsZMBinding
import delegates.FragmentViewBindingDelegate
import touch.PagerItemTouchListener
import app.analytics.AnalyticsTracker

class RebalancerReviewRequestsZMFragment : BaseFragment() {

    val binding by FragmentViewBindingDelegate(this, FragmentRebalancerReviewRequestsZMBinding::bind)

    lateinit var pagerAdapter: ReviewPagerAdapter

    /**
     * Scoped to the host activity, so requests and appRepository come from the instance that other
     * activityViewModels users of that activity share.
     */
    private val viewModel: RebalancerActiveRequestsZMViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_rebalancer_review_requests_z_m, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only each pair's first element is read, as tab text. The second string rides along in
        // tabs but is never used by ReviewPagerAdapter, which chooses pages by position.
        val tabItems = listOf(
            Pair(getString(R.string.txt_pending), "approved"),
            Pair(getString(R.string.new_txt_pending), "pending"),
            Pair(getString(R.string.txt_completed), "disbursed"),
            Pair(getString(R.string.txt_rejected), "rejected,cancelled")
        )

        (binding.viewPager.getChildAt(0) as RecyclerView).addOnItemTouchListener(PagerItemTouchListener())
        // ViewPager2's first child is its internal RecyclerView, so the touch listener goes there,
        // and the overscroll glow is disabled.
        binding.viewPager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        pagerAdapter =
            ReviewPagerAdapter(viewModel.appRepository, childFragmentManager, lifecycle, tabItems)
        binding.viewPager.adapter = pagerAdapter

        // Position n takes the label of tabs[n]; for example, tab 3 shows txt_rejected above the
        // REJECTED,CANCELLED page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.tabs[position].first
        }.attach()

        viewModel.requests.observe(viewLifecycleOwner) {
            // An empty list hides the strip. A non-empty one shows it, with a fresh layout manager
            // and ReminderAdapter on every emission.
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.run {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    setHasFixedSize(true)
                    adapter = ReminderAdapter(it)
                }
            }
        }
    }

    class ReviewPagerAdapter(
        trackerUtil: AnalyticsTracker,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val tabs: List<Pair<String, String>>,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * This count must match the size of tabs and the branches below. Any position past 2 falls
         * into the else branch.
         */
        override fun getItemCount() = 4
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> RebalancerActiveRequestsZMFragment()
                1 -> PendingRequestsZMFragment()
                2 -> RebalancerDoneRequestsFragment("DISBURSED")
                else -> RebalancerDoneRequestsFragment("REJECTED,CANCELLED")
            }
        }
    }
}
