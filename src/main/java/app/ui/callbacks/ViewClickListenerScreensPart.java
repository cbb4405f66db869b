/*
 * Parked cases of app.ui.callbacks.ViewClickListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ViewClickListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ViewClickListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ViewClickListenerScreensPart {

    // ---- default (kinds other than 0-6): app.history.HistoryListener (request-history screen) reload; no file holds HistoryListener, no screen builds such a kind
import app.history.HistoryListener;
            default:
                HistoryListener historyListener = (HistoryListener) receiver;
                HistoryListener.Companion companion = HistoryListener.Companion;
                Intrinsics.checkNotNullParameter(historyListener, "this$0");
                historyListener.reload();
                return;
}
