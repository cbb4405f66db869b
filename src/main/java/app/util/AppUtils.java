/*
 * Static helpers used across the app. Most date methods build a Da.b_2 from epoch millis and
 * format it through the same Ia.a_2 chain in the default locale. The other helpers read intent
 * extras, build and launch intents for the dialer, store, maps, browser and settings screens,
 * format amounts and durations, map status strings to Status, and push user details to a tracker.
 * No method keeps state between calls, so they can be called in any order.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.appupdate.UpdateDialogEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.Status;

import app.analytics.AnalyticsTracker;
import app.json.JsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Years;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormat;
import org.ocpsoft.prettytime.PrettyTime;

import timber.log.Timber;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Static helpers for dates, formatting, intents and dialogs.
 */
public final class AppUtils {

    /**
     * Activities are returned as they are and fragments give their host through requireActivity,
     * which throws IllegalStateException while the fragment is detached; any other owner type is
     * rejected with IllegalArgumentException.
     */
    public static Activity asActivity(LifecycleOwner owner) {
        if (owner instanceof Activity) {
            return (Activity) owner;
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).requireActivity();
        }
        throw new IllegalArgumentException("LifecycleOwner is neither an Activity nor a Fragment");
    }

    public static String formatDate(Date date) {
        // A new Date is taken on every call and handed to myDateFormat through i before d formats
        // the argument, so the result comes from d after that setup.
        Date originalTime = new Date();

        // format time to display
        PrettyTime myDateFormat = new PrettyTime();
        myDateFormat.setReference(originalTime);
        return myDateFormat.format(date);
    }

    public static long toMillis(Date from) {
        // Null maps to 0 instead of throwing, so callers cannot tell a null input from the epoch
        // itself.
        return (from != null) ? from.getTime() : 0;
    }

    /** Same as toMillis: the time of a date in milliseconds, 0 for null (the notifications list calls it). */
    public static long getMillis(Date date) {
        return toMillis(date);
    }

    /** Same as toMillis: the time of a date in milliseconds, 0 for null (the reassignment screen calls it). */
    public static long parseDate(Date date) {
        return toMillis(date);
    }

    /** Same as formatDatePattern: the time printed with the given Joda pattern in the default zone and locale. */
    public static String formatWithPattern(String pattern, long date) {
        return formatDatePattern(pattern, date);
    }

    public static void callPhone(Context context, String phoneNumber) {
        // A null number returns quietly, with no toast and no log.
        if (phoneNumber == null) return;

        Timber.d("AcmeSequence: Utils.callPhone()");

        // Pattern.matches needs the whole string to match Patterns.PHONE, so a number with extra
        // text around it is rejected and only shows the invalid-number toast.
        if (!Pattern.matches(Patterns.PHONE.pattern(), phoneNumber)) {
            Timber.w("AcmeSequence: Utils.callPhone() invalid phone number : %s", phoneNumber);
            Toast.makeText(context, context.getString(R.string.error_invalid_phone), Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed; if no dialer exists the failure is just logged.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            try {
                Timber.d("AcmeSequence: Utils.callPhone() launching default phone dialer app...");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Timber.w(e, "AcmeSequence: Utils.callPhone(): error occurred");
            }
        }
    }

    public static void openAppStorePage(Context context) {
        final String appPackageName = "com.acmeco.zambia";
        try {
            // The first attempt is pinned to the Play Store app's package; NEW_TASK lets this
            // start from a non-Activity context.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            intent.setData(uri);
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Exception anfe) {
            // if Google Play is not installed, open the app's page on the default browser
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);

            Timber.w(anfe);
        }
    }

    public static void showToast(Context c, String msg) {
        Toast.makeText(c, msg, Toast.LENGTH_LONG).show();
    }

    /** The time in milliseconds formatted with the pattern (same as formatDateUsingPattern). */
    public static String formatDate(String pattern, long millis) {
        return formatDateUsingPattern(pattern, millis);
    }

    public static String formatDateRange(long start, long end) {
        // Both ends use "dd MMM" and are joined with " - "; the year is left out.
        String first = formatDateUsingPattern("dd MMM", start);
        String last = formatDateUsingPattern("dd MMM", end);

        return first + " - " + last;
    }

    public static String formatDateRangeWithYear(long start, long end) {
        // Only the end carries a year, so a range reads as the start day and month, then the end
        // with its year.
        String first = formatDateUsingPattern("dd MMM", start);
        String last = formatDateUsingPattern("dd MMM YYYY", end);

        return first + " - " + last;
    }

    /**
     * Same body as formatPatternDate, formatDateUsingPattern and formatLocalDate, so all four
     * return the same string for the same arguments.
     */
    public static String formatDatePattern(String pattern, long date) {
        DateTime temporal = new DateTime(date);

        return DateTimeFormat
                .forPattern(pattern)
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static String formatPatternDate(String pattern, long date) {
        DateTime temporal = new DateTime(date);

        return DateTimeFormat
                .forPattern(pattern)
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static String monthName(int month) {
        DateTime now = new DateTime();
        // The month argument is applied through O to a value built from the current instant, and
        // its o field gives the millis that are then formatted with "MMMM" in the default locale.
        long time = now.monthOfYear()
                .getDateTime()
                .withMonthOfYear(month)
                .getMillis();

        DateTime temporal = new DateTime(time);

        return DateTimeFormat
                .forPattern("MMMM")
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static DateTime rangeStart(int week, int year) {
        // rangeStart and rangeEnd differ only in which builder they start from; both then apply
        // N(6) and T().
        return buildRange(week, year)
                .plusDays(6)
                .withTime(23, 59, 59, 999);
    }

    public static DateTime rangeEnd(int week, int year) {
        return buildRangeFromStart(week, year)
                .plusDays(6)
                .withTime(23, 59, 59, 999);
    }

    public static DateTime buildRange(int year, int week) {
        return new DateTime()
                .dayOfMonth()
                .withMinimumValue()
                .plusMonths(year)
                .plusWeeks(week)
                .withDayOfWeek(1)
                .withTimeAtStartOfDay();
    }

    /**
     * Unlike buildRange, S(year) is applied to the fresh instance before E() and d().
     */
    public static DateTime buildRangeFromStart(int year, int week) {
        return new DateTime()
                .withMonthOfYear(year)
                .dayOfMonth()
                .withMinimumValue()
                .plusWeeks(week)
                .withDayOfWeek(1)
                .withTimeAtStartOfDay();
    }

    /**
     * Build range
     *
     * @param year     year
     * @param weekNo   week number
     * @param weekDays day value
     * @return the date-time at which the range starts
     */
    public static DateTime buildWeekRange(int year, int weekNo, int weekDays) {
        DateTime dateFormatter = new DateTime();

        BaseDateTime startWeekOfMonth = dateFormatter
                .withMonthOfYear(weekNo)
                .dayOfMonth()
                .withMinimumValue()
                .plusWeeks(weekDays);

        // The branch depends on c(...) of the value built from weekNo and weekDays; when it is
        // above 1, an extra P(1) is applied before P(weekDays).
        if (startWeekOfMonth.getChronology().dayOfWeek().get(startWeekOfMonth.getMillis()) <= 1) {

            return dateFormatter
                    .withYear(year)
                    .withMonthOfYear(weekNo)
                    .dayOfMonth()
                    .withMinimumValue()
                    .plusWeeks(weekDays)
                    .withDayOfWeek(1)
                    .withTimeAtStartOfDay();
        }

        return dateFormatter
                .withYear(year)
                .withMonthOfYear(weekNo)
                .dayOfMonth()
                .withMinimumValue()
                .plusWeeks(1)
                .plusWeeks(weekDays)
                .withDayOfWeek(1)
                .withTimeAtStartOfDay();
    }

    public static long periodStartMillis(int period, int offset) {
        final DateTime dateFormatter = new DateTime()
                .withDayOfWeek(period);

        // With an offset of 0 the R(...) adjustment is skipped and the value built from Q(period)
        // is used as it is; periodEndMillis is the same except that it ends with U() instead of
        // T().
        return (offset != 0
                ? dateFormatter.withMillis(dateFormatter.getChronology().weeks().subtract(dateFormatter.getMillis(), offset))
                : dateFormatter)
                .withTime(23, 59, 59, 999)
                .getMillis();
    }

    public static long periodEndMillis(int period, int offset) {
        final DateTime dateFormatter = new DateTime()
                .withDayOfWeek(period);

        return (offset != 0
                ? dateFormatter.withMillis(dateFormatter.getChronology().weeks().subtract(dateFormatter.getMillis(), offset))
                : dateFormatter)
                .withTimeAtStartOfDay()
                .getMillis();
    }

    public static String formatMediumDate(Long date) {
        // Any exception while building or formatting yields "-" rather than reaching the caller.
        try {
            DateTime temporal = new DateTime(date);

            return DateTimeFormat
                    .forPattern("MMM dd, yyyy")
                    .withZone(DateTimeZone.getDefault())
                    .withLocale(Locale.getDefault())
                    .print(temporal);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }

    public static String formatDateTime(Long date) {
        DateTime temporal = new DateTime(date);

        // Unlike formatMediumDate this has no try block, so failures reach the caller.
        return DateTimeFormat
                .forPattern("MMM dd, yyyy 'at' HH:mm")
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static String formatIsoTimestamp(Long date) {
        DateTime temporal = new DateTime(date);

        // 'T' and 'Z' are quoted literals, so the time is printed in UTC, the zone that the literal
        // Z names.
        return DateTimeFormat
                .forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .withZone(DateTimeZone.UTC)
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static String formatDateUsingPattern(String pattern, long time) {
        DateTime temporal = new DateTime(time);

        return DateTimeFormat
                .forPattern(pattern)
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static long parseToMillis(String time, String dateTimeFormat) {
        try {
            Timber.d(">>> Time to format: %s", time);
            // The pattern is read in the default locale; an invalid pattern throws
            // IllegalArgumentException, which is not caught here.
            DateFormat dateFormat = new SimpleDateFormat(dateTimeFormat);
            Date parse = dateFormat.parse(time);
            // The millis come from the format's calendar rather than from the returned Date; a
            // null time or pattern throws NullPointerException and, like a ParseException, gives
            // -1.
            return parse != null ? dateFormat.getCalendar().getTimeInMillis() : -1;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String formatLocalDate(String pattern, long time) {
        DateTime temporal = new DateTime(time);

        return DateTimeFormat
                .forPattern(pattern)
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(temporal);
    }

    public static String formatDurationMinutes(double durationMinute) {
        // The values are used as they are named: under 1 gives "< 1 min", under 60 gives whole
        // minutes, under 1440 gives whole hours, and anything else whole days, each truncated. For
        // example 45.7 gives "45 mins", 90 gives "1 hrs" and 3000 gives "2 days".
        double minute = 60.0;
        double hour = 1440.0;
        String duration;

        if (durationMinute < 1) {
            duration = "< 1 min";
        } else if (durationMinute < minute) {
            duration = (int) durationMinute + " mins";
        } else if (durationMinute >= minute && durationMinute < hour) {
            duration = (int) (durationMinute / 60) + " hrs";
        } else {
            duration = (int) (durationMinute / 1440) + " days";
        }

        return duration;
    }

    public static DateTime firstOfMonth(
            int year, int weekNo
    ) {
        DateTime dateTime = new DateTime()
                .withYear(year);

        // The year is set through V first, then weekNo goes through U().R(...) on that value's o,
        // followed by Q(1) and U().
        return dateTime
                .withMillis(dateTime.getChronology().weekOfWeekyear().set(dateTime.getMillis(), weekNo))
                .withDayOfWeek(1)
                .withTimeAtStartOfDay();
    }

    public static String formatAmount(
            String value,
            String code
    ) {
        // Both a null value and one Double.parseDouble rejects give "0", without the currency
        // code.
        if (value == null) {
            return "0";
        }

        NumberFormat instance;
        String amount = "0";

        try {
            double amountDouble = Double.parseDouble(value);
            instance = NumberFormat.getNumberInstance(Locale.getDefault());
            if (code != null) {
                // The code is put before the grouped number; for example "1500.5" with "UGX" in an
                // English locale gives "UGX 1,500.5".
                amount = String.format("%s %s", code, instance.format(amountDouble));
            } else {
                amount = instance.format(amountDouble);
            }

        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        return amount;
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at
        // density 1.5 is 4.5, plus 0.5 is 5.0, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Calendar endOfDay(Date from) {
        // Uses the default time zone; the fields are set to the day's last millisecond, and a null
        // date throws from setTime.
        Calendar end = Calendar.getInstance();
        end.setTime(from);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 999);
        return end;
    }

    public static Calendar todayStart() {
        // Gives local midnight of the current day in the default time zone, the start that matches
        // endOfDay's bound.
        Calendar start = Calendar.getInstance();
        start.setTime(new Date());
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    public static boolean isAtLeast18(String dateOfBirth) {
        try {
            // calculate the age
            return Years.yearsBetween(
                    DateTime.parse(dateOfBirth, DateTimeFormat.forPattern("dd/MM/yyyy")),
                    new DateTime()
            ).getYears() >= 18;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from parsing is logged and the method returns false, so
            // unreadable input counts as under 18.
            Timber.e(e);
        }

        return false;
    }

    public static boolean containsValue(String needle, String[] haystack) {
        // Objects.equals lets a null needle match a null entry; an empty array gives false and a
        // null array throws.
        for (String val : haystack) {
            // return if found
            if (Objects.equals(val, needle))
                return true;
        }
        return false;
    }

    public static Status toStatus(String status) {
        String[] successes = new String[]{
                "success",
                "succeeded",
                "approved",
                "disbursed",
                "accepted"
        };

        String[] failures = new String[]{
                "failed",
                "rejected",
                "cancelled"
        };

        if (status == null) {
            return Status.PENDING;
        } else if (containsValue(status.toLowerCase(Locale.ENGLISH), successes)) {
            return Status.SUCCESS;
        } else if (containsValue(status.toLowerCase(Locale.ENGLISH), failures)) {
            return Status.FAILED;
        } else {
            return Status.PENDING;
        }
    }

    public static Bundle orDefaultBundle(@Nullable Bundle bundle, @Nullable Bundle defaultBundle) {
        // Never returns null: the given bundle wins, then the default, then a new empty Bundle.
        if (bundle == null) {
            if (defaultBundle != null) {
                bundle = defaultBundle;
            } else {
                bundle = new Bundle();
            }
        }
        return bundle;
    }

    public static void openMaps(@NonNull Context context, @NonNull Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.google.android.apps.maps");

        // Checking resolveActivity first means a missing Maps app shows a toast instead of
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Google maps not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static String togglePhoneSign(String phone) {
        // String.replace swaps every occurrence, not only the first: "+256+1" becomes "-256-1".
        // Any other start gets a "+" added, so "" becomes "+", and a null phone throws.
        if (phone.startsWith("+")) {
            return phone.replace("+", "-");
        } else if (phone.startsWith("-")) {
            return phone.replace("-", "+");
        } else {
            return "+".concat(phone);
        }
    }

    public static void openUrl(@NonNull Context context, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No handler check or catch here, so a URL nothing can open throws
        // ActivityNotFoundException to the caller.
        context.startActivity(intent);
    }

    /**
     * Returns an  Object representing an optional intent  extra
     *
     * @param intent Intent
     * @param key    the name of the  extra data to retrieve.
     */
    public static Object getIntentExtra(Intent intent, String key) {
        Object extra = null;
        // Null is returned when the intent is null, has no extras, lacks the key, or maps the key
        // to null.
        if (intent != null && intent.getExtras() != null && intent.hasExtra(key)) {
            extra = intent.getExtras().get(key);
            Timber.d("Utils.getIntentExtra() extra: %s", extra);
        } else {
            Timber.i("Utils.getIntentExtra() extra: null");
        }
        return extra;
    }

    /**
     * Returns an Object representing an  optional activity extra
     *
     * @param activity the activity whose intent is read
     * @param key      the name of the  extra data to retrieve.
     */
    public static Object getActivityExtra(AppCompatActivity activity, String key) {
        // The activity must be non-null, since getIntent is called on it directly.
        return getIntentExtra(activity.getIntent(), key);
    }

    public static void showUpdateDialog(Context context, UpdateDialogEntity updateDialogEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(2132019177);
        // The message is parsed as HTML, so tags in it are rendered in the dialog rather than
        // shown as text.
        Spanned message = Html.fromHtml(updateDialogEntity.getMessage());
        builder.setMessage(message);

        if (updateDialogEntity.isImmediate()) {
            builder.setPositiveButton(
                    R.string.dialog_positive_button,
                    (dialog, which) -> {
                        // Opens the app store page
                        openAppStorePage(context);
                    });

            // An immediate update offers just the one store button and cannot be cancelled by back
            // or an outside touch.
            builder.setCancelable(false);
        } else {
            builder.setPositiveButton(
                    R.string.dialog_later_button,
                    (dialog, which) -> {
                        // Opens the app store page
                        openAppStorePage(context);
                    });
            // Only the optional path has a negative button, which just closes the dialog.
            builder.setNegativeButton(
                    2132018137,
                    (dialog, which) -> dialog.dismiss());
            builder.setCancelable(true);
        }

        builder.show();
    }

    public static Intent buildNotificationSettingsIntent(Context context) {
        Timber.d("AcmeSequence: Utils.openNotificationSettings() for android version: %s",
                Build.VERSION.RELEASE);

        Intent intent;
        // From Android O the app's own notification screen is opened by package extra; older
        // versions fall back to the app details screen addressed by a package: URI. The intent is
        // returned, not started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + context.getPackageName()));
        }
        return intent;
    }

    public static String ordinalSuffix(String no) {
        String findSuffix;
        // Matching is on the exact string, so "11" gives "11th" and "01" also gets "th"; a null
        // argument throws.
        switch (no) {
            case "1":
            case "21":
            case "31":
                findSuffix = "st";
                break;
            case "2":
            case "22":
                findSuffix = "nd";
                break;
            case "3":
            case "23":
                findSuffix = "rd";
                break;
            default:
                findSuffix = "th";
        }

        return no.concat(findSuffix);
    }

    public static String capitalize(String string) {
        if (string == null) return null;

        // The rest of the string is kept as it is, and toUpperCase uses the default locale; an
        // empty string fails on substring(0, 1) with StringIndexOutOfBoundsException.
        if (string.length() == 1) {
            return string.substring(0, 1).toUpperCase();
        } else {
            return string.substring(0, 1).toUpperCase()
                    + string.substring(1);
        }
    }

    /**
     * Registers the user's details as properties on the given tracker
     *
     * @param mixpanelAPI tracker that receives the properties
     * @param user        MeEntity, or null to clear the values
     */
    public static void applyGlobalProperties(AnalyticsTracker mixpanelAPI, MeEntity user) {
        // Both branches send the same four keys through hash.a cast to JSONObject to c; the null
        // branch sends each key with a null value.
        if (user != null) {
            JsonBuilder hash = JsonBuilder.create();
            hash.put("uuid", user.getUuid());
            hash.put("field_agent", user.getFieldAgentUuid());
            hash.put("agent", user.getAgentUuid());
            hash.put("phone", user.getPhoneNumber());
            mixpanelAPI.updateProfile2((JSONObject) hash.json);
        } else {
            JsonBuilder hash = JsonBuilder.create();
            hash.put("uuid", null);
            hash.put("field_agent", null);
            hash.put("agent", null);
            hash.put("phone", null);
            mixpanelAPI.updateProfile2((JSONObject) hash.json);
        }
    }

    // Names the app/ui listeners and report formatters call (added by area U); each hands on to the
    // helper above that does the same work.

    /** Same as showToast: a long toast with the message. */
    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Same as asActivity. */
    public static Activity getActivityFromLifecycleOwner(LifecycleOwner owner) {
        return asActivity(owner);
    }

    /** Start of the given day of the week (1 = Monday) in the week weekOffset weeks back, in millis. */
    public static long weekDay(int dayOfWeek, int weekOffset) {
        return periodEndMillis(dayOfWeek, weekOffset);
    }

    /** Formats millis with a Joda pattern (e.g. "d" for the day of the month); same as formatDatePattern. */
    public static String formatDatePart(String pattern, long date) {
        return formatDatePattern(pattern, date);
    }

    /** "dd MMM - dd MMM" label of the calendar month monthOffset months from now (0 this month, -1 last month). */
    public static String formatMonthRange(int monthOffset) {
        DateTime start = new DateTime().plusMonths(monthOffset).dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        DateTime end = start.dayOfMonth().withMaximumValue().withTime(23, 59, 59, 999);
        return formatDateRange(start.getMillis(), end.getMillis());
    }

    /** A calendar set to now. */
    public static Calendar today() {
        return Calendar.getInstance();
    }

    /** A calendar set to the given date. */
    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Flips an "oo" ordering field between ascending ("field") and descending ("-field"). */
    public static String toggleSortOrder(String order) {
        if (order == null) {
            return null;
        }
        return order.startsWith("-") ? order.substring(1) : "-" + order;
    }
}
