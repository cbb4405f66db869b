/*
 * Lines of app.ui.callbacks.ClickDispatcher that stay out of the build: its default case, the confirm button of the
 * PIN reset's new-PIN step. It acts on pinreset.PinConfirmFragment and observes with observers.PinResetResultObserver,
 * classes that no file holds; no screen builds a ClickDispatcher of a kind outside 0-10, so the switch does nothing
 * for such a kind. The lines go back as the default case once those classes exist. The pom leaves *Part.java files
 * out of the build, and nothing refers to this file.
 */
package app.ui.callbacks;

final class ClickDispatcherScreensPart {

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
}
