package app.metrics;

public final class EmptyRecord {
}
