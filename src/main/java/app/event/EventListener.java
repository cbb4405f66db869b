/*
 * Callback that receives an event's timestamp, parameters, name and origin.
 */
package app.event;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle params, String name, String origin);
}
