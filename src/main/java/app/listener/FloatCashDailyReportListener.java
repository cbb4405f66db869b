package app.listener;

import androidx.fragment.app.Fragment;

/**
 * The screen a FloatCashDailyReportAdapter lists daily float cash reports for: a tapped day
 * (app.fieldagent.support.ContentClickListener, default kind) opens that day's details from it.
 */
public class FloatCashDailyReportListener {
    public final Fragment fragment;

    public FloatCashDailyReportListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
