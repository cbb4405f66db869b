/*
 * Stand-in for AppIntro (com.github.appintro), which no registry serves: the intro activity with arrow buttons; only
 * the members the app calls.
 */
package com.github.appintro;

import android.content.res.ColorStateList;

public abstract class AppIntro2 extends AppIntroBase {

    /** Tints the next button. */
    public void setNextArrowColor(int color) {
        if (getNextButton() != null) {
            getNextButton().setTextColor(color);
            getNextButton().setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /** Shows the given drawable on the done button. */
    public void setDoneResource(int drawableRes) {
        if (getDoneButton() != null) {
            getDoneButton().setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }
    }
}
