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
import app.auth.AuthStatus;
import app.auth.AuthStateNotifier;
import app.auth.BaseAuthProvider;
import app.binding.FirstLoginBinding;
import app.binding.ProfileFormBinding;
import app.binding.ProfileWizardBinding;
import app.binding.ResetPasswordBinding;
import app.camera.CameraFeature;
import resource.ResourceError;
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

import form.validation.ValueSource2;
import form.validation.ValueSource;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.colorspace.Rgb;
import kotlin.ranges.RangesKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import androidx.lifecycle.MutableLiveData;
import kotlin.reflect.KProperty;

public final class PinInputHolder implements ValueSource, ValueSource2, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, OnCompleteListener, DoubleFunction, PinInputComponent.PinListener, CameraFeature.UploadCallback, CameraFeature.CameraFeatureCallback {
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
	public void onRefresh() {
		int code = BluetoothScanActivity.REQUEST_CODE;
		BluetoothScanActivity activity = (BluetoothScanActivity) this.target;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// Filters the activity's current device collection, passes the result through y9.r.P, and
		// hands it to submitDevices.
		activity.submitDevices(CollectionsKt.toList(activity.filterDevices(activity.devices.values())));
	}

	@Override
	public void onUploaded(Uri uri) {
		// Stores the uploaded file's URI string as the agent's front national ID photo URL.
		String url = uri.toString();
		((AgentEntity) this.target).setNationalIdFrontPhotoUrl(url);
	}

	@Override
	public void onConfigureTab(TabLayout.Tab tab, int position) {
		// Labels each tab with the first element of the adapter page at the same position.
		tab.setText((String) ((CoordinatorFieldAgentReviewRequestsZMFragment) this.target).adapter.statusPairs.get(position).first);
	}

	@Override
	public Object getValue() {
		Object target = this.target;
		switch (kind) {
			case 1:
				{
					EzeeMoneyResetPasswordFragment fragment = (EzeeMoneyResetPasswordFragment) target;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					ResetPasswordBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					// The binding is read from the fragment on every call, so the value comes from
					// the view that is current at that moment.
					return String.valueOf(binding.usernameInput.getText());
				}
			case 3:
				{
					KProperty<Object>[] fields = AcsAgentDiscoveryFragment.$$delegatedProperties;
					ProfileFormBinding binding = (ProfileFormBinding) target;
					Intrinsics.checkNotNullParameter(binding, "$this_getFormValidator");
					return String.valueOf(binding.phoneInput.getText());
				}
			case 4:
				{
					EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
					Intrinsics.checkNotNullParameter(presenter, "this$0");
					ProfileWizardBinding binding = presenter.binding;
					Intrinsics.checkNotNull(binding);
					return String.valueOf(binding.alternatePhoneInput.getText());
				}
			default:
				// Kinds 0, 2 and anything above 4 land here and need an EditText target.
				return ((EditText) target).getText().toString();
		}
	}

	public void report(Object value) {
		showError(value);
	}

	public void showError(Object value) {
		String message = (String) value;
		EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		FirstLoginBinding binding = fragment.binding;
		Intrinsics.checkNotNull(binding);
		binding.usernameLayout.setError(message);
	}

	@Override
	public double invoke(double value) {
		Rgb model = (Rgb) this.target;
		// Passes value through Q9.e_2.i together with model.e and model.f, then passes that result
		// to model.n.j.
		return model.getOetf().invoke(RangesKt.coerceIn(value, (double) model.getMinValue(0), (double) model.getMaxValue(0)));
	}

	@Override
	public void onComplete(Task task) {
		BaseAuthProvider provider = (BaseAuthProvider) this.target;
		provider.getClass();
		// If task.o() is false, or p0 returns null, a default AuthResult is published. VALID_AUTH
		// with a User is published only when both checks succeed.
		if (task.isSuccessful()) {
			FirebaseUser result = ((com.google.firebase.auth.AuthResult) task.getResult()).getUser();
			if (result != null) {
				String[] names = new String[1];
								String firstValue = result.getUid();
				String secondValue = result.getEmail();
				String thirdValue = result.getDisplayName();
				names[0] = result.getPhoneNumber();
				// The User is built from the o, s and q values of M_2 and a one-element array
				// holding t.
				User user = new User(firstValue, secondValue, thirdValue, names);
				Timber.d("SampleSequence(): fakeSignIn() VALID AUTH");
				AuthStateNotifier notifier = provider.stateNotifier;
				AuthStatus authState = AuthStatus.VALID_AUTH;
				notifier.publishResult(new AuthResult(authState, user));
			} else {
				Timber.w("SampleSequence(): fakeSignIn() sign in was successful but an error occurred : INVALID AUTH");
				provider.stateNotifier.publishResult(new AuthResult());
			}
		} else {
			Timber.w("SampleSequence(): fakeSignIn() sign in was NOT successful. INVALID AUTH");
			provider.stateNotifier.publishResult(new AuthResult());
		}
	}

	@Override
	public void onError(Exception e) {
		// Wraps the exception message in an error Resource with null data and passes it to the
		// target's n method.
		Resource resource = Resource.error(null, new ResourceError(e.getMessage()));
		((MutableLiveData) this.target).postValue(resource);
	}
}
