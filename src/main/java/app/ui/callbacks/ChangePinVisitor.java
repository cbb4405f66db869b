package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;

/** Injects a ChangePinActivity; the activity component implements it. */
public interface ChangePinVisitor {
    void onChangePin(ChangePinActivity changePinActivity);
}
