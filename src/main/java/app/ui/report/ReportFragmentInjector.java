package app.ui.report;

/** Field-injection interface for {@link ReportFragment}. */
public interface ReportFragmentInjector {
    void inject(ReportFragment instance);
}
