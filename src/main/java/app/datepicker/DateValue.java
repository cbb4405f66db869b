package app.datepicker;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DateValue {
    public static final List<String> monthNames = y9.l_2.q("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December");
    public String day;
    public String month;
    public String year;

    public DateValue(String day, String month, String year) {
        L9.m_2.f("day", day);
        L9.m_2.f("month", month);
        L9.m_2.f("year", year);
        this.day = day;
        this.month = month;
        this.year = year;
    }

    // 1-based month number, or 0 when the month name is not in monthNames
    public final int monthNumber() {
        List<String> list = monthNames;
        int index = list.indexOf(this.month);
        if (index != -1) {
            return index + 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        int dayNumber;
        Locale locale = Locale.ENGLISH;
        String dayText = this.day;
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
        if (!L9.m_2.a(this.day, dateValue.day) || !L9.m_2.a(this.month, dateValue.month) || !L9.m_2.a(this.year, dateValue.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.year.hashCode() + S.m_2.a(this.month, this.day.hashCode() * 31, 31);
    }
}
