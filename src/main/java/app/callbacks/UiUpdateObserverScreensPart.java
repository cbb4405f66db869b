/*
 * Parked cases of app.callbacks.UiUpdateObserver (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from UiUpdateObserver.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into UiUpdateObserver.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.callbacks;

final class UiUpdateObserverScreensPart {

    // ---- kind 4: AppEntryPointActivity logout -> LoginActivity (AuthStateChangeViewModel has no clearAuth(); no screen builds kind 4: the entry point routes LOGOUT with observers.StateObserver kind 4)
import app.auth.LogoutEvents;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
            case 4 -> {
                LogoutEvents.LogoutEvent event = (LogoutEvents.LogoutEvent) response;
                AppEntryPointActivity this_3 = (AppEntryPointActivity)value;
                this_3.getClass();
                if (event == LogoutEvents.LogoutEvent.LOGOUT) {
                    Intent intent = new Intent(this_3, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this_3.startActivity(intent);
                    this_3.finish();
                    this_3.authViewModel.clearAuth();
                }
            }
}
