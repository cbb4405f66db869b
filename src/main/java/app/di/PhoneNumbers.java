/*
 * Holds two public static arrays of phone-number strings, a primary list of four and a test list
 * of twelve; any caller can reassign their elements.
 */
package app.di;

public final class PhoneNumbers {
    public static final String[] primaryPhoneNumbers = {"+256888000111", "+2208881234", "+256700000000", "+23282000008"};
    public static final String[] testPhoneNumbers = {"+256888123456", "+2200000001", "+2200000002", "+2202234567", "+2200000003", "+244950000000", "+244950000001", "", "+244951110000", "+260210000000", "+243820000000", "+23272000001"};
}
