/*
 * Routes a click to one of eleven screen actions, picking the action by kind and casting target to
 * the type that action needs. Several cases hand off to a single call: starting an activity,
 * clearing a signature pad, showing a fragment or refreshing a card. Case 3 validates a field
 * agent's cash-out form and saves it as a pending record. Case 7 advances the profile wizard once
 * a photo is chosen. Case 10 either navigates forward for passport IDs or returns the ID type to
 * the previous back-stack entry. lastWatcher is the only state kept between clicks, and only case
 * 3 uses it.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.priravio.CyadPriraVioFragment;
import app.customerreg.wizard.KycStepSequence;
import app.profile.ProfilePhotoFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.NavBackStackEntry;
import app.fieldagent.review.CardListener;
import currency.CurrencyHolder;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;
import handlers.ValidationErrorHandler;
import app.util.EditTextReader;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.CameraResultHandler;
import app.data.seed.DataSeedTask;
import app.util.AppUtils;
import form.validation.FieldRuleHolder;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDirection;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Values 0 to 10 select a case; any other value makes a click do nothing, since the switch has
	 * no default.
	 */
	public final int kind;
	/**
	 * Its runtime type must match what the chosen case casts it to, or the click throws
	 * ClassCastException.
	 */
	public final Object target;
	/**
	 * Watcher attached by case 3's last failed validation. It is kept so the next failure can
	 * detach it from all five inputs before attaching a new one, leaving one such watcher per
	 * input for this dispatcher.
	 */
	private BalanceTextWatcher lastWatcher;
	public ClickDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0: {
			Context context = (FloatServicesActivity) target;
			context.startActivity(new Intent(context, FloatExchangeWizardActivity.class));
			break; }
		case 1:
			SignatureComponent host = (SignatureComponent) target;
			// Marks the component as loading and asks the pad for its bitmap before telling the
			// fab listener, if one is set.
			host.setLoading(true);
			host.signaturePad.getSignatureBitmap();
			SignatureComponent.SignatureFabListener fabListener = host.fabListener;
			if (fabListener != null) fabListener.onFabShow();
			break;
		case 2: {
			AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) target;
			Timber.d("ContosoSequence: EzeeMoneyAgentDiscoveryV2Impl.enableCaptureImages()");
			ProfileWizardBinding binding = discovery.binding;
			Intrinsics.checkNotNull(binding);
			// Capture starts with the key nationalIdBackUrl and extension jpg, and its result goes
			// to a CameraResultHandler of kind 1 bound to this discovery object. The thumbnail is
			// cleared right after capture starts.
			CameraResultHandler resultHandler = new CameraResultHandler(1, discovery);
			binding.cameraComponent.startCapture("nationalIdBackUrl", "jpg", resultHandler);
			Intrinsics.checkNotNull(binding);
			binding.cameraComponent.setThumbnail(null);
			break; }
		case 3: {
			FieldAgentIssueCashFragment self = (FieldAgentIssueCashFragment) target;
			FieldAgentTransactionsViewModel viewModel = self.transactionsViewModel;
			self.requireContext();
			FormValidator validator;
			// Required rules cover the phone and amount fields, and the phone rule's holder
			// carries the transaction repository. Each field also gets a further check whose
			// errors go to that field's TextInputLayout through an ActionHandler2 of kind 7.
			validator = new FormValidator();
			RequiredFieldRule phoneRule = new RequiredFieldRule<>("Please enter valid phone number");
			FieldRuleHolder phoneRuleHolder = new FieldRuleHolder();
			phoneRuleHolder.validator = viewModel.transactionRepository;
			validator.addRule("agent_phone_number", phoneRule, phoneRuleHolder);
			validator.addRule("cash_issued", new RequiredFieldRule<>("Please enter cash issued"));
			DataSeedTask phoneCheck = new DataSeedTask(5, self);
			TextInputLayout phoneLayout = self.phoneLayout;
			validator.addValidation("agent_phone_number", phoneCheck, new ActionHandler2(7, phoneLayout));
			AmountChangeListener amountCheck = new AmountChangeListener(6, self);
			TextInputLayout amountLayout = self.amountLayout;
			validator.addValidation("cash_issued", amountCheck, new ActionHandler2(7, amountLayout));
			// When no signature is required, both signature URLs are set to empty strings before
			// the checks below run.
			if (!self.transactionsViewModel.isSignatureRequired()) {
				self.floatCash.setToAccountSignatureUrl("");
				self.floatCash.setFromAccountSignatureUrl("");
			}
			// Checks run in order and stop at the first failure: form fields, the to-account pad,
			// the to-account URL, the from-account pad, the from-account URL, then the selected
			// agent id. Something is saved only when all of them pass.
			if (!validator.isValid()) {
				Toast.makeText(self.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();
				// The new watcher wraps this same validator through a ValidationErrorHandler of
				// kind 2 and is attached to the phone, date, time, amount and reason inputs.
				ValidationErrorHandler handler = new ValidationErrorHandler(2, validator);
				BalanceTextWatcher watcher = new BalanceTextWatcher(1, handler);
				if (lastWatcher != null) {
					self.phoneInput.removeTextChangedListener(lastWatcher);
					self.dateInput.removeTextChangedListener(lastWatcher);
					self.timeInput.removeTextChangedListener(lastWatcher);
					self.amountInput.removeTextChangedListener(lastWatcher);
					self.reasonInput.removeTextChangedListener(lastWatcher);
				}
				lastWatcher = watcher;
				self.phoneInput.addTextChangedListener(watcher);
				self.dateInput.addTextChangedListener(watcher);
				self.timeInput.addTextChangedListener(watcher);
				self.amountInput.addTextChangedListener(watcher);
				self.reasonInput.addTextChangedListener(watcher);
			} else if (self.signatureRequired && self.toAccountSignature.getSignaturePad().isEmpty()) {
				Toast.makeText(self.requireContext(), self.getString(2132017289), Toast.LENGTH_LONG).show();
				self.toAccountSignature.setError(self.getString(2132017267));
			} else if (self.signatureRequired && (self.floatCash.getToAccountSignatureUrl() == null || self.floatCash.getToAccountSignatureUrl().isEmpty())) {
				Toast.makeText(self.requireContext(), self.getString(2132017288), Toast.LENGTH_LONG).show();
				self.toAccountSignature.setError(self.getString(2132017288));
			} else if (self.signatureRequired && self.fromAccountSignature.getSignaturePad().isEmpty()) {
				Toast.makeText(self.requireContext(), self.getString(2132019032), Toast.LENGTH_LONG).show();
				self.fromAccountSignature.setError(self.getString(2132019029));
			} else if (self.signatureRequired && (self.floatCash.getFromAccountSignatureUrl() == null || self.floatCash.getFromAccountSignatureUrl().isEmpty())) {
				Toast.makeText(self.requireContext(), self.getString(2132019031), Toast.LENGTH_LONG).show();
				self.fromAccountSignature.setError(self.getString(2132019031));
			} else if (self.floatCash.getToAccountId() != null && !self.floatCash.getToAccountId().isEmpty()) {
				// The phone text is formatted through the transaction repository, and the loading
				// dialog is shown before the entity is filled in and saved.
				String phoneReading = self.transactionsViewModel.transactionRepository.formatPhoneNumber(EditTextReader.read(self.phoneInput));
				self.loadingDialog.showLoading(self.getString(2132018984), false);
				// The amount is 0 when the field's text is null; otherwise the text is parsed with
				// Double.parseDouble, which throws NumberFormatException on empty or non-numeric
				// text.
				FloatCashEntity floatCashEntity = self.floatCash.setTransactionType(FloatCashType.CASH_OUT.toString()).setCurrency(((CurrencyHolder) self.transactionsViewModel.agentRepository.target).getCurrency()).setDirection(FloatCashDirection.OUT.toString()).setAmount(self.amountInput.getText() == null ? 0 : Double.parseDouble(self.amountInput.getText().toString()))
						.setFromAccountId(self.fieldAgent != null ? self.fieldAgent.getUuid() : null)
						.setToAccountId(self.agent != null ? self.agent.getUuid() : null)
						.setComments(Collections.singletonList(self.referenceInput.getText().toString()))
						.setPhoneNumber(phoneReading);
				HashMap<String, Object> extras = new HashMap<>();
				// If building submittedBy throws, the error is logged and the submittedBy key is
				// left out of extras.
				try {
					JsonObject submittedBy = new JsonObject();
					submittedBy.addProperty("uuid", self.fieldAgent != null ? self.fieldAgent.getUuid() : null);
					submittedBy.addProperty("name", self.fieldAgent != null ? self.fieldAgent.getName() : null);
					extras.put("submittedBy", submittedBy);
				} catch (Exception e) {
					Timber.e(e);
				}
				// Extras also hold the agent's name, the reason text as issuedTo, the agent's
				// field agent name as agentTdr, a fixed source of android, and the formatted
				// phone, which is null when the input text is null.
				extras.put("agentName", self.agent.getAgentName());
				extras.put("issuedTo", self.reasonInput.getText() != null ? self.reasonInput.getText().toString() : null);
				extras.put("agentTdr", self.agent.getFieldAgent() != null ? self.agent.getFieldAgent().getName() : null);
				extras.put("source", "android");
				String agentPhone = null;
				if (self.phoneInput.getText() != null) {
					agentPhone = self.transactionsViewModel.transactionRepository.formatPhoneNumber(self.phoneInput.getText().toString());
				}
				extras.put("agentPhoneNumber", agentPhone);
				floatCashEntity.setExtraInfo(extras)
						.setLocation(self.transactionsViewModel.getCurrentPoint())
						.setLocationAccuracy(self.transactionsViewModel.getAccuracyText())
						.setFloatCashRequestUuid(self.transactionsViewModel.currentUuid)
						.setCreatedAt(new Date());
				// The record saved is floatCash with a fresh creation time and status pending.
				// cashRequestListener observes the result for as long as the fragment's view
				// lives.
				self.transactionsViewModel.saveEntity(self.floatCash.setCreatedAt(new Date()).setStatus("pending")).observe(self.getViewLifecycleOwner(), self.cashRequestListener);
			} else {
				// With no selected agent id, the error goes on the phone field, the date and time
				// fields are hidden, any loading dialog is dismissed and the same message is shown
				// as a toast.
				self.phoneLayout.setError(self.getString(2132017296));
				self.dateLayout.setVisibility(View.GONE);
				self.timeLayout.setVisibility(View.GONE);
				self.loadingDialog.hideLoading();
				Toast.makeText(self.requireContext(), self.getString(2132017296), Toast.LENGTH_SHORT).show();
			}
			break; }
		case 4: {
			FieldAgentMyAgentsFragment frag = (FieldAgentMyAgentsFragment) target;
			// A missing or empty search text applies no search.
			if (frag.searchInput != null && frag.searchInput.getText() != null) {
				String query = frag.searchInput.getText().toString();
				if (!query.isEmpty()) {
					frag.applySearch(query);
				}
			}
			break; }
		case 5: {
			FieldAgentStatusFragment self = (FieldAgentStatusFragment) target;
			self.showFragment(new CyadPriraVioFragment());
			break; }
		case 6:
			((CardListener) target).refreshState(); break;
		case 7: {
			ProfilePhotoFragment frag = (ProfilePhotoFragment) target;
			// Without a chosen photo URI the click does nothing. Otherwise the wizard advances
			// first, and then the URI string is stored on the agent entity and saved.
			if (frag.viewModel.profilePhotoUri.getValue() != null) {
				frag.viewModel.nextStep();
				ProfileWizardGmAfricellViewModel vm = frag.viewModel;
				vm.agentEntityLive.getValue().setProfilePhotoUrl(vm.profilePhotoUri.getValue().toString());
				vm.saveProfileEntity();
			}
			break; }
		case 8: {
			SignaturePad pad = (SignaturePad) target;
			pad.clear();
			break; }
		case 9: {
			GmAfrimoneyCustomerRegContractStepFragment frag = (GmAfrimoneyCustomerRegContractStepFragment) target;
			frag.viewModel.showDialog(frag.requireActivity(), new ActionOnlyNavDirections(2131362014));
			break; }
		case 10: {
			GmAfrimoneyCustomerRegIdDetailsStepFragment frag = (GmAfrimoneyCustomerRegIdDetailsStepFragment) target;
			// Passport types move forward: the wizard state is set to step 1 and posted, and the
			// nav controller is looked up from the activity and kept on the view model. ID_TYPE is
			// then passed as a navigation argument.
			if (Objects.equals(frag.idType, "PASSPORT") || Objects.equals(frag.idType, "OTHER_PASSPORT")) {
				CustomerRegWizardGmAfricellViewModel viewModel = frag.viewModel;
				FragmentActivity activity = frag.requireActivity();
				String idType = frag.idType;
				HashMap map = new HashMap<>();
				// idType is non-null here, since it has just matched one of the two passport
				// strings.
				if (idType == null) {
					throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
				}
				map.put("ID_TYPE", idType);
				MutableLiveData wizardState = viewModel.wizardState;
				KycStepSequence sequence = viewModel.currentSequence();
				sequence.step = 1;
				// postValue hands the value to the main thread later, so observers see step 1
				// after this click returns.
				wizardState.postValue(sequence);
				NavController navController = viewModel.navController = Navigation.findNavController(activity, 2131362099);
				Bundle bundle = new Bundle();
				if (map.containsKey("ID_TYPE")) {
					bundle.putString("ID_TYPE", (String) map.get("ID_TYPE"));
				}
				navController.navigate(2131362021, bundle, null);
				break;
			}
			// Hand the chosen ID type back to the previous step and return to it.
			NavBackStackEntry previousEntry = frag.dialogHelper.getPreviousBackStackEntry();
			// Throws NullPointerException when there is no previous entry, before any saved state
			// is written.
			Objects.requireNonNull(previousEntry);
			previousEntry.getSavedStateHandle().set("ID_TYPE", frag.idType);
			frag.dialogHelper.popBackStack();
			break; }
		}
	}
}
