package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

/**
 * Injector of FieldAgentLogFieldVisitFragment (BaseWizardFragment). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface FieldVisitFragmentInjector {
    void inject(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment);
}
