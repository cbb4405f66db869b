package newpin;

import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

/** Injects a NewPinActivity; the activity component implements it. */
public interface NewPinActivityInjector {
    void injectNewPinActivity(NewPinActivity newPinActivity);
}
