/*
 * Parked cases of app.ui.callbacks.ClickDispatcher (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ClickDispatcher.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ClickDispatcher.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ClickDispatcherScreensPart {

    // ---- default (pinreset.PinConfirmFragment / observers.PinResetResultObserver: no file holds them). Kinds 2, 3, 6 went back into ClickDispatcher (round unpark).
import app.util.AppUtils;
import observers.PinResetResultObserver;
import pinreset.PinConfirmFragment;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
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

    // ---- kind 2 (AgentDiscoveryImpl capture), still parked in round unpark: AgentDiscoveryImpl.binding is a ProfileWizardBinding,
    // which has no image-capture component (only databinding.AgentDiscoveryBinding has imageCapture); no file binds one for it.
import databinding.AgentDiscoveryBinding;
import app.fieldagent.support.AgentDiscoveryImpl;
import app.fieldagent.support.CameraResultHandler;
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
}
