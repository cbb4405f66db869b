/*
 * Two unrelated one-line setters: one sets a FocusGroupNode's autofill importance to 1, the other
 * writes the colorMode field of a Configuration.
 */
package app.fcm;

import android.content.res.Configuration;

import app.support.FocusGroupNode;

public final class DisplayHelper {
    public static void setImportantForAutofill(FocusGroupNode contextNode) {
        contextNode.setImportantForAutofill(1);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
}
