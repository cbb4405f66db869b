package app.fcm;

/**
 * String building helpers: b() joins three parts, appendInt() appends an int and three more parts
 * to a StringBuilder in order.
 */
public final class TextConcatenator {
    private TextConcatenator() {
    }

    public static String b(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendInt(StringBuilder sb, int value, String nextLabel, String nextValue, String afterLabel) {
        sb.append(value);
        sb.append(nextLabel);
        sb.append(nextValue);
        sb.append(afterLabel);
    }
}
