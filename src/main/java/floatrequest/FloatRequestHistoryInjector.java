package floatrequest;

import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestHistoryFragment;

/** The fragment component as FloatRequestHistoryFragment sees it (app.di.FragmentMembersInjector implements it). */
public interface FloatRequestHistoryInjector {
    void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment fragment);
}
