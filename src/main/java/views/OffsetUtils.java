package views;

import android.view.View;

import java.util.Locale;

/**
 * Small view helpers of the float-cash request screens: a visibility flag from a condition, and the
 * colour (as "#RRGGBB", for Color.parseColor) in which a request status is written.
 */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** View.VISIBLE when shown, else View.GONE. */
    public static int visibilityOf(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /**
     * The colour of a request status: green once approved or carried out, orange while waiting,
     * red when refused or called off, grey for any other status.
     */
    public static String statusColor(String status) {
        String value = status == null ? "" : status.trim().toUpperCase(Locale.ROOT);
        switch (value) {
            case "APPROVED":
            case "ACCEPTED":
            case "COMPLETED":
            case "DISBURSED":
            case "COLLECTED":
            case "ISSUED":
            case "SUCCESS":
                return "#3FB76C";
            case "PENDING":
            case "ASSIGNED":
            case "REASSIGNED":
            case "IN_PROGRESS":
                return "#F58220";
            case "REJECTED":
            case "CANCELLED":
            case "CANCELED":
            case "FAILED":
            case "EXPIRED":
                return "#EC145B";
            default:
                return "#757575";
        }
    }

    /** Same as statusColor: the name the float-cash list adapter calls it by. */
    public static String toColorHex(String status) {
        return statusColor(status);
    }
}
