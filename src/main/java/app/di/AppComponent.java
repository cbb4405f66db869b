package app.di;

import app.fieldagent.support.Marker;
import app.ui.listeners.AuthActivityInjector;
import app.ui.report.ProfileActivityEntryPoint;
import app.zenrorex.menu.DeviceInfoInjector;
import app.zenrorex.menu.MainActivityCallback;
import app.zenrorex.menu.SplashCallback;

import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.DeviceInfoActivity;

/**
 * The activity graph's contract: Hilt's entry points (activity component, view-model factories, fragment builder) and
 * every activity injector the Hilt bases and their context listeners cast the activity component to.
 */
public abstract class AppComponent implements
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        SplashCallback, MainActivityCallback, DeviceInfoInjector, AuthActivityInjector,
        newpin.NewPinActivityInjector,
        pinreset.PinResetInjector, verification.AgentVerificationPinInjector, Marker,
        fieldagent.FieldAgentFloatCashRequestCallback,
        loanapplication.LoanApplicationCallback, ProfileActivityEntryPoint {


    public abstract void injectDeviceInfoActivity(DeviceInfoActivity activity);


    public abstract void injectAgentVerificationActivity(AgentVerificationActivity activity);


    public abstract void injectAppEntryPointActivity(AppEntryPointActivity activity);

}
