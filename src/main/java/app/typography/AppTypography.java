/*
 * Maps the app's named text roles, seven headings and seventeen body variants, onto TextStyles
 * constants, and gives the holder value semantics. The constructor assigns every field from
 * TextStyles, and AppTypographyDefaults keeps one shared instance. equals, hashCode and toString
 * all walk the fields in the same order: headings, then plain body styles, then the Bold variants.
 * Adding a style means changing the field list, the constructor and all three methods together;
 * otherwise equal objects could hash differently.
 */
package app.typography;

import helpers.ViewModelFactoryHelper;

import runtime.RuntimeChecks;

import text.TextStyle;

import ui.theme.TextStyles;

public final class AppTypography {

    /**
     * Plain body styles run from 01 to 08. The Bold variants follow, with one extra, body09Bold,
     * that has no plain counterpart.
     */
    public final TextStyle body01;
    public final TextStyle body01Bold;
    public final TextStyle body02;
    public final TextStyle body02Bold;
    public final TextStyle body03;
    public final TextStyle body03Bold;
    public final TextStyle body04;
    public final TextStyle body04Bold;
    public final TextStyle body05;
    public final TextStyle body05Bold;
    public final TextStyle body06;
    public final TextStyle body06Bold;
    public final TextStyle body07;
    public final TextStyle body07Bold;
    public final TextStyle body08;
    public final TextStyle body08Bold;
    public final TextStyle body09Bold;
    /**
     * Heading roles O1 to O7, assigned from display64 down to label14.
     */
    public final TextStyle headingO1;
    public final TextStyle headingO2;
    public final TextStyle headingO3;
    public final TextStyle headingO4;
    public final TextStyle headingO5;
    public final TextStyle headingO6;
    public final TextStyle headingO7;

    /**
     * Delegates with 0, so both constructors produce the same assignments.
     */
    public AppTypography() {
        this(0);
    }

    /**
     * Compares fields one at a time with RuntimeChecks.isEqual and returns false at the first
     * mismatch. An argument that is not an AppTypography, including null, is never equal.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof AppTypography)) {
            return false;
        } else {
            AppTypography it = (AppTypography)that;

            // Headings are checked first, then body01 to body08, then the Bold fields, the same
            // order hashCode uses.
            if (!RuntimeChecks.isEqual(this.headingO1, it.headingO1)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO2, it.headingO2)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO3, it.headingO3)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO4, it.headingO4)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO5, it.headingO5)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO6, it.headingO6)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.headingO7, it.headingO7)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body01, it.body01)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body02, it.body02)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body03, it.body03)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body04, it.body04)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body05, it.body05)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body06, it.body06)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body07, it.body07)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body08, it.body08)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body01Bold, it.body01Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body02Bold, it.body02Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body03Bold, it.body03Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body04Bold, it.body04Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body05Bold, it.body05Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body06Bold, it.body06Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body07Bold, it.body07Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body08Bold, it.body08Bold)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.body09Bold, it.body09Bold)) {
                return false;
            } else {
                // Reached only when all 24 fields matched.
                return true;
            }
        }
    }

    /**
     * Must stay consistent with equals: every field compared there feeds the hash here, in the
     * same order.
     */
    public int hashCode() {
        // Starts from headingO1's hash times 31; for example, a hash of 2 gives 62.
        int result = this.headingO1.hashCode() * 31;
        // Each call passes the running result, the multiplier 31 and the next field to
        // ViewModelFactoryHelper.accumulateHash, and its return becomes the new result.
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO2);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO3);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO4);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO5);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO6);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.headingO7);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body01);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body02);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body03);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body04);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body05);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body06);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body07);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body08);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body01Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body02Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body03Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body04Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body05Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body06Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body07Bold);
        result = ViewModelFactoryHelper.accumulateHash(result, 31, this.body08Bold);
        // body09Bold's hash is added last without accumulateHash or a multiply, so it is simply
        // summed onto the running value.
        return this.body09Bold.hashCode() + result;
    }

    /**
     * Lists all 24 fields as name=value pairs in the same order equals uses.
     */
    public String toString() {
        return "AppTypography(headingO1=" + this.headingO1 + ", headingO2=" + this.headingO2 + ", headingO3=" + this.headingO3 + ", headingO4=" + this.headingO4 + ", headingO5=" + this.headingO5 + ", headingO6=" + this.headingO6 + ", headingO7=" + this.headingO7 + ", body01=" + this.body01 + ", body02=" + this.body02 + ", body03=" + this.body03 + ", body04=" + this.body04 + ", body05=" + this.body05 + ", body06=" + this.body06 + ", body07=" + this.body07 + ", body08=" + this.body08 + ", body01Bold=" + this.body01Bold + ", body02Bold=" + this.body02Bold + ", body03Bold=" + this.body03Bold + ", body04Bold=" + this.body04Bold + ", body05Bold=" + this.body05Bold + ", body06Bold=" + this.body06Bold + ", body07Bold=" + this.body07Bold + ", body08Bold=" + this.body08Bold + ", body09Bold=" + this.body09Bold + ")";
    }

    /**
     * Each field gets a reference to a TextStyles static field, so instances share the same style
     * objects instead of owning their own.
     */
    public AppTypography(int mask) {
        // Headings run from TextStyles.display64 for headingO1 down to label14 for headingO7.
        this.headingO1 = TextStyles.display64;
        this.headingO2 = TextStyles.display48;
        this.headingO3 = TextStyles.headline42;
        this.headingO4 = TextStyles.headline28;
        this.headingO5 = TextStyles.title20;
        this.headingO6 = TextStyles.title16;
        this.headingO7 = TextStyles.label14;
        // body01 to body08 take title, body, label, caption and overline styles. The sizes in
        // their names never increase: 20, 18, 16, 14, 12, 12, 10, 10.
        this.body01 = TextStyles.title20Medium;
        this.body02 = TextStyles.body18;
        this.body03 = TextStyles.body16;
        this.body04 = TextStyles.label14Medium;
        this.body05 = TextStyles.caption12;
        this.body06 = TextStyles.caption12Bold;
        this.body07 = TextStyles.overline10;
        this.body08 = TextStyles.overline10Wide;
        // Despite the suffix, the Bold fields get the Regular, Light, Plain and Thin styles plus
        // caption13 and overline10Small. The sizes in their names go 20, 18, 16, 13, 14, 14, 12,
        // 12, 10.
        this.body01Bold = TextStyles.title20Regular;
        this.body02Bold = TextStyles.body18Regular;
        this.body03Bold = TextStyles.body16Regular;
        this.body04Bold = TextStyles.caption13;
        this.body05Bold = TextStyles.label14Regular;
        this.body06Bold = TextStyles.label14Light;
        this.body07Bold = TextStyles.caption12Plain;
        this.body08Bold = TextStyles.caption12Thin;
        this.body09Bold = TextStyles.overline10Small;
    }
}
