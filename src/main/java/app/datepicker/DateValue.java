/*
 * Holds a date as three editable strings and maps the month name to its place in a fixed English
 * list. toString prints the parts as a two-digit day, a two-digit month and a four-digit year,
 * separated by slashes.
 */
package app.datepicker;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Locale;

public final class DateValue {
    /**
     * Order matters: monthNumber returns a name's index here plus one. The match is exact and
     * case-sensitive, so "march" gives 0.
     */
    public static final List<String> monthNames = CollectionsKt.listOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December");
    public String day;
    public String month;
    public String year;

    public DateValue(String day, String month, String year) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(year, "year");
        this.day = day;
        this.month = month;
        this.year = year;
    }

    // 1-based month number, or 0 when the month name is not in monthNames
    public final int monthNumber() {
        List<String> list = monthNames;
        // Example: "March" is at index 2 and yields 3, while a name not in the list gets -1 from
        // indexOf and ends at 0.
        int index = list.indexOf(this.month);
        if (index != -1) {
            return index + 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        int dayNumber;
        // Locale.ENGLISH keeps the output digits ASCII whatever the device locale is.
        Locale locale = Locale.ENGLISH;
        String dayText = this.day;
        // Empty day or year text becomes 0; non-empty text must be decimal digits, or
        // Integer.parseInt throws NumberFormatException. Example: day "7", month "March" and year
        // "" give 07/03/0000.
        if (dayText.length() > 0) {
            dayNumber = Integer.parseInt(dayText);
        } else {
            dayNumber = 0;
        }
        String yearText = this.year;
        return String.format(locale, "%02d/%02d/%04d", Arrays.copyOf(new Object[]{Integer.valueOf(dayNumber), Integer.valueOf(monthNumber()), Integer.valueOf(yearText.length() > 0 ? Integer.parseInt(yearText) : 0)}, 3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateValue)) {
            return false;
        }
        DateValue dateValue = (DateValue) obj;
        if (!Intrinsics.areEqual(this.day, dateValue.day) || !Intrinsics.areEqual(this.month, dateValue.month) || !Intrinsics.areEqual(this.year, dateValue.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, as (day*31 + month)*31 + year, so
        // equal values hash alike.
        return this.year.hashCode() + (this.day.hashCode() * 31 + this.month.hashCode()) * 31;
    }
}
