/*
 * Declares one method through which a FieldAgentNotificationsActivity receives its injection.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;

public interface NotificationsActivityInjector {
    void inject(FieldAgentNotificationsActivity activity);
}
