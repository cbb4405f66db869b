/*
 * Parked (ROUND2 rule 3) from ScreenStateObserver: its default case acts on the verification step screen
 * app.verification.VerificationStepFragment, which no file holds. Left out of the build (*Part.java) until that
 * screen exists; then these lines go back as ScreenStateObserver's default case.
 */
package app.fieldagent.support;

import app.verification.VerificationStepFragment;

final class ScreenStateObserverVerificationPart {
    void onChanged(Object response, Object target) {
        switch (0) {
            default:
                VerificationStepFragment verificationFragment = (VerificationStepFragment) target;
                Resource resource3 = (Resource) response;
                verificationFragment.progressView.setVisibility(resource3.loading ? 0 : 8);
                Logger.debug(">>> Verify Loading. Has error? %s", resource3.hasError());
                if (!resource3.loading) {
                    if (resource3.error != null) {
                        AppUtils.showToast(verificationFragment.requireContext(), resource3.message());
                        return;
                    } else if (resource3.data != null) {
                        verificationFragment.stepper.next();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
