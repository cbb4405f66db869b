package support;

import androidx.lifecycle.Observer;

import logging.Logger;

import resource.Resource;

/**
 * Watches the acknowledgement of an incoming support request (sent when the agent answers the
 * call): the call goes ahead either way, so the outcome is only logged.
 */
public final class AcknowledgeObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || resource.loading) {
            return;
        }
        if (resource.success) {
            Logger.log("Support: request acknowledged");
        } else {
            Logger.warn("Support: acknowledging the request failed: %s", resource.message());
        }
    }
}
