package app.priravio;

/**
 * Receives a {@link DailyReportFragment}.
 */
public interface DailyReportCallback {
    void onFragmentEvent(DailyReportFragment fragment);
}
