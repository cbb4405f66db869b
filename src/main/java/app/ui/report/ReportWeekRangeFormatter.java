package app.ui.report;

import app.util.AppUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class ReportWeekRangeFormatter extends ValueFormatter {
    public final int weekOffset;

    /**
     * Create a formatter that labels the four bars of the chart with date ranges.
     *
     * @param weekOffset offset passed to the range helpers
     */
    public ReportWeekRangeFormatter(int weekOffset) {
        this.weekOffset = weekOffset;
    }

    @Override
    public String getFormattedValue(float value) {
        switch ((int) value) {
            case 0:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildWeekRange(weekOffset, 0).millis) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildWeekRange(weekOffset, 0).millis)) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.periodEndMillis(weekOffset, 0).millis));
            case 1:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildWeekRange(weekOffset, 1).millis) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildWeekRange(weekOffset, 1).millis)) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.periodEndMillis(weekOffset, 1).millis));
            case 2:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildWeekRange(weekOffset, 2).millis) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildWeekRange(weekOffset, 2).millis)) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.periodEndMillis(weekOffset, 2).millis));
            case 3:
                return AppUtils.formatDatePattern("MMM", AppUtils.buildWeekRange(weekOffset, 3).millis) + " \n" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.buildWeekRange(weekOffset, 3).millis)) + "-" +
                        AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.periodEndMillis(weekOffset, 3).millis));
            default:
                return " ";
        }
    }
}
