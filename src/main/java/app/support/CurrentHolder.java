/*
 * Holds one process-wide WindowRecomposerFactory that can be swapped atomically and starts as the
 * lifecycle-aware factory; every reader and writer goes through this static field.
 */
package app.support;

import androidx.compose.ui.platform.WindowRecomposerFactory;
import java.util.concurrent.atomic.AtomicReference;

public final class CurrentHolder {
    public static final AtomicReference<WindowRecomposerFactory> current = new AtomicReference<>(WindowRecomposerFactory.Companion.getLifecycleAware());
}
