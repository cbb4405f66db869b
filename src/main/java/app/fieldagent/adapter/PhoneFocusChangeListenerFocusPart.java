/*
 * Lines of app.fieldagent.adapter.PhoneFocusChangeListener that stay out of the build: its default case, which acts
 * on app.focus.FocusState, a Compose text-field internal that R8 merged into the app and that no file holds (the served
 * Compose keeps it internal). The app uses only kind 0, the phone field of the float request form. The pom leaves
 * *Part.java files out of the build, and nothing refers to this file.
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
