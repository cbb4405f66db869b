package wizard;

import com.zenrorex.zenrorex.data.db.entity.FloatExchangeRequestEntity;

import org.json.JSONObject;

/**
 * The float exchange wizard as its steps see it (FloatExchangeWizardActivity): the exchange request
 * being built, moving between steps, analytics and the screens the wizard opens.
 */
public interface WizardView {
    FloatExchangeRequestEntity getExchangeRequest();

    void setExchangeRequest(FloatExchangeRequestEntity request);

    /** Keeps the request the form built, for the next steps. */
    default void saveExchangeRequest(FloatExchangeRequestEntity request) {
        setExchangeRequest(request);
    }

    /** Shows the next step; after the last one the wizard closes. */
    void next();

    void setIndex(int index);

    void logEvent(String tag, JSONObject eventData);

    void openMainScreen();

    /** Makes sure the app's accessibility service (which reads the USSD replies) is on. */
    void requestAccessibilityAccess();

    /** The running exchange was stopped: with restart, the wizard starts over at the first step. */
    default void actionAborted(boolean restart) {
        if (restart) {
            setIndex(0);
        }
    }
}
