package app.metrics;

/**
 * Empty DTO with no fields.
 */
public final class EmptyEntry {
}
