/*
 * Lines of app.fieldagent.support.ScreenStateObserver that stay out of the build: its default case, which acts on
 * the verification step screen app.verification.VerificationStepFragment, a screen that no file holds. The lines go
 * back as ScreenStateObserver's default case once that screen exists. The pom leaves *Part.java files out of the build,
 * and nothing refers to this file.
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
