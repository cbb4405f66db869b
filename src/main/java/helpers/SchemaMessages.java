package helpers;

/**
 * Builds the message of a failed schema check: the table's expected and found descriptions.
 */
public final class SchemaMessages {
    private SchemaMessages() {
    }

    public static String describe(String expectedLabel, Object expected, String foundLabel, Object found) {
        return expectedLabel + expected + foundLabel + found;
    }
}
