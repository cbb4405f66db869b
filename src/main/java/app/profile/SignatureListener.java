/*
 * Ties the submit button's visibility to the signature pad. The button is shown once a signature
 * is complete and hidden when the pad is cleared. It is left unchanged when signing starts.
 */
package app.profile;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignatureListener implements SignaturePad.OnSignedListener {
    public final FloatingActionButton submitButton;

    @Override
    public final void onStartSigning() {
    }

    public SignatureListener(FloatingActionButton floatingActionButton) {
        this.submitButton = floatingActionButton;
    }

    @Override
    public final void onSigned() {
        this.submitButton.show();
    }

    @Override
    public final void onClear() {
        this.submitButton.hide();
    }
}
