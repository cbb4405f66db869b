package app.core.util;

/** String building helpers: parts joined in order, or appended to a started builder. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The parts one after another ("null" for a null part, as string concatenation gives). */
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The builder's text followed by the parts. */
    public static String format(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return format(parts);
    }

    public static String concat(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }

    public static String build(StringBuilder sb, Object first, Object second) {
        return sb.append(first).append(second).toString();
    }
}
