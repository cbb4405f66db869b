package floatrequest;

import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

/** The fragment component as ActiveFloatRequestFragment sees it (app.di.FragmentMembersInjector implements it). */
public interface ActiveFloatRequestInjector {
    void injectActiveFloatRequestFragment(ActiveFloatRequestFragment fragment);
}
