/*
 * Lines of app.ui.listeners.CallbackAdapter.onActivityResult, moved here unchanged and kept out of the build: the
 * answer of the PIN pad (PinEntryActivity, extra "pin") to a PIN entry step (pin.PinEntryFragment: its pinHolder's
 * PIN model takes the PIN, then submitPin), a fragment no file holds. The PIN reset's second step
 * (pinsteps.PinEntryFragment) takes the texted code instead, and nothing starts the PIN pad for a result.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import pin.PinEntryFragment;

final class CallbackAdapterPinPadPart {
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        PinEntryFragment pinEntryFragment = (PinEntryFragment) this.target;
        pinEntryFragment.getClass();
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                String pin = data.getStringExtra("pin");
                if (TextUtils.isEmpty(pin)) {
                    Toast.makeText(pinEntryFragment.requireContext(), "PIN not entered", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                pinEntryFragment.pinHolder.getPinModel().setPin(pin);
                pinEntryFragment.submitPin();
                Timber.d(">>> Pin entered");
            }
        }
    }
}
