// RESTORED (misc): these lines are back in ObserverDispatcher (default case) now that app.ui.menu.MenuListener exists; this file is a stale record and may be removed by the lead.
/*
 * Parked (ROUND2 rule 3) from ObserverDispatcher: its default case acts on the PIN reset screen menu.MenuListener,
 * which no file holds (its callers MultiStepObserver/MultiClickListener name it too). Left out of the build
 * (*Part.java) until that screen exists; then these lines go back as ObserverDispatcher's default case.
 */
package app.fieldagent.support;

import menu.MenuListener;

final class ObserverDispatcherMenuPart {
    void onChanged(Object obj, Object target, int gone) {
        switch (0) {
            default:
                Resource<?> pinResource = (Resource<?>) obj;
                MenuListener menuListener = (MenuListener) target;
                menuListener.progressBar.setVisibility(pinResource.loading ? View.VISIBLE : gone);
                if (pinResource.error != null) {
                    AppUtils.showToast(menuListener.requireContext(), pinResource.getMessage());
                    return;
                } else {
                    if (pinResource.data != null) {
                        AppUtils.showToast(menuListener.requireContext(), "Pin reset");
                        menuListener.pinListener.onPinReset();
                        return;
                    }
                    return;
                }
        }
    }
}
