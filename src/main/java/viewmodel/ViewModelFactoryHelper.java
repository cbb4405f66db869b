package viewmodel;

/**
 * Static helpers that the app's screens share. join puts three strings together in order, for
 * example a currency, a space and an amount.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {
    }

    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }

    /** Same as join: the three strings in order. */
    public static String concat(String first, String separator, String last) {
        return first + separator + last;
    }
}
