/*
 * Gathers several unrelated callbacks for the login, field-agent and profile screens behind one
 * class. Each method casts target to the single type its callback expects. Only showError looks at
 * kind. An instance therefore works only for the callback whose cast matches the object it was
 * built with, and any other call throws ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FirstLoginBinding;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.profile.ProfilePhotoFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import form.validation.ValueSource2;
import form.validation.ValueSource;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.PopupMenu;
import android.view.MenuItem;

public final class ConfirmPasswordCallback implements ValueSource, ActivityResultCallback, ValueSource2, PopupMenu.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener, DoubleFunction, ProfileCameraComponent.ActionListener {
	public final int kind;
	public final Object target;

	public ConfirmPasswordCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onRefresh() {
		FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.target;
		// Reloads the agents with the fragment's current filters.
		fragment.loadAgents(fragment.filters);
	}

	@Override
	public void onCameraClosed(ProfileCameraComponent component) {

	}

	@Override
	public void onActivityResult(Object value) {
		ActivityResult result = (ActivityResult) value;
		int noFlags = LoginActivity.NO_FLAGS;
		LoginActivity activity = (LoginActivity) this.target;
		activity.getClass();

		// Only a non-null result whose o field is -1 goes on. Any other result hides the progress
		// indicator and is logged as cancelled consent.
		if (result != null && result.getResultCode() == -1) {
			if (activity.apiClient == null) {
				return;
			}

			Intent data = result.getData();
			if (data == null) {
				return;
			}

			// The SMS text is passed to apiClient.extractCode. Any exception is logged and leaves
			// the code null.
			String stringExtra = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
			String code;
			try {
				code = activity.apiClient.extractCode(stringExtra);
			} catch (Exception e) {
				Timber.e(e);
				code = null;
			}

			Timber.d("onActivityResult: one time code is : %s", code);

			// If there is no verificationId or no code, progress stops and a snackbar shows a
			// string resource instead of filling the input.
			if (activity.verificationId == null || code == null) {
				activity.isProgress = Boolean.FALSE;
				activity.hideProgress();
				activity.showSnackbar(activity.getSnackbarAnchor(), activity.getString(2132018601));
				return;
			}

			activity.codeInput.setText("");
			activity.codeInput.setText(code);
		} else {
			Timber.d("onActivityResult: consent canceled by user");
			activity.hideProgress();
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) this.target;
		fragment.getClass();
		CharSequence title = item.getTitle();
		Objects.requireNonNull(title);
		String label = ((CharSequence) title).toString();
		fragment.analytics.logEvent("FA_SWITCH_TIME_PERIOD");

		// Matches the menu title against string resources. One title sets today's start through
		// the end of today and hides the filter. Another keeps the model's own dates and shows the
		// date filter with placeholders. Any other title clears the range.
		if (label.equals(fragment.getString(2132019088))) {
			CustomerActivationViewModel model = fragment.viewModel;
			model.getClass();
			model.setDateRange(AppUtils.todayStart(), AppUtils.endOfDay(new Date()));
			fragment.setFilterVisible(false);
		} else if (label.equals(fragment.getString(2132018885))) {
			CustomerActivationViewModel model = fragment.viewModel;
			model.setDateRange(model.getStartDate(), fragment.viewModel.getEndDate());
			fragment.startDateLayout.setPlaceholderText(fragment.getString(2132017739));
			fragment.endDateLayout.setPlaceholderText(fragment.getString(2132017739));
			fragment.setFilterVisible(true);
		} else {
			fragment.viewModel.setDateRange(null, null);
			fragment.setFilterVisible(false);
		}

		fragment.filterButton.setText(label);
		// page is reset before both loads run, so neither of them sees the page from the earlier
		// range.
		fragment.page = null;
		fragment.loadActivations(false);
		fragment.fetchCustomerActivations();
		return true;
	}

	@Override
	public void onUploadRequested(ProfileCameraComponent component, Uri uri, String name) {
		((ProfilePhotoFragment) this.target).viewModel.profilePhotoUri.postValue(uri);
	}

	@Override
	public Object getValue() {
		AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) this.target;
		Intrinsics.checkNotNullParameter(discovery, "this$0");
		ProfileWizardBinding binding = discovery.binding;
		Intrinsics.checkNotNull(binding);
		// Ignores kind and always reads the zip field from an AgentDiscoveryImpl target.
		return String.valueOf(binding.zipInput.getText());
	}

	public void report(Object value) {
		showError(value);
	}

	public void showError(Object value) {
		int selector = kind;
		String message = (String) value;
		switch (selector) {
			case 0:
				{
					EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.target;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					FirstLoginBinding binding = fragment.binding;
					Intrinsics.checkNotNull(binding);
					binding.confirmPasswordLayout.setError(message);
					return;
				}
			default:
				((RequestFloatViewModel.RequestForm) this.target).amountError = message;
				return;
		}
	}

	@Override
	public double invoke(double value) {
		TransferParameters params = (TransferParameters) this.target;
		// At or above e, the result is (b*value + c)^a; below e, it is value*d. For example, with
		// a=2, b=1, c=0, d=1, e=1, the value 2 gives 4 and the value 0.5 gives 0.5. The threshold
		// here is e alone, while the two root forms use e times d.
		return value >= params.getD() ? Math.pow(params.getA() * value + params.getB(), params.getGamma()) : value * params.getC();
	}
}
