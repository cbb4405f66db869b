package strings;

/**
 * Appends four parts to a StringBuilder in order (the toString() builders of the value classes
 * use it field by field).
 */
public final class MigrationSqlHelper {
    private MigrationSqlHelper() {
    }

    public static void appendField(StringBuilder sb, String value, String nextLabel, String nextValue, String afterLabel) {
        sb.append(value);
        sb.append(nextLabel);
        sb.append(nextValue);
        sb.append(afterLabel);
    }
}
