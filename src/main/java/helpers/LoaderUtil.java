package helpers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

/**
 * A modal loading dialog: a spinner with a message. show() opens it (or updates the message of the
 * one already open), hide() closes it. Screens keep one per screen.
 */
public final class LoaderUtil {
    public final Context context;
    public AlertDialog dialog;
    public TextView messageView;

    public LoaderUtil(Context context) {
        this.context = context;
    }

    public final void show(String message, boolean cancelable) {
        if (this.dialog == null) {
            LinearLayout layout = new LinearLayout(this.context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (24 * this.context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(this.context));
            this.messageView = new TextView(this.context);
            this.messageView.setPadding(padding, 0, 0, 0);
            layout.addView(this.messageView);
            this.dialog = new AlertDialog.Builder(this.context).setView(layout).create();
        }
        this.messageView.setText(message);
        this.dialog.setCancelable(cancelable);
        this.dialog.setCanceledOnTouchOutside(cancelable);
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public final boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public final void hide() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /** Same as hide(). */
    public final void hideLoader() {
        hide();
    }

    /** Hides the dialog and shows the message in a snackbar over the view. */
    public final void showSnackbar(View anchor, String message) {
        hide();
        if (anchor != null && message != null) {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
        }
    }

    // Names other screens' listeners call (added by area U).

    /** Same as hide(). */
    public final void dismiss() {
        hide();
    }

    /** Same as show(message, cancelable) (the PIN web page client's name). */
    public final void showProgress(String message, boolean cancelable) {
        show(message, cancelable);
    }

    /** Same as hide() (the PIN web page client's name). */
    public final void cancel() {
        hide();
    }

    /** Same as show(message, cancelable). */
    public final void showLoading(String message, boolean cancelable) {
        show(message, cancelable);
    }

    /** Same as hide(). */
    public final void hideLoading() {
        hide();
    }

    /** Shows the message in a snackbar over the view (no dialog involved). */
    public static void showMessage(View anchor, String message) {
        if (anchor != null && message != null) {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
