package app.ui.report;

/** The activity component as ProfileActivity sees it: ProfileActivity has no injected members. */
public interface ProfileActivityEntryPoint {
}
