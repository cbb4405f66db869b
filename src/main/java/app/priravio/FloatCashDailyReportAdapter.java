/*
 * Binds a list of per-day float cash reports into a RecyclerView, one row per day showing the date
 * and the USD and CDF closing balances. getItemCount reports the size of items, and
 * onBindViewHolder reads the entry at each position. onCreateViewHolder inflates the row layout
 * and wraps its child views in a binding held by DayViewHolder. Each bind attaches a
 * ContentClickListener built from the adapter and that day's entry to the row's root layout.
 */
package app.priravio;

import app.binding.FloatCashDailyReportItemBinding;
import app.event.AmountFormatter;
import app.fieldagent.support.ContentClickListener;
import viewmodel.ViewModelFactoryHelper;
import app.listener.FloatCashDailyReportListener;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDay;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FloatCashDailyReportAdapter extends RecyclerView.Adapter<FloatCashDailyReportAdapter.DayViewHolder> {

    public final FloatCashDailyReportListener listener;

    /**
     * Starts as an empty list, so getItemCount returns 0 until a list is assigned.
     */
    public List<FloatCashDailyReportListByDay> items;

    public FloatCashDailyReportAdapter(FloatCashDailyReportListener floatCashDailyReportListener) {
        this.listener = floatCashDailyReportListener;
        this.items = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(DayViewHolder dayViewHolder, int position) {
        FloatCashDailyReportListByDay floatCashDailyReportListByDay = this.items.get(position);
        FloatCashDailyReportItemBinding floatCashDailyReportItemBinding = dayViewHolder.binding;
        TextView textView = floatCashDailyReportItemBinding.dateView;
        String day = floatCashDailyReportListByDay.getDay();
        String cdfCurrency = null;
        // The day string is parsed to millis with pattern yyyy-MM-dd and formatted with pattern dd
        // MMM (day and short month name); a null day sets the text to null.
        textView.setText(day != null ? AppUtils.formatPatternDate("dd MMM", AppUtils.parseToMillis(day, "yyyy-MM-dd")) : null);
        List<FloatCashDailyReportEntity> reports = floatCashDailyReportListByDay.getReports();
        FloatCashDailyReportEntity usdReport = null;
        // Keeps the first report whose currency equals USD exactly; with null reports or no match,
        // usdReport stays null.
        if (reports != null) {
            Iterator<FloatCashDailyReportEntity> it = reports.iterator();
            while (it.hasNext()) {
                FloatCashDailyReportEntity report = it.next();
                if (Intrinsics.areEqual(report.getCurrency(), "USD")) {
                    usdReport = report;
                    break;
                }
            }
        }
        // Same search as above, this time for the first CDF report.
        List<FloatCashDailyReportEntity> reports2 = floatCashDailyReportListByDay.getReports();
        FloatCashDailyReportEntity cdfReport = null;
        if (reports2 != null) {
            Iterator<FloatCashDailyReportEntity> it2 = reports2.iterator();
            while (it2.hasNext()) {
                FloatCashDailyReportEntity report = it2.next();
                if (Intrinsics.areEqual(report.getCurrency(), "CDF")) {
                    cdfReport = report;
                    break;
                }
            }
        }
        // A missing USD report or a null closing balance both show an amount of 0.0, and with no
        // report the currency passed to join is null.
        String usdCurrency = usdReport != null ? usdReport.getCurrency() : null;
        double cdfBalance = 0.0d;
        Double closingBalance;
        double usdBalance;
        if (usdReport != null && (closingBalance = usdReport.getClosingBalance()) != null) {
            usdBalance = closingBalance;
        } else {
            usdBalance = 0.0d;
        }
        // The row text is the currency, a space, then the amount formatted by AmountFormatter.
        String usdText = ViewModelFactoryHelper.join(usdCurrency, " ", AmountFormatter.format(usdBalance));
        floatCashDailyReportItemBinding.usdView.setText(usdText);
        // The CDF path mirrors USD: cdfCurrency and cdfBalance keep their null and 0.0 defaults
        // unless a CDF report with a non-null balance exists.
        if (cdfReport != null) {
            cdfCurrency = cdfReport.getCurrency();
        }
        if (cdfReport != null) {
            Double cdfClosingBalance = cdfReport.getClosingBalance();
            if (cdfClosingBalance != null) {
                cdfBalance = cdfClosingBalance;
            }
        }
        String cdfText = ViewModelFactoryHelper.join(cdfCurrency, " ", AmountFormatter.format(cdfBalance));
        floatCashDailyReportItemBinding.cdfView.setText(cdfText);
        // A new listener is built on every bind, so a recycled row carries the entry of the day it
        // now shows, not the one it showed before.
        ContentClickListener contentClickListener = new ContentClickListener(this, 1, floatCashDailyReportListByDay);
        floatCashDailyReportItemBinding.rootLayout.setOnClickListener(contentClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final DayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.float_cash_daily_report_item, viewGroup, false);
        // missingId is set before each lookup (cdf, then date, then usd), so when one returns null
        // the exception below names the first required view that was not found.
        int missingId = 2131362328;
        AppCompatTextView cdfView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362328);
        if (cdfView != null) {
            missingId = 2131362510;
            AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362510);
            if (dateView != null) {
                missingId = 2131364269;
                AppCompatTextView usdView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364269);
                if (usdView != null) {
                    // The inflated root is cast to LinearLayout, so the row layout's root element
                    // must be one.
                    FloatCashDailyReportItemBinding floatCashDailyReportItemBinding = new FloatCashDailyReportItemBinding((LinearLayout) view, cdfView, dateView, usdView);
                    return new DayViewHolder(floatCashDailyReportItemBinding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the date, USD and CDF views without
     * looking them up again; the binding's rootLayout becomes the item view.
     */
    public final class DayViewHolder extends RecyclerView.ViewHolder {
        public final FloatCashDailyReportItemBinding binding;

        public DayViewHolder(FloatCashDailyReportItemBinding floatCashDailyReportItemBinding) {
            super(floatCashDailyReportItemBinding.rootLayout);
            this.binding = floatCashDailyReportItemBinding;
        }
    }
}
