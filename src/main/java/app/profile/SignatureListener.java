package app.profile;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prologapp.signaturepad.views.SignaturePad;

public final class SignatureListener implements SignaturePad.c_2 {
    public final FloatingActionButton submitButton;

    @Override
    public final void c() {
    }

    public SignatureListener(FloatingActionButton floatingActionButton) {
        this.submitButton = floatingActionButton;
    }

    @Override
    public final void a() {
        this.submitButton.o();
    }

    @Override
    public final void b() {
        this.submitButton.h();
    }
}
