/*
 * Lines of app.offline.FetchErrorCallback that stay out of the build: value kind 3 of getValue, which reads the
 * street field of app.fieldagent.support.AgentDiscoveryFormFragment, a screen that no file holds; no screen builds a
 * FetchErrorCallback of kind 3, so that kind now gives the default value. The lines go back into getValue once that
 * screen exists. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.offline;

final class FetchErrorCallbackScreensPart {

import app.fieldagent.support.AgentDiscoveryFormFragment;
            case 3:
                {
                    AgentDiscoveryFormFragment fragment = (AgentDiscoveryFormFragment) target;
                    Intrinsics.f("this$0", fragment);
                    ProfileWizardBinding wizard = fragment.binding;
                    Intrinsics.c(wizard);
                    return String.valueOf(wizard.streetInput.getText());
                }
}
