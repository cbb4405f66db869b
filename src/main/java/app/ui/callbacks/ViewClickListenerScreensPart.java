/*
 * Lines of app.ui.callbacks.ViewClickListener that stay out of the build: its default case (kinds other than 0-6),
 * which reloads the request history screen app.history.HistoryListener; no file holds that screen and no screen builds
 * such a kind. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.ui.callbacks;

final class ViewClickListenerScreensPart {

    // ---- default (kinds other than 0-6)
import app.history.HistoryListener;
            default:
                HistoryListener historyListener = (HistoryListener) receiver;
                HistoryListener.Companion companion = HistoryListener.Companion;
                Intrinsics.checkNotNullParameter(historyListener, "this$0");
                historyListener.reload();
                return;
}
