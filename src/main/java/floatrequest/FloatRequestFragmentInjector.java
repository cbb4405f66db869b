package floatrequest;

import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;

/** The fragment component as FloatRequestFragment sees it (app.di.FragmentMembersInjector implements it). */
public interface FloatRequestFragmentInjector {
    void injectFloatRequestFragment(FloatRequestFragment fragment);
}
