package app.support;

import java.util.concurrent.atomic.AtomicReference;

public final class CurrentHolder {
    public static final AtomicReference<RecomposerFactory> current = new AtomicReference<>(RecomposerFactory.Defaults.DEFAULT);
}
