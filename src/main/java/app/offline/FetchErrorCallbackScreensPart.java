/*
 * Parked cases of app.offline.FetchErrorCallback (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from FetchErrorCallback.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into FetchErrorCallback.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.offline;

final class FetchErrorCallbackScreensPart {

    // ---- kind 3 value (app.fieldagent.support.AgentDiscoveryFormFragment street input: no file holds that class, no screen builds kind 3) and compose DoubleFunction j (android ColorSpace EOTF; removed from the implements list, no app caller)
import app.fieldagent.support.AgentDiscoveryFormFragment;
import android.graphics.ColorSpace;
            case 3:
                {
                    AgentDiscoveryFormFragment fragment = (AgentDiscoveryFormFragment) target;
                    Intrinsics.f("this$0", fragment);
                    ProfileWizardBinding wizard = fragment.binding;
                    Intrinsics.c(wizard);
                    return String.valueOf(wizard.streetInput.getText());
                }
    @Override
    public double j(double d) {
        return ((ColorSpace.Rgb) (ColorSpace) target).getEotf().applyAsDouble(d);
    }
}
