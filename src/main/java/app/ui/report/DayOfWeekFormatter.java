/*
 * Labels the seven x-axis positions of a weekly bar chart with a day each. Position 0 through 6
 * maps to day 1 through 7 from AppUtils.weekDay for the week selected by weekOffset. Each label is
 * the "EEE" weekday text upper-cased, a newline, then the "d" day number passed through
 * AppUtils.ordinalSuffix. Any other position yields a single space, so nothing visible is drawn
 * there.
 */
package app.ui.report;

import app.util.AppUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DayOfWeekFormatter extends ValueFormatter {
    /**
     * Fixed at construction and passed unchanged to every AppUtils.weekDay call, so one instance
     * always labels one week.
     */
    public final int weekOffset;

    public DayOfWeekFormatter(int weekOffset) {
        this.weekOffset = weekOffset;
    }

    @Override
    public String getFormattedValue(float value) {
        // The chart hands over axis values as floats and the cast truncates toward zero, so 2.7
        // labels as position 2 (day 3), -0.5 becomes position 0, and 7.0 falls to the blank
        // default.
        switch ((int) value) {
            case 0:
                // The weekday argument is always the position plus one, e.g. position 0 asks
                // AppUtils.weekDay for day 1 and position 6 for day 7.
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(1, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(1, weekOffset)));
            case 1:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(2, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(2, weekOffset)));
            case 2:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(3, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(3, weekOffset)));
            case 3:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(4, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(4, weekOffset)));
            case 4:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(5, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(5, weekOffset)));
            case 5:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(6, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(6, weekOffset)));
            case 6:
                return AppUtils.formatDatePattern("EEE", AppUtils.weekDay(7, weekOffset)).toUpperCase() +
                        "\n" + AppUtils.ordinalSuffix(AppUtils.formatDatePart("d", AppUtils.weekDay(7, weekOffset)));
            default:
                return " ";
        }
    }
}
