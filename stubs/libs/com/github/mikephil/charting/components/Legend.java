/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls, doing plain real work. */
package com.github.mikephil.charting.components;

/** The legend of the data sets (labels and colours). */
public class Legend extends ComponentBase {
}
