/*
 * Stand-in for AppIntro (com.github.appintro), which no registry serves: the intro activity with arrow buttons; only
 * the members the app calls.
 */
package com.github.appintro;

public abstract class AppIntro2 extends AppIntroBase {

    /** Colours the next button's word (the arrow), on the button's own background. */
    public void setNextArrowColor(int color) {
        if (getNextButton() != null) {
            getNextButton().setTextColor(color);
        }
    }

    /** Shows the given drawable on the done button. */
    public void setDoneResource(int drawableRes) {
        if (getDoneButton() != null) {
            getDoneButton().setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }
    }
}
