/*
 * Produces the same four date-range labels as ReportWeekRangeFormatter. Position i from 0 to 3
 * takes its start from AppUtils.buildRange and its end from AppUtils.rangeEnd, both for weekOffset
 * and i. Each label is the start month ("MMM"), a space and newline, then the start and end day
 * numbers with ordinal suffixes, separated by a hyphen. Every other position formats as a single
 * space.
 */
package app.ui.report;

import app.util.AppUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WeekRangeFormatter extends ValueFormatter {
    /**
     * Passed with each position index to the range helpers; because it never changes, one instance
     * always describes one set of four ranges.
     */
    public final int weekOffset;

    /**
     * Create a formatter that labels the four bars of the chart with date ranges.
     *
     * @param weekOffset offset passed to the range helpers
     */
    public WeekRangeFormatter(int weekOffset) {
        this.weekOffset = weekOffset;
    }

    @Override
    public String getFormattedValue(float value) {
        // The float position is cast to int, so fractional values truncate toward zero: 1.5 labels
        // as range 1, and 4.2 yields a blank.
        switch ((int) value) {
            case 0:
                // The start is computed twice, once for the month and once for the day number,
                // while the end appears only in the day after the hyphen.
                return AppUtils.formatDatePattern("MMM", AppUtils.buildRange(weekOffset, 0).getMillis()) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildRange(weekOffset, 0).getMillis())) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.rangeEnd(weekOffset, 0).getMillis()));
            case 1:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildRange(weekOffset, 1).getMillis()) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildRange(weekOffset, 1).getMillis())) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.rangeEnd(weekOffset, 1).getMillis()));
            case 2:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildRange(weekOffset, 2).getMillis()) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildRange(weekOffset, 2).getMillis())) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.rangeEnd(weekOffset, 2).getMillis()));
            case 3:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildRange(weekOffset, 3).getMillis()) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildRange(weekOffset, 3).getMillis())) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.rangeEnd(weekOffset, 3).getMillis()));
            default:
                return " ";
        }
    }
}
