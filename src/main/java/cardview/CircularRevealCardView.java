/*
 * Declares a card view that satisfies the reveal widget interface, but every accessor and cache
 * method executes throw null, which raises a NullPointerException, so none of them can be used at
 * runtime.
 */
package cardview;

import reveal.RevealWidget;

import android.graphics.drawable.Drawable;

import com.google.android.material.card.MaterialCardView;

/**
 * Material card view implementing the circular reveal widget interface; every member is a stub
 * that throws.
 */
public class CircularRevealCardView extends MaterialCardView implements RevealWidget {

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public RevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(RevealWidget.RevealInfo revealInfo) {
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

    /**
     * The only constructor is protected and passes null for both superclass arguments, so
     * instances can be created only from this package or a subclass.
     */
    protected CircularRevealCardView() {
        super(null, null);
    }
}
