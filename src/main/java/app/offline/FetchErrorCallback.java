package app.offline;

import app.form.ValueSource;
import app.form.ValueObserver;
import app.camera.CameraFeature;
import app.data.sync.SessionRepository;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.AgentDiscoveryPresenter;
import app.fieldagent.support.AgentDiscoveryFormFragment;

import android.graphics.ColorSpace;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FetchErrorCallback implements ErrorCallback, ValueSource, ValueObserver, s0.i_2, CameraFeature.CameraFeatureCallback {
    public final int kind;
    public final Object target;

    public FetchErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFetchFailed(Throwable e) {
        Sa.a_2.c(e, "Offline: OfflineFetchHelper: fetch(%s) FAILED", (SessionRepository) target);
    }

    @Override
    public Object getValue() {
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    KProperty<Object>[] props = AcsAgentDiscoveryFragment.B;
                    ProfileFormBinding binding = (ProfileFormBinding) target;
                    Intrinsics.f("$this_getFormValidator", binding);
                    return String.valueOf(binding.birthdateInput.getText());
                }
            case 3:
                {
                    AgentDiscoveryFormFragment fragment = (AgentDiscoveryFormFragment) target;
                    Intrinsics.f("this$0", fragment);
                    ProfileWizardBinding wizard = fragment.binding;
                    Intrinsics.c(wizard);
                    return String.valueOf(wizard.streetInput.getText());
                }
            default:
                return ((TextView) target).getText().toString();
        }
    }

    @Override
    public void onChanged(Object value) {
        String message = (String) value;
        AgentDiscoveryPresenter presenter = (AgentDiscoveryPresenter) this.target;
        Intrinsics.f("this$0", presenter);
        ProfileWizardBinding binding = presenter.binding;
        Intrinsics.c(binding);
        binding.deadlineLayout.setError(message);
    }

    @Override
    public double j(double d) {
        return ((ColorSpace.Rgb) (ColorSpace) target).getEotf().applyAsDouble(d);
    }

    @Override
    public void onError(Exception e) {
        GmAfrimoneyCustomerRegPassportFrontStepFragment fragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;
        fragment.setLoadingState(false);
        Sa.a_2.e(e);
        Toast.makeText(fragment.requireContext(), "Error occurred!", 0).show();
    }
}
