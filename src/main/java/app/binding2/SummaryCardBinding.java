/*
 * Holds the views of a card layout, one root card and three text views, and exposes the card as
 * the root view.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.view.RootViewProvider;

public final class SummaryCardBinding implements RootViewProvider {
    public final MaterialCardView rootCard;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public SummaryCardBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, MaterialCardView materialCardView2) {
        this.rootCard = materialCardView;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
    }

    @Override
    public final View getRoot() {
        // Returns the card given first to the constructor, so callers attach or display that card
        // and its three text views come with it.
        return this.rootCard;
    }
}
