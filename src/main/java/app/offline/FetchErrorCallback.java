/*
 * A second multi-purpose adapter in the same style: kind selects the behaviour, and target is cast
 * to the type that behaviour needs. It logs failed offline fetches, reads form values and reports
 * a validation message. It also applies a colour decoding function and handles a failed passport
 * upload.
 */
package app.offline;

import form.validation.ValueSource2;
import form.validation.ValueSource;
import app.camera.CameraFeature;
import app.data.sync.SessionRepository;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;

import android.graphics.ColorSpace;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class FetchErrorCallback implements ErrorCallback, ValueSource2, ValueSource, DoubleFunction, CameraFeature.CameraFeatureCallback {
    public final int kind;
    public final Object target;

    public FetchErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFetchFailed(Throwable e) {
        // Logs at error level with the exception attached. Target is cast to SessionRepository for
        // the message, so any other type throws ClassCastException.
        Timber.e(e, "Offline: OfflineFetchHelper: fetch(%s) FAILED", (SessionRepository) target);
    }

    @Override
    public Object getValue() {
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    KProperty<Object>[] props = AcsAgentDiscoveryFragment.$$delegatedProperties;
                    ProfileFormBinding binding = (ProfileFormBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_getFormValidator");
                    // String.valueOf yields "null" if the text is null, so validators see that
                    // string rather than a null.
                    return String.valueOf(binding.birthdateInput.getText());
                }
            default:
                return ((TextView) target).getText().toString();
        }
    }

    @Override
    public void report(Object value) {
        String message = (String) value;
        EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) this.target;
        // checkNotNull throws if the presenter has no binding at that moment, so the message is
        // never set on a missing layout.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ProfileWizardBinding binding = presenter.binding;
        Intrinsics.checkNotNull(binding);
        binding.deadlineLayout.setError(message);
    }

    @Override
    public double invoke(double d) {
        // The inverse of the OETF in CallbackAdapter: the EOTF maps an encoded component back to
        // linear light.
        return ((ColorSpace.Rgb) (ColorSpace) target).getEotf().applyAsDouble(d);
    }

    @Override
    public void onError(Exception e) {
        // Any upload error ends the loading state first, then logs the error and shows a generic
        // toast.
        GmAfrimoneyCustomerRegPassportFrontStepFragment fragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;
        fragment.setLoadingState(false);
        Timber.e(e);
        Toast.makeText(fragment.requireContext(), "Error occurred!", Toast.LENGTH_SHORT).show();
    }
}
