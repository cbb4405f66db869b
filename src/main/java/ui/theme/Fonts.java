/*
 * Loads font families through Compat.font and ViewUtils.toChildList when the class initializes and
 * keeps four of them in static fields that TextStyles reads.
 */
package ui.theme;

import app.view.ViewUtils;
import compat.Compat;
import text.ChildList;

public @SuppressWarnings("unused") final class Fonts {
    /**
     * Assigned once in the static block, so the first read from TextStyles runs the whole block
     * before any style is built.
     */
    public static final ChildList fontRegular;

    /**
     * Used only by caption12Bold, overline10 and overline10Wide.
     */
    public static final ChildList fontMedium;

    /**
     * Used by title20Medium, body18, body16, label14Medium and caption12.
     */
    public static final ChildList fontBold;

    /**
     * Used only by caption13.
     */
    public static final ChildList fontLight;

    // Only four font families are kept as fields
    static {
        ViewUtils.toChildList(Compat.font(2131296268));
        ViewUtils.toChildList(Compat.font(2131296269));
        fontRegular = ViewUtils.toChildList(Compat.font(2131296270));
        ViewUtils.toChildList(Compat.font(2131296272));
        ViewUtils.toChildList(Compat.font(2131296272));
        ViewUtils.toChildList(Compat.font(2131296273));
        fontMedium = ViewUtils.toChildList(Compat.font(2131296274));
        ViewUtils.toChildList(Compat.font(2131296275));
        ViewUtils.toChildList(Compat.font(2131296276));
        ViewUtils.toChildList(Compat.font(2131296277));
        fontBold = ViewUtils.toChildList(Compat.font(2131296278));
        fontLight = ViewUtils.toChildList(Compat.font(2131296279));
        ViewUtils.toChildList(Compat.font(2131296280));
        ViewUtils.toChildList(Compat.font(2131296281));
        ViewUtils.toChildList(Compat.font(2131296282));
        ViewUtils.toChildList(Compat.font(2131296274));
        ViewUtils.toChildList(Compat.font(2131296284));
        ViewUtils.toChildList(Compat.font(2131296285));
    }
}
