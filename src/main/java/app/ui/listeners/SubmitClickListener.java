/*
 * Handles three click actions chosen by kind, and owner and payload mean different things for each
 * kind. Kind 0 validates the first-login form, then sends the username, current password and new
 * password through the view model and observes the result against the view lifecycle owner. Kind 1
 * expands or collapses a row's detail section. Any other kind opens a non-cancelable confirmation
 * dialog whose positive button gets the float entity.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FirstLoginBinding;
import helpers.LoaderUtil;
import app.floatrequest.FloatRequestConfirmListener;
import app.floatrequest.FloatRequestDismissListener;

import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.FirstLoginObserver;
import com.zenrorex.zenrorex.ui.auth.LoginResultHandler;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

import form.validation.FormValidator;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

public final class SubmitClickListener implements View.OnClickListener {
	public final int kind;
	public final Object owner;
	public final Object payload;

	/**
	 * The arguments come in the order owner, kind, payload, unlike the kind-first constructors of
	 * the other listeners.
	 */
	public SubmitClickListener(Object owner, int kind, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				{
					EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) this.payload;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// If validateAll returns false, the click does nothing more.
					if (((FormValidator) this.owner).validateAll()) {
						FirstLoginBinding binding = fragment.binding;
						Intrinsics.checkNotNull(binding);
						// 8 is View.GONE, which hides any earlier error text before the request
						// starts.
						binding.errorText.setVisibility(View.GONE);
						LoaderUtil loaderUtil = fragment.loaderUtil;
						if (loaderUtil == null) {
							// A missing loaderUtil or viewModel leads to throw null, so the click
							// ends with a NullPointerException instead of sending the request.
							Intrinsics.throwUninitializedPropertyAccessException("loaderUtil");
							throw null;
						}
						loaderUtil.show(fragment.getString(2132018668), false);
						EzeeMoneyAuthViewModel authViewModel = fragment.viewModel;
						if (authViewModel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("viewModel");
							throw null;
						}
						binding = fragment.binding;
						Intrinsics.checkNotNull(binding);
						String username = String.valueOf(binding.usernameInput.getText());
						binding = fragment.binding;
						Intrinsics.checkNotNull(binding);
						String currentPassword = String.valueOf(binding.currentPasswordInput.getText());
						binding = fragment.binding;
						Intrinsics.checkNotNull(binding);
						String newPassword = String.valueOf(binding.newPasswordInput.getText());
						LiveData liveData = authViewModel.setPassword(new EzeeMoneySetPasswordEntity(username, currentPassword, newPassword));
						LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
						LoginResultHandler resultHandler = new LoginResultHandler(fragment);
						// Each valid click registers a new FirstLoginObserver on the returned
						// object, bound to the view lifecycle owner.
						liveData.observe(viewLifecycleOwner, new FirstLoginObserver(resultHandler));
					}
					return;
				}
			case 1: // kind 1 (FloatCashAdapter2 row expand) is parked in SubmitClickListenerScreensPart.java
				return;
			default:
				{
					ActiveFloatRequestFragment fragment = (ActiveFloatRequestFragment) this.owner;
					FragmentActivity activity = fragment.requireActivity();
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					String title = fragment.getString(2132017523);
										builder.setTitle(title);
					builder.setMessage(fragment.getString(2132017376));
					String positiveText = fragment.getString(2132019255);
					FloatCashEntity entity = (FloatCashEntity) this.payload;
					FloatRequestConfirmListener listener = new FloatRequestConfirmListener(fragment, entity);
										builder.setPositiveButton(positiveText, listener);
					String negativeText = fragment.getString(2132018478);
					FloatRequestDismissListener cancelListener = new FloatRequestDismissListener();
										builder.setNegativeButton(negativeText, cancelListener);
					builder.setCancelable(false);
					builder.show();
					return;
				}
		}
	}
}
