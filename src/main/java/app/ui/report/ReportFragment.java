/*
 * Shows an agent's report screen: a header title that opens a period menu, a rounded bar chart,
 * commission views and pull-to-refresh. onCreate logs the navigation event and obtains four view
 * models scoped to this fragment. onCreateView binds the views, builds the period menu and titles
 * the screen with its third item. onViewCreated registers the telco repository, wires the refresh,
 * commission and scroll listeners, and starts observing data. observeViewModels, also called from
 * onResume, subscribes LiveData sources once per view lifecycle. setupBarChart configures the
 * chart and the marker that the selection listeners refresh.
 */
package app.ui.report;

import app.ui.handlers.InjectableFragment;
import app.callbacks.CommissionListMapper;
import app.callbacks.UiUpdateObserver;
import app.fieldagent.support.FragmentDataObserver;
import app.fieldagent.support.ViewUpdateCallback;
import app.fieldagent.support.ResultCallback;
import app.util.AppUtils;
import app.data.sync.AfrimoneyTransactionRepository;
import sim.TelcoRepository;
import app.analytics.AnalyticsTracker;
import app.lifecycle.CommissionListObserver;
import app.chart.ChartMarkerView;
import app.chart.ChartXAxisRenderer;
import androidx.appcompat.widget.PopupMenu;
import org.joda.time.DateTime;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.google.android.material.tabs.TabLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.barchart.RoundedBarChart;
import com.zenrorex.zenrorex.data.util.AfrimoneyCommissionPaymentComponent;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReportViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Inject;
import android.view.Menu;

public class ReportFragment extends InjectableFragment {
    public TransactionViewModel transactionViewModel;
    public ProfileViewModel profileViewModel;
    public ReportViewModel reportViewModel;
    public AfrimoneyTransactionViewModel afrimoneyTransactionViewModel;
    public TabLayout tabLayout;
    public AfrimoneyCommissionPaymentComponent commissionPaymentComponent;
    /** The same view as commissionPaymentComponent: the latest commission (FragmentDataObserver kind 1). */
    public AfrimoneyCommissionPaymentComponent commissionCard;
    /**
     * Null until setupBarChart runs; both chart selection listeners call refreshContent on it.
     */
    public ChartMarkerView chartMarker;
    /**
     * Assigned in setupBarChart from barChart.getXAxis(), so it is null before the chart has been
     * set up.
     */
    public XAxis xAxis;
    public TextView commissionButtonText;
    public ShimmerFrameLayout shimmerLayout;
    public ViewStub viewStub;
    public RoundedBarChart barChart;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView valueText, dateText, titleText, emptyText;
    /**
     * Anchored on titleText; its items are the reporting periods whose labels come from
     * getMenuItemLabel.
     */
    public PopupMenu popupMenu;
    public LinearLayout tabContainer, commissionLayout;
    public ProgressBar progressBar;
    /** The loading placeholder (the shimmer) shown while the agent's profile loads. */
    public View spanLayout;
    /** The commission prompt of the inflated profile header, shown for agents whose profile is incomplete. */
    public LinearLayout commissionViewStub;
    public ImageView imageView;
    public ScrollView scrollView;
    /** The same scroll view as scrollView: ProfileScrollListener logs when it reaches its end. */
    public ScrollView scrollContainer;
    /**
     * Remembers the view lifecycle owner last subscribed with. Repeated observeViewModels calls
     * for the same view add no duplicate observers, while a recreated view brings a new owner and
     * is subscribed again.
     */
    private LifecycleOwner observedViewOwner;

    @Inject
    public TelcoRepository sessionObserver;

    @Inject
    public AnalyticsTracker analytics;

    public ReportFragment() {
        super(12);
    }

