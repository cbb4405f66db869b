/*
 * Parked, unchanged: lines of FragmentComponentBase that need app.ui.callbacks.ItemListener, a screen no file holds and
 * no fragment uses; outside the build (pom excludes **/*Part.java). Its interface app.ui.callbacks.ActionListCallback
 * (onActionListReady(ItemListener)) is left out of the implements list for the same reason. See
 * FragmentMembersInjectorScreensPart.java.
 */
package app.di;

// ---- imports
import app.ui.callbacks.ItemListener;

// ---- member injectItemListener
    public abstract void injectItemListener(ItemListener itemListener);
