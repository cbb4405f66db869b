/*
 * Injects dependencies into an FcmService; HiltFcmService calls it once.
 */
package app.remote;

import com.zenrorex.zenrorex.service.FcmService;

public interface FcmServiceComponent {
    void injectFcmService(FcmService fcmService);
}
