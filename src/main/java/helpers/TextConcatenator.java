package helpers;

/** Joins display text: the first part and the second in a builder the caller goes on appending to. */
public final class TextConcatenator {

    private TextConcatenator() {
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first == null ? "" : first).append(second);
    }
}
