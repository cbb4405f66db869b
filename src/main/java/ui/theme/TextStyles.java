/*
 * Defines text styles as static TextStyle constants built from Units.sp sizes and the Fonts
 * fields; building them reads Fonts, so that class initializes first and its fields are already
 * set.
 */
package ui.theme;

import style.TextStyle;
import unit.Units;

public @SuppressWarnings("unused") final class TextStyles {
    /**
     * Every style passes 0L, null, Units.sp(0) and 0 as its first, third, fifth and sixth
     * arguments, and differs only in the second Units.sp value, the font, the seventh argument and
     * the final integer.
     */
    public static final TextStyle display64 = new TextStyle(
            0L, Units.sp(64), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    /**
     * Styles whose seventh argument is 0L end with 16777053, and those with a Units.sp value there
     * end with 16645981.
     */
    public static final TextStyle display48 = new TextStyle(
            0L, Units.sp(48), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    public static final TextStyle headline42 = new TextStyle(
            0L, Units.sp(42), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    public static final TextStyle headline28 = new TextStyle(
            0L, Units.sp(28), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    public static final TextStyle title20 = new TextStyle(
            0L, Units.sp(20), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    public static final TextStyle title16 = new TextStyle(
            0L, Units.sp(16), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    /**
     * The trailing comments from here on repeat each style's seventh Units.sp value.
     */
    public static final TextStyle label14 = new TextStyle(
            0L, Units.sp(14), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(18),
            16645981
    ); // line height 18

    /**
     * Built on Fonts.fontBold, like body18, body16, label14Medium and caption12.
     */
    public static final TextStyle title20Medium = new TextStyle(
            0L, Units.sp(20), null, Fonts.fontBold, Units.sp(0), 0, Units.sp(28),
            16645981
    ); // line height 28

    public static final TextStyle body18 = new TextStyle(
            0L, Units.sp(18), null, Fonts.fontBold, Units.sp(0), 0, Units.sp(24),
            16645981
    ); // line height 24

    public static final TextStyle body16 = new TextStyle(
            0L, Units.sp(16), null, Fonts.fontBold, Units.sp(0), 0, Units.sp(16),
            16645981
    ); // line height 16

    public static final TextStyle label14Medium = new TextStyle(
            0L, Units.sp(14), null, Fonts.fontBold, Units.sp(0), 0, Units.sp(18),
            16645981
    ); // line height 18

    public static final TextStyle caption12 = new TextStyle(
            0L, Units.sp(12), null, Fonts.fontBold, Units.sp(0), 0, Units.sp(16),
            16645981
    ); // line height 16

    /**
     * Built on Fonts.fontMedium, which is shared only with overline10 and overline10Wide.
     */
    public static final TextStyle caption12Bold = new TextStyle(
            0L, Units.sp(12), null, Fonts.fontMedium, Units.sp(0), 0, Units.sp(16),
            16645981
    ); // line height 16

    public static final TextStyle overline10 = new TextStyle(
            0L, Units.sp(10), null, Fonts.fontMedium, Units.sp(0), 0, Units.sp(10),
            16645981
    ); // line height 10

    public static final TextStyle overline10Wide = new TextStyle(
            0L, Units.sp(10), null, Fonts.fontMedium, Units.sp(0), 0, Units.sp(12),
            16645981
    ); // line height 12

    public static final TextStyle title20Regular = new TextStyle(
            0L, Units.sp(20), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(28),
            16645981
    ); // line height 28

    public static final TextStyle body18Regular = new TextStyle(
            0L, Units.sp(18), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(24),
            16645981
    ); // line height 24

    public static final TextStyle body16Regular = new TextStyle(
            0L, Units.sp(16), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(16),
            16645981
    ); // line height 16

    /**
     * The only style built on Fonts.fontLight.
     */
    public static final TextStyle caption13 = new TextStyle(
            0L, Units.sp(13), null, Fonts.fontLight, Units.sp(0), 0, Units.sp(18),
            16645981
    ); // line height 18

    /**
     * label14Regular and label14Light pass identical arguments to the constructor.
     */
    public static final TextStyle label14Regular = new TextStyle(
            0L, Units.sp(14), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(18),
            16645981
    ); // line height 18

    public static final TextStyle label14Light = new TextStyle(
            0L, Units.sp(14), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(18),
            16645981
    ); // line height 18

    /**
     * caption12Plain and caption12Thin pass identical arguments to the constructor.
     */
    public static final TextStyle caption12Plain = new TextStyle(
            0L, Units.sp(12), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    public static final TextStyle caption12Thin = new TextStyle(
            0L, Units.sp(12), null, Fonts.fontRegular, Units.sp(0), 0, 0L,
            16777053
    );

    /**
     * Same sp value and font as overline10, but with 14 in place of 10 as the seventh value.
     */
    public static final TextStyle overline10Small = new TextStyle(
            0L, Units.sp(10), null, Fonts.fontRegular, Units.sp(0), 0, Units.sp(14),
            16645981
    ); // line height 14

}