    /**
     * Maps a period menu item to a header label. Four specific item ids produce computed ranges:
     * the current or previous Monday-to-Sunday week via AppUtils.formatDateRange, or
     * AppUtils.formatMonthRange with offset 0 or -1. Every other item falls back to its own menu
     * title.
     */
    public static String getMenuItemLabel(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131363490) {
            // withDayOfWeek(1) moves to Monday of the current ISO week, plusWeeks(0) keeps that
            // week, and withTimeAtStartOfDay sets midnight. On a Thursday, for example, the start
            // is the Monday three days earlier at 00:00.
            DateTime start = new DateTime().withDayOfWeek(1).plusWeeks(0).withTimeAtStartOfDay();
            new DateTime();
            // The same Monday plus six days, with millis-of-day set to its maximum, is Sunday
            // 23:59:59.999. The range therefore covers seven whole days inclusive.
            DateTime end = new DateTime().withDayOfWeek(1).plusWeeks(0).withTimeAtStartOfDay().plusDays(6).millisOfDay().withMaximumValue();
            return AppUtils.formatDateRange(start.getMillis(), end.getMillis());
        }
        if (itemId == 2131363481) {
            // The same start and end computation shifted back with plusWeeks(-1), giving the
            // previous Monday to Sunday.
            DateTime start = new DateTime().withDayOfWeek(1).plusWeeks(-1).withTimeAtStartOfDay();
            new DateTime();
            DateTime end = new DateTime().withDayOfWeek(1).plusWeeks(-1).withTimeAtStartOfDay().plusDays(6).millisOfDay().withMaximumValue();
            return AppUtils.formatDateRange(start.getMillis(), end.getMillis());
        }
        if (itemId == 2131363489) {
            // The month offset is 0 here and -1 in the next branch, mirroring the 0 and -1 week
            // shifts above.
            return AppUtils.formatMonthRange(0);
        }
        if (itemId == 2131363480) {
            return AppUtils.formatMonthRange(-1);
        }
        return item.getTitle().toString();
    }

    /**
     * Configures barChart for four date-range bars. It installs a rounded-bar renderer with radius
     * 30 and an x-axis renderer with 5-unit line spacing for two-line labels, then adds a new
     * marker. Zoom, scroll, drag highlighting, the legend, the description and the right axis are
     * turned off, while tap highlighting stays on. barChart must already be bound by onCreateView.
     */
    public final void setupBarChart(int weekOffset) {
        RoundedBarChart.RoundedBarRenderer renderer = new RoundedBarChart.RoundedBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        renderer.rect = new RectF();
        ChartXAxisRenderer xAxisRenderer = new ChartXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT));
        xAxisRenderer.lineSpacing = 5.0F;
        renderer.radius = 30;
        // getContext() is cast to Hilt's FragmentContextWrapper, which holds only while the
        // fragment is attached through Hilt; otherwise the cast throws.
        chartMarker = new ChartMarkerView((ViewComponentManager.FragmentContextWrapper) getContext());
        barChart.invalidate();
        barChart.zoom(1.0F, 1.0F, 0.0F, 0.0F);
        barChart.removeAllViews();
        barChart.setMarker(chartMarker);
        barChart.setDrawMarkers(true);
        // clear() drops any previous data, so the chart shows its empty state until new data is
        // set.
        barChart.clear();
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.disableScroll();
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(true);
        // Bars grow upward over 2000 ms the next time data is drawn.
        barChart.animateY(2000);
        barChart.setHorizontalScrollBarEnabled(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setFitBars(true);
        barChart.setAutoScaleMinMaxEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setRenderer(renderer);
        barChart.setXAxisRenderer(xAxisRenderer);
        // The extra 50 below the plot leaves room for the x labels, which ReportWeekRangeFormatter
        // splits over two lines.
        barChart.setExtraBottomOffset(50.0F);
        barChart.getLegend().setEnabled(false);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawZeroLine(true);
        axisLeft.setDrawLabels(true);
        axisLeft.setYOffset(0.0F);
        axisLeft.setXOffset(7.0F);
        // A fixed minimum of 0 keeps bars anchored at zero even though auto-scaling is enabled
        // above.
        axisLeft.setAxisMinimum(0.0F);
        axisLeft.enableGridDashedLine(15.0F, 15.0F, 1.0F);
        axisLeft.setEnabled(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "fonts/averta_regular.ttf"));

        XAxis chartXAxis = barChart.getXAxis();
        xAxis = chartXAxis;
        chartXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chartXAxis.setEnabled(true);
        chartXAxis.setDrawGridLines(false);
        chartXAxis.setAxisLineWidth(1.0F);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setDrawAxisLine(true);
        xAxis.setXOffset(10.0F);
        xAxis.setTextSize(10.0F);
        xAxis.setTypeface(Typeface.createFromAsset(requireContext().getAssets(), "fonts/averta_regular.ttf"));
        this.barChart = barChart;
        // Four labels match the positions 0 to 3 that ReportWeekRangeFormatter names; any other
        // position formats as a blank.
        xAxis.setLabelCount(4);
        xAxis.setValueFormatter(new ReportWeekRangeFormatter(weekOffset));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view models are fetched, and needs analytics to be non-null by this
        // point.
        analytics.track("NAVIGATE_TO_AGENT_PROFILE_PAGE");
        // ViewModelProvider(this) scopes all four view models to this fragment, so they outlive
        // view recreation but are not shared with the activity.
        this.profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        this.reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        this.transactionViewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        this.afrimoneyTransactionViewModel = new ViewModelProvider(this).get(AfrimoneyTransactionViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        spanLayout = shimmerLayout;
        viewStub = view.findViewById(R.id.empty_state_container);
        barChart = view.findViewById(R.id.bar_chart);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        CardView cardView = view.findViewById(R.id.card_view);
        dateText = view.findViewById(R.id.chartSubtitle);
        titleText = view.findViewById(R.id.headerText);
        tabLayout = view.findViewById(R.id.tabLayout);
        TextView progressLabel = view.findViewById(R.id.progressBar);
        emptyText = view.findViewById(R.id.emptyText);
        commissionPaymentComponent = view.findViewById(R.id.commission_free_component);
        commissionCard = commissionPaymentComponent;
        AfrimoneyCommissionPaymentComponent descriptionComponent = view.findViewById(R.id.commission_description_box);
        commissionButtonText = view.findViewById(R.id.commissionBalance);
        scrollView = view.findViewById(R.id.scroller);
        scrollContainer = scrollView;
        tabContainer = view.findViewById(R.id.tabContainer);

        popupMenu = new PopupMenu(requireContext(), titleText);
        popupMenu.getMenuInflater().inflate(R.menu.report_menu, popupMenu.getMenu());

        Menu menu = popupMenu.getMenu();
        // The extended group is shown when there is no tab layout or any tab other than the first
        // is selected. With tab 0 selected, extended is false and the group is hidden.
        boolean extended = tabLayout == null || tabLayout.getSelectedTabPosition() != 0;
        menu.setGroupVisible(R.id.extended_menu_items, extended);
        // The item at index 2 is the default period: its label becomes the title and its id goes
        // to onMenuItemSelected. The menu must contain at least three items, or getItem throws.
        titleText.setText(getMenuItemLabel(popupMenu.getMenu().getItem(2)));
        onMenuItemSelected(popupMenu.getMenu().getItem(2).getItemId());

        // Tapping the header title opens the period menu anchored to it.
        titleText.setOnClickListener(v -> popupMenu.show());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onViewCreated has already subscribed for the same view, the owner check in
        // observeViewModels makes this call do nothing.
        observeViewModels(getActivity());
    }

    public final void onMenuItemSelected(int itemId) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment and the host activity's result registry, so requireActivity throws
        // if the fragment is detached.
        sessionObserver.register(this, requireActivity().getActivityResultRegistry());
        observeViewModels(getActivity());
        // Pull-to-refresh reloads agent data through the profile view model and hides the
        // empty-state stub.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            profileViewModel.loadAgentData();
            viewStub.setVisibility(View.GONE);
        });
        commissionButtonText.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), CommissionPaymentsActivity.class);
            startActivity(intent);
        });
        // Each view creation adds a ProfileScrollListener to the scroll view's tree observer.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ProfileScrollListener(this));
    }

    /**
     * Subscribes five LiveData sources to observers tied to the view lifecycle, so they stop when
     * the view is destroyed. The profile feeds ViewUpdateCallback, the telco result
     * ResultCallback, the report rows UiUpdateObserver, the mapped commission transactions
     * CommissionListObserver, and the summary rows FragmentDataObserver. getViewLifecycleOwner
     * throws if no view exists.
     */
    public final void observeViewModels(FragmentActivity activity) {
        // For example, onViewCreated subscribes and stores the owner, and onResume then finds the
        // same owner and skips. After the view is recreated, the owner differs and all five
        // subscriptions are made again.
        if (activity != null && observedViewOwner != getViewLifecycleOwner()) {
            LifecycleOwner owner = getViewLifecycleOwner();
            observedViewOwner = owner;
            profileViewModel.repository.getProfile().observe(owner, new ViewUpdateCallback(1, this));
            sessionObserver.getResult().observe(owner, new ResultCallback(1, this));
            reportViewModel.reportSource.dao.getAll().observe(owner, new UiUpdateObserver(5, this));
            AfrimoneyTransactionRepository repository = afrimoneyTransactionViewModel.repository;
            // Transformations.map passes each emitted list through CommissionListMapper on the
            // main thread before CommissionListObserver receives it.
            Transformations.map(repository.dao.findLike("commission%"), new CommissionListMapper())
                    .observe(owner, new CommissionListObserver(4, this));
            reportViewModel.summarySource.dao.getAll().observe(owner, new FragmentDataObserver(1, this));
        }
    }
}
