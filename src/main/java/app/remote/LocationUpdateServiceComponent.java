package app.remote;

import com.zenrorex.zenrorex.service.LocationUpdateService;

/**
 * Injects dependencies into a LocationUpdateService; HiltLocationUpdateService calls it once.
 */
public interface LocationUpdateServiceComponent {
    void injectLocationUpdateService(LocationUpdateService locationUpdateService);
}
