package app.common;

/** Small string and hash helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts one after another ("null" for a null part). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** (base + value) * multiplier + addend: one step of a generated hashCode. */
    public static int combineHash(int base, int value, int multiplier, int addend) {
        return (base + value) * multiplier + addend;
    }
}
