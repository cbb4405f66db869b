/*
 * Handles clicks with two captured objects, chosen by id: id 0 forwards a telco tap to the
 * adapter's click listener, and any other id appends the tapped key's digit to a PIN input
 * component and reports the new PIN.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Button;

import telco.Telco;
import app.core.util.MessageFormatter;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.ussd.TelcoAdapter;

public final class PinKeyClickListener implements View.OnClickListener {

    private final int id;
    private final Object instance;
    private final Object instance1;

    /**
     * Argument order is instance, id, then the second object; instance1 holds the Telco for id 0
     * or the key Button otherwise.
     */
    public PinKeyClickListener(Object obj, int i, Object obj2) {
        this.id = i;
        this.instance = obj;
        this.instance1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.instance1;
        Object obj2 = this.instance;
        switch (this.id) {
            case 0:
                // A null click listener turns the telco tap into a no-op.
                if (obj2 != null) {
                    ((TelcoAdapter.TelcoClickListener) obj2).onTelcoClick((Telco) obj);
                }
                return;
            default: {
                PinInputComponent component = (PinInputComponent) obj2;
                // Each key button carries its digit in the tag.
                String string = ((Button) obj).getTag().toString();
                // The pin field grows only while shorter than maxLength, e.g. with maxLength 4 and
                // pin 1234 a fifth tap leaves pin as 1234.
                if (component.pin.length() >= 0 && component.pin.length() < component.maxLength) {
                    component.pin = MessageFormatter.concat(new StringBuilder(), component.pin, string);
                }
                component.pinDisplay.append(string);
                component.pinInput.append(string);
                component.onPinChanged(component.pin);
                return;
            }
        }
    }
}
