/*
 * Consent categories with their storage key strings; VALUES lists both in declaration order.
 */
package app.event;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public static final ConsentType[] VALUES = {AD_STORAGE, ANALYTICS_STORAGE};
    public final String key;

    ConsentType(String str) {
        this.key = str;
    }
}
