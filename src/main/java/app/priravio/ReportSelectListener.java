package app.priravio;

/** Callback invoked with a selected report tab. */
public interface ReportSelectListener {
    void onReportSelected(TransactionReportFragment fragment);
}
