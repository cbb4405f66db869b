/*
 * Declares a card view that satisfies the reveal widget interface, but every accessor and cache
 * method executes throw null, which raises a NullPointerException, so none of them can be used at
 * runtime.
 */
package cardview;

import com.google.android.material.circularreveal.CircularRevealWidget;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

/**
 * Material card view implementing the circular reveal widget interface; every member is a stub
 * that throws.
 */
public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(
            Drawable drawable) {
        throw null;
    }

    @Override
    public final void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public final void destroyCircularRevealCache() {
        throw null;
    }

    // CircularRevealHelper.Delegate, which the reveal widget interface extends (R8 had dropped both)
    @Override
    public void actualDraw(android.graphics.Canvas canvas) {
        throw null;
    }

    @Override
    public boolean actualIsOpaque() {
        throw null;
    }

    /**
     * The only constructor is protected and passes null for both superclass arguments, so
     * instances can be created only from this package or a subclass.
     */
    protected CircularRevealCardView() {
        super(null, null);
    }
}
