/*
 * Parked cases of app.ui.callbacks.ClickDispatcher (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ClickDispatcher.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ClickDispatcher.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ClickDispatcherScreensPart {

    // ---- kinds 2 (AgentDiscoveryImpl: its binding is a ProfileWizardBinding without imageCapture), 3 (FieldAgentIssueCashFragment issue-cash submit: no screen builds kind 3), 6 (CardListener retry: no refreshState(); not requested), default (pinreset.PinConfirmFragment / observers.PinResetResultObserver: no file holds them)
import app.fieldagent.review.CardListener;
import currency.CurrencyHolder;
import databinding.AgentDiscoveryBinding;
import app.fcm.ActionHandler2;
import app.fcm.AmountChangeListener;
import handlers.ValidationErrorHandler;
import input.EditTextReader;
import observers.PinResetResultObserver;
import pinreset.PinConfirmFragment;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.BalanceTextWatcher;
import app.fieldagent.support.CameraResultHandler;
import app.data.seed.DataSeedTask;
import app.util.AppUtils;
import form.validation.FieldRuleHolder;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDirection;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
		case 2: {
			AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) target;
			Timber.d("ContosoSequence: EzeeMoneyAgentDiscoveryV2Impl.enableCaptureImages()");
			AgentDiscoveryBinding binding = discovery.binding;
			Intrinsics.checkNotNull(binding);
			CameraResultHandler resultHandler = new CameraResultHandler(1, discovery);
			binding.imageCapture.startCapture("nationalIdBackUrl", "jpg", resultHandler);
			Intrinsics.checkNotNull(binding);
			binding.imageCapture.setThumbnail(null);
			break; }
		case 3: {
			FieldAgentIssueCashFragment self = (FieldAgentIssueCashFragment) target;
			FieldAgentTransactionsViewModel viewModel = self.transactionsViewModel;
			self.requireContext();
			FormValidator validator;
			validator = new FormValidator();
			RequiredFieldRule phoneRule = new RequiredFieldRule<>("Please enter valid phone number");
			FieldRuleHolder phoneRuleHolder = new FieldRuleHolder();
			phoneRuleHolder.repository = viewModel.transactionRepository;
			validator.addRule("agent_phone_number", phoneRule, phoneRuleHolder);
			validator.addRule("cash_issued", new RequiredFieldRule<>("Please enter cash issued"));
			DataSeedTask phoneCheck = new DataSeedTask(5, self);
			TextInputLayout phoneLayout = self.phoneLayout;
			validator.addValidation("agent_phone_number", phoneCheck, new ActionHandler2(7, phoneLayout));
			AmountChangeListener amountCheck = new AmountChangeListener(6, self);
			TextInputLayout amountLayout = self.amountLayout;
			validator.addValidation("cash_issued", amountCheck, new ActionHandler2(7, amountLayout));
			if (!self.transactionsViewModel.isSignatureRequired()) {
				self.floatCash.setToAccountSignatureUrl("");
				self.floatCash.setFromAccountSignatureUrl("");
			}
			if (!validator.isValid()) {
				Toast.makeText(self.getActivity(), "Please correct errors", 0).show();
				ValidationErrorHandler handler = new ValidationErrorHandler(2, validator);
				BalanceTextWatcher watcher = new BalanceTextWatcher(1, handler);
				self.phoneInput.addTextChangedListener(watcher);
				self.dateInput.addTextChangedListener(watcher);
				self.timeInput.addTextChangedListener(watcher);
				self.amountInput.addTextChangedListener(watcher);
				self.reasonInput.addTextChangedListener(watcher);
			} else if (self.signatureRequired && self.toAccountSignature.getSignaturePad().isEmpty()) {
				Toast.makeText(self.requireContext(), self.getString(2132017289), 1).show();
				self.toAccountSignature.setError(self.getString(2132017267));
			} else if (self.signatureRequired && (self.floatCash.getToAccountSignatureUrl() == null || self.floatCash.getToAccountSignatureUrl().isEmpty())) {
				Toast.makeText(self.requireContext(), self.getString(2132017288), 1).show();
				self.toAccountSignature.setError(self.getString(2132017288));
			} else if (self.signatureRequired && self.fromAccountSignature.getSignaturePad().isEmpty()) {
				Toast.makeText(self.requireContext(), self.getString(2132019032), 1).show();
				self.fromAccountSignature.setError(self.getString(2132019029));
			} else if (self.signatureRequired && (self.floatCash.getFromAccountSignatureUrl() == null || self.floatCash.getFromAccountSignatureUrl().isEmpty())) {
				Toast.makeText(self.requireContext(), self.getString(2132019031), 1).show();
				self.fromAccountSignature.setError(self.getString(2132019031));
			} else if (self.floatCash.getToAccountId() != null && !self.floatCash.getToAccountId().isEmpty()) {
				String phoneReading = self.transactionsViewModel.transactionRepository.formatPhone(EditTextReader.read(self.phoneInput));
				self.loadingDialog.showLoading(self.getString(2132018984), false);
				FloatCashEntity floatCashEntity = self.floatCash.setTransactionType(FloatCashType.CASH_OUT.toString()).setCurrency(((CurrencyHolder) self.transactionsViewModel.agentRepository.currencyHolder).currency()).setDirection(FloatCashDirection.OUT.toString()).setAmount(self.amountInput.getText() == null ? 0 : Double.parseDouble(self.amountInput.getText().toString()))
						.setFromAccountId(self.fieldAgent != null ? self.fieldAgent.getUuid() : null)
						.setToAccountId(self.agent != null ? self.agent.getUuid() : null)
						.setComments(Collections.singletonList(self.referenceInput.getText().toString()))
						.setPhoneNumber(phoneReading);
				HashMap<String, Object> extras = new HashMap<>();
				try {
					JsonObject submittedBy = new JsonObject();
					submittedBy.addProperty("uuid", self.fieldAgent != null ? self.fieldAgent.getUuid() : null);
					submittedBy.addProperty("name", self.fieldAgent != null ? self.fieldAgent.getName() : null);
					extras.put("submittedBy", submittedBy);
				} catch (Exception e) {
					Timber.e(e);
				}
				extras.put("agentName", self.agent.getAgentName());
				extras.put("issuedTo", self.reasonInput.getText() != null ? self.reasonInput.getText().toString() : null);
				extras.put("agentTdr", self.agent.getFieldAgent() != null ? self.agent.getFieldAgent().getName() : null);
				extras.put("source", "android");
				String agentPhone = null;
				if (self.phoneInput.getText() != null) {
					agentPhone = self.transactionsViewModel.transactionRepository.formatPhone(self.phoneInput.getText().toString());
				}
				extras.put("agentPhoneNumber", agentPhone);
				floatCashEntity.setExtraInfo(extras)
						.setLocation(self.transactionsViewModel.getCurrentPoint())
						.setLocationAccuracy(self.transactionsViewModel.getAccuracyText())
						.setFloatCashRequestUuid(self.transactionsViewModel.currentUuid)
						.setCreatedAt(new Date());
				self.transactionsViewModel.saveEntity(self.floatCash.setCreatedAt(new Date()).setStatus("pending")).j(self.getViewLifecycleOwner(), self.cashRequestListener);
			} else {
				self.phoneLayout.setError(self.getString(2132017296));
				self.dateLayout.setVisibility(8);
				self.timeLayout.setVisibility(8);
				self.loadingDialog.hideLoading();
				Toast.makeText(self.requireContext(), self.getString(2132017296), 0).show();
			}
			break; }
		case 6:
			((CardListener) target).refreshState(); break;
		default: {
			PinConfirmFragment frag = (PinConfirmFragment) target;
			if (!frag.confirmStep) {
				if (TextUtils.getTrimmedLength(frag.enteredPin) != 6) {
					AppUtils.showMessage(frag.requireContext(), "Pin should be 6 digits");
				} else {
					frag.pinResetWizard.getPinReset().setPin(frag.enteredPin);
					frag.pinResetWizard.next();
				}
			} else if (!TextUtils.equals(frag.pinResetWizard.getPinReset().getPin(), frag.enteredPin)) {
				AppUtils.showMessage(frag.requireContext(), "Pins don't match");
			} else {
				PinResetEntity entity = frag.pinResetWizard.getPinReset();
				frag.viewModel.pinRepository.resetPin().j(frag.getViewLifecycleOwner(), new PinResetResultObserver(frag, 2, entity));
			}
			break; }
}
