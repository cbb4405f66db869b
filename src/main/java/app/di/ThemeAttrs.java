package app.di;

public final class ThemeAttrs {
    public static final int[] attrsGroupA = {2130969093, 2130969094, 2130969095, 2130969096};
    public static final int[] attrsGroupB = {2130968695, 2130969206, 2130969210, 2130969243};
    public static final int[] attrsGroupC = {2130969090, 2130969092, 2130969595, 2130969596, 2130969786, 2130969804, 2130969805};
    public static final int[] attrsGroupD = {16843104, 2130969205, 2130969607, 2130969733, 2130969738, 2130969798, 2130969810, 2130970000};
    public static final int[] attrsGroupE = {2130968988, 2130969197};
    public static final int[] attrsGroupF = {16843063, 16843087};
    public static final int[] attrsGroupG = {2130969644};
    public static final int[] attrsGroupH = {2130969197};
    /** ProfileWizardHeaderComponent: 0 android:progress, 1 android:title (= attrsGroupF). */
    public static final int[] headerComponent = attrsGroupF;
    /** ProfileCameraComponent: 0 cornerRadius (dimension), 1 helperText (string); ascending ids. */
    public static final int[] cameraComponent = {com.zenrorex.zenrorex.R.attr.cornerRadius, com.zenrorex.zenrorex.R.attr.helperText};
    /** RoundedBarChart: 0 cornerRadius (dimension): the corner radius of the bars. */
    public static final int[] roundedBarChart = {com.zenrorex.zenrorex.R.attr.cornerRadius};
    /** AfrimoneyCommissionPaymentComponent: reads no attribute of its own (its texts are set in code). */
    public static final int[] commissionPaymentComponent = {};
}
