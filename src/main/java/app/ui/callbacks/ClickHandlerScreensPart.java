/*
 * Parked cases of app.ui.callbacks.ClickHandler (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ClickHandler.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ClickHandler.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ClickHandlerScreensPart {

    // ---- kind 4 (wizard.WizardStepper: no file holds it, no screen builds kind 4). Kind 1 went back into ClickHandler (round unpark).
import wizard.WizardStepper;
            case 4: {
                WizardStepper f = (WizardStepper) target;
                f.controller.next();
                break;
            }

}
