/*
 * Serves as one adapter for many callback interfaces. Each method casts the held target to the
 * type its own callback needs. Only getValue looks at kind, and it reads a text field from a
 * different form binding for each kind. Every other method ignores kind, so an instance must be
 * built with a target that matches the callback it is registered for. Otherwise the cast throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.net.Uri;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.AuthResult;
import app.auth.AuthState;
import app.auth.AuthStateNotifier;
import app.auth.BaseAuthProvider;
import app.binding.FirstLoginBinding;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.binding.ResetPasswordBinding;
import app.camera.CameraFeature;
import app.data.ApiError;
import resource.Resource;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;

import com.google.android.material.tabs.TabLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.coordinator.CoordinatorFieldAgentReviewRequestsZMFragment;

import form.validation.ValueProvider;
import form.validation.ValueSource;

import L5.M_2;
import L5.P_2;

public final class PinInputHolder implements ValueSource, ValueProvider, SwipeRefreshLayout.f_2, com.google.android.material.tabs.d_2.b_2, K4.e_2, s0.i_2, PinInputComponent.PinListener, CameraFeature.UploadCallback, CameraFeature.CameraFeatureCallback {
	/**
	 * Chooses the field that getValue reads: 1, 3 and 4 select specific bindings, and any other
	 * value treats the target as an EditText.
	 */
	public final int kind;
	public final Object target;

	public PinInputHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void a() {
		int code = BluetoothScanActivity.REQUEST_CODE;
		BluetoothScanActivity activity = (BluetoothScanActivity) this.target;
		L9.m_2.f("this$0", activity);
		// Filters the activity's current device collection, passes the result through y9.r.P, and
		// hands it to submitDevices.
		activity.submitDevices(y9.r.P(activity.filterDevices(activity.devices)));
	}

	@Override
	public void onUploaded(Uri uri) {
		// Stores the uploaded file's URI string as the agent's front national ID photo URL.
		String url = uri.toString();
		((AgentEntity) this.target).setNationalIdFrontPhotoUrl(url);
	}

	@Override
	public void f(TabLayout.g_2 tab, int position) {
		// Labels each tab with the first element of the adapter page at the same position.
		tab.a((String) ((CoordinatorFieldAgentReviewRequestsZMFragment) this.target).adapter.pages.get(position).first);
	}

	@Override
	public Object getValue() {
		Object target = this.target;
		switch (kind) {
			case 1:
				{
					EzeeMoneyResetPasswordFragment fragment = (EzeeMoneyResetPasswordFragment) target;
					L9.m_2.f("this$0", fragment);
					ResetPasswordBinding binding = fragment.binding;
					L9.m_2.c(binding);
					// The binding is read from the fragment on every call, so the value comes from
					// the view that is current at that moment.
					return String.valueOf(binding.usernameInput.getText());
				}
			case 3:
				{
					R9.f_2<Object>[] fields = AcsAgentDiscoveryFragment.delegatedProperties;
					ProfileFormBinding binding = (ProfileFormBinding) target;
					L9.m_2.f("$this_getFormValidator", binding);
					return String.valueOf(binding.phoneInput.getText());
				}
			case 4:
				{
					EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
					L9.m_2.f("this$0", presenter);
					ProfileWizardBinding binding = presenter.binding;
					L9.m_2.c(binding);
					return String.valueOf(binding.alternatePhoneInput.getText());
				}
			default:
				// Kinds 0, 2 and anything above 4 land here and need an EditText target.
				return ((EditText) target).getText().toString();
		}
	}

	@Override
	public void showError(Object value) {
		String message = (String) value;
		EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
		L9.m_2.f("this$0", fragment);
		FirstLoginBinding binding = fragment.binding;
		L9.m_2.c(binding);
		binding.usernameLayout.setError(message);
	}

	@Override
	public double j(double value) {
		s0.o_2 model = (s0.o_2) this.target;
		// Passes value through Q9.e_2.i together with model.e and model.f, then passes that result
		// to model.n.j.
		return model.n.j(Q9.e_2.i(value, model.e, model.f));
	}

	@Override
	public void onComplete(K4.j_2 task) {
		BaseAuthProvider provider = (BaseAuthProvider) this.target;
		provider.getClass();
		// If task.o() is false, or p0 returns null, a default AuthResult is published. VALID_AUTH
		// with a User is published only when both checks succeed.
		if (task.o()) {
			P_2 result = ((K5.c_2) task.k()).p0();
			if (result != null) {
				String[] names = new String[1];
				M_2 info = result.p;
				String firstValue = info.o;
				String secondValue = info.s;
				String thirdValue = info.q;
				names[0] = info.t;
				// The User is built from the o, s and q values of M_2 and a one-element array
				// holding t.
				User user = new User(firstValue, secondValue, thirdValue, names);
				Sa.a_2.a("SampleSequence(): fakeSignIn() VALID AUTH");
				AuthStateNotifier notifier = provider.notifier;
				AuthState authState = AuthState.VALID_AUTH;
				notifier.publish(new AuthResult(authState, user));
			} else {
				Sa.a_2.g("SampleSequence(): fakeSignIn() sign in was successful but an error occurred : INVALID AUTH");
				provider.notifier.publish(new AuthResult());
			}
		} else {
			Sa.a_2.g("SampleSequence(): fakeSignIn() sign in was NOT successful. INVALID AUTH");
			provider.notifier.publish(new AuthResult());
		}
	}

	@Override
	public void onError(Exception e) {
		// Wraps the exception message in an error Resource with null data and passes it to the
		// target's n method.
		Resource resource = Resource.error(null, new ApiError(e.getMessage()));
		((Z1.z_2) this.target).n(resource);
	}
}
