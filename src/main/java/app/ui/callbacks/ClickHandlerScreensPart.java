/*
 * Lines of app.ui.callbacks.ClickHandler that stay out of the build: kind 4, which moves wizard.WizardStepper to its
 * next step; no file holds WizardStepper and no screen builds a ClickHandler of kind 4. The pom leaves *Part.java files
 * out of the build, and nothing refers to this file.
 */
package app.ui.callbacks;

final class ClickHandlerScreensPart {

    // ---- kind 4
import wizard.WizardStepper;
            case 4: {
                WizardStepper f = (WizardStepper) target;
                f.controller.next();
                break;
            }

}
