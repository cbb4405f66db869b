/*
 * Holds one shared AppTypography built with 0, created when the class initializes.
 */
package app.typography;

public final class AppTypographyDefaults {
    public static final AppTypography DEFAULT = new AppTypography(0);
}
