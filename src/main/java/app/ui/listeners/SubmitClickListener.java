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

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExpandableItemBinding;
import app.binding.FirstLoginBinding;
import app.common.LoaderUtil;
import app.fieldagent.adapter.FloatCashDetailsAdapter;
import app.floatrequest.FloatRequestConfirmListener;
import app.floatrequest.FloatRequestDismissListener;

import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

import form.validation.FormValidator;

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
					L9.m_2.f("this$0", fragment);
					// If validateAll returns false, the click does nothing more.
					if (((FormValidator) this.owner).validateAll()) {
						FirstLoginBinding binding = fragment.binding;
						L9.m_2.c(binding);
						// 8 is View.GONE, which hides any earlier error text before the request
						// starts.
						binding.errorText.setVisibility(8);
						LoaderUtil loaderUtil = fragment.loaderUtil;
						if (loaderUtil == null) {
							// A missing loaderUtil or viewModel leads to throw null, so the click
							// ends with a NullPointerException instead of sending the request.
							L9.m_2.l("loaderUtil");
							throw null;
						}
						loaderUtil.show(fragment.getString(2132018668), false);
						EzeeMoneyAuthViewModel authViewModel = fragment.viewModel;
						if (authViewModel == null) {
							L9.m_2.l("viewModel");
							throw null;
						}
						binding = fragment.binding;
						L9.m_2.c(binding);
						String username = String.valueOf(binding.usernameInput.getText());
						binding = fragment.binding;
						L9.m_2.c(binding);
						String currentPassword = String.valueOf(binding.currentPasswordInput.getText());
						binding = fragment.binding;
						L9.m_2.c(binding);
						String newPassword = String.valueOf(binding.newPasswordInput.getText());
						Z1.x_2 liveData = authViewModel.setPassword(new EzeeMoneySetPasswordEntity(username, currentPassword, newPassword));
						Z1.s_2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
						EzeeMoneyFirstLoginFragment.LoginResultHandler resultHandler = new EzeeMoneyFirstLoginFragment.LoginResultHandler(fragment);
						// Each valid click registers a new FirstLoginObserver on the returned
						// object, bound to the view lifecycle owner.
						liveData.j(viewLifecycleOwner, new EzeeMoneyFirstLoginFragment.FirstLoginObserver(resultHandler));
					}
					return;
				}
			case 1:
				{
					// Toggle the details section and swap the expand icon
					RecyclerView.C_2 holder = (FloatCashDetailsAdapter.CompactViewHolder) this.owner;
					L9.m_2.f("this$0", holder);
					ExpandableItemBinding row = (ExpandableItemBinding) this.payload;
					L9.m_2.f("$this_run", row);
					View details = row.details;
					int visibility = details.getVisibility();
					View root = holder.a;
					ImageView icon = row.expandIcon;
					// 0 is View.VISIBLE. A visible section collapses to GONE and shows one
					// drawable; any other state expands it and shows the other drawable.
					if (visibility == 0) {
						details.setVisibility(8);
						icon.setImageDrawable(t1.a_2.a_3.b(root.getContext(), 2131230884));
					} else {
						details.setVisibility(0);
						icon.setImageDrawable(t1.a_2.a_3.b(root.getContext(), 2131230885));
					}
					return;
				}
			default:
				{
					ActiveFloatRequestFragment fragment = (ActiveFloatRequestFragment) this.owner;
					androidx.fragment.app.s_2 activity = fragment.requireActivity();
					androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
					String title = fragment.getString(2132017523);
					AlertController.b_2 params = builder.a;
					params.d = title;
					params.f = fragment.getString(2132017376);
					String positiveText = fragment.getString(2132019255);
					FloatCashEntity entity = (FloatCashEntity) this.payload;
					FloatRequestConfirmListener listener = new FloatRequestConfirmListener(fragment, entity);
					params.g = positiveText;
					params.h = listener;
					String negativeText = fragment.getString(2132018478);
					FloatRequestDismissListener cancelListener = new FloatRequestDismissListener();
					params.i = negativeText;
					params.j = cancelListener;
					params.k = false;
					builder.f();
					return;
				}
		}
	}
}
