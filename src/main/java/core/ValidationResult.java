package core;

/** The outcome of one form check: the message to show, or null when the value passes. */
public final class ValidationResult {
    public final Object source;

    public ValidationResult(Object source) {
        this.source = source;
    }

    public final boolean isValid() {
        return source == null;
    }
}
