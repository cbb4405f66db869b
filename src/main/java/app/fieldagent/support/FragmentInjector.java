package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

/**
 * Injector of FieldAgentIssueCashFragment (app.fieldagent.support.InjectableFragment). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface FragmentInjector {
    void bind(FieldAgentIssueCashFragment fieldAgentIssueCashFragment);
}
