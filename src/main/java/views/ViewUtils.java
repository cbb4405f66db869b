package views;

import android.graphics.Paint;
import android.widget.TextView;

/** Small view helpers of the sign-in screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows a text view as a link: its text underlined. */
    public static void styleAsLink(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
