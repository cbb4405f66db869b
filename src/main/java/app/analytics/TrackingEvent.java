/*
 * Carries an event name string and can serialize it as a small JSON object.
 * FirebaseAnalyticsLogger passes idToken on when it logs an event.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

import ui.fieldagent.form.Action;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingEvent {
    public final String idToken;

    public TrackingEvent(Action action, String tlrType) {
        // For example, an Action named SUBMIT with type "cash" gives "SUBMIT_cash".
        this.idToken = action.name() + "_" + tlrType;
    }

    public String a() throws JSONException {
        JSONObject nameAsJson = new JSONObject();
        nameAsJson.put("idToken", this.idToken);
        return nameAsJson.toString();
    }

    public TrackingEvent(String str, int kind) {
        switch (kind) {
            case 1:
                // Kind 1 runs ArgumentChecks.checkArgument on the string first; every other kind
                // stores it without that call.
                Preconditions.checkNotEmpty(str);
                this.idToken = str;
                return;
            default:
                this.idToken = str;
                return;
        }
    }
}
