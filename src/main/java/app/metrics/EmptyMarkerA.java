package app.metrics;

/**
 * Empty type registered with its own encoder in {@link EncoderRegistry}.
 */
public final class EmptyMarkerA {}
