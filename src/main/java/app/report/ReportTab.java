package app.report;

import androidx.fragment.app.Fragment;

/**
 * One tab of a tabbed pager: the string resource of its title, the drawable resource of its icon
 * (0 for none) and the fragment it shows. Callers read the resources as titleRes/iconRes or
 * title/icon.
 */
public final class ReportTab {
    public final int titleRes;
    public final int iconRes;
    public final int title;
    public final int icon;
    public final Fragment fragment;

    public ReportTab(int titleRes, int iconRes, Fragment fragment) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.title = titleRes;
        this.icon = iconRes;
        this.fragment = fragment;
    }
}
