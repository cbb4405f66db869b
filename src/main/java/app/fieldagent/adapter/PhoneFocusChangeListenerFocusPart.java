/*
 * Parked (ROUND2 rule 3) from PhoneFocusChangeListener: its default case acts on app.focus.FocusState, a Compose
 * text-field internal R8 merged into the app that cannot compile against the served Compose; only kind 0 (the float
 * request form's phone field) is used by the app. Left out of the build (*Part.java).
 */
package app.fieldagent.adapter;

import app.focus.FocusState;

final class PhoneFocusChangeListenerFocusPart {
    Object target;

    void onFocusChange(boolean z) {
                FocusState focusState = (FocusState) this.target;
                focusState.focused = z;
                focusState.notifyChanged();
                if (!z) {
                    focusState.setVisible(false);
                    focusState.pending = false;
                    return;
                }
                return;
    }
}
