/*
 * Parked cases of app.offline.CallbackAdapter (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from CallbackAdapter.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into CallbackAdapter.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.offline;

final class CallbackAdapterScreensPart {

    // ---- roles with no caller in the app (removed from the implements list): Deferred.DeferredHandler.handle (firebase-components internals l6/L5), CameraFeature.ResultCallback.onSuccess (kind 10 passport-front back image / witness signature URL; no screen builds them), compose DoubleFunction j (android ColorSpace OETF), CameraFeature.CameraFeatureCallback.onError (FieldAgentIssueCashFragment.SignatureListener; the issue-cash screen uses its own callbacks)
import android.content.Context;
import android.graphics.ColorSpace;
import android.widget.Toast;
import androidx.navigation.ActionOnlyNavDirections;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;
    @Override
    public void handle(Provider future) {
        l6.d_2 dependency = (l6.d_2) this.target;
        synchronized (dependency) {
            dependency.s = (L5.b_2) future.get();
            dependency.Y();
            dependency.s.b(dependency.r);
            return;
        }
    }
    @Override
    public void onSuccess(Uri uri) {
        switch (kind) {
            case 10:
                {
                    GmAfrimoneyCustomerRegPassportFrontStepFragment fragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) this.target;
                    fragment.setLoadingState(false);
                    fragment.viewModel.updateCustomer(new AfrimoneyCustomerEntity().setIdImageBackUrl(uri.toString()));
                    fragment.viewModel.navigate(fragment.requireActivity(), new ActionOnlyNavDirections(2131362024));
                    return;
                }
            default:
                {
                    String url = uri.toString();
                    ((AgentContractEntity) this.target).setWitnessSignatureUrl(url);
                    return;
                }
        }
    }
    @Override
    public double j(double d) {
        return ((ColorSpace.Rgb) (ColorSpace) target).getOetf().applyAsDouble(d);
    }

    @Override
    public void onError(Exception error) {
        FieldAgentIssueCashFragment.SignatureListener listener = (FieldAgentIssueCashFragment.SignatureListener) this.target;
        listener.getClass();
        Sa.a_2.e(error);
        FieldAgentIssueCashFragment fragment = listener.this$0;
        fragment.floatCash.setToAccountSignatureUrl(null);
        Context context = fragment.requireContext();
        fragment.toAccountSignature.setError(context.getString(2132017886));
        Toast.makeText(context, context.getString(2132017886), 0).show();
    }
}
