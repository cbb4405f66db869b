/*
 * Builds the background, foreground and checked content layers of a MaterialCardView from one
 * ShapeAppearanceModel, and keeps them in step with it. applyShapeAppearance pushes the model to
 * the card shape, the foreground shape and the ripple mask once that mask exists. getCardLayers
 * lazily stacks ripple, foreground shape and content drawable; setContentDrawable and
 * updateLayerInsets then swap and position the content layer. wrapWithPadding, updateLayerInsets
 * and updateCardBounds all take their insets from the card's compat-padding and corner-overlap
 * flags, through getMaxCornerInset.
 */
package app.ui.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.graphics.DrawableTint;
import app.res.CardViewStyleable;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.shape.TriangleEdgeTreatment;
import app.util.RoleUtils;
import app.view.AgentLoadCallable;
import app.view.DateDialogRefresher;

import com.google.android.material.card.MaterialCardView;
import com.zenrorex.zenrorex.R;

import java.util.WeakHashMap;

public final class CardViewHelper {

    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    /**
     * Stands in for a null content drawable: a colorless ColorDrawable on SDK 28 and below, and
     * null on later versions.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE;

    static {
        ColorDrawable colorDrawable;
        if (Build.VERSION.SDK_INT <= 28) {
            colorDrawable = new ColorDrawable();
        } else {
            colorDrawable = null;
        }
        TRANSPARENT_DRAWABLE = colorDrawable;
    }

    public final MaterialCardView card;
    public final MaterialShapeDrawable cardShapeDrawable;
    public final Rect cardBounds;
    public ColorStateList rippleColor;
    public Drawable foregroundDrawable;

    public final MaterialShapeDrawable foregroundShapeDrawable;
    public int contentDrawablePadding;
    public Drawable contentDrawable;
    public int gravity;
    /**
     * contentInsetX is the content layer's gap from the edges it is anchored to; contentInsetY is
     * the layer's size on each axis.
     */
    public int contentInsetX;
    public int contentInsetY;
    public boolean usingCompatBackground = false;
    public ShapeAppearanceModel shapeAppearanceModel;
    public RippleDrawable rippleDrawable;
    public LayerDrawable layerDrawable;
    public MaterialShapeDrawable rippleMask;
    //Color
    public ColorStateList strokeColor;
    public ColorStateList strokeColorState;
    public boolean isDirty;


    /**
     * Styles the shape drawable from attrs with a fixed default style, then sets up its elevation
     * overlay and shadow. If attribute index 3 holds a corner size, that one absolute size goes to
     * all four corners.
     */
    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        this.cardBounds = new Rect();
        this.card = card;
        this.cardShapeDrawable = new MaterialShapeDrawable(card.getContext(), attrs, defStyleAttr, 2132083712);
        this.cardShapeDrawable.initializeElevationOverlay(card.getContext());
        this.cardShapeDrawable.setUpShadow();
        ShapeAppearanceModel.Builder params = this.cardShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray params2 = card.getContext().obtainStyledAttributes(attrs, CardViewStyleable.ATTRS, defStyleAttr, 2132082966);

        if (params2.hasValue(3)) {
            float cornerSize = params2.getDimension(3, 0.0f);
            params.topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            params.topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            params.bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            params.bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
        }
        this.foregroundShapeDrawable = new MaterialShapeDrawable();
        applyShapeAppearance(params.build());
        params2.recycle();
    }

    /**
     * For a rounded corner (TriangleEdgeTreatment draws the arc) the inset is (1 - cos 45°) × f, so
     * 10 gives about 2.93; for a cut corner it is f / 2, so 10 gives 5; any other treatment gives 0.
     */
    public static float cornerInset(RoleUtils cornerTreatment, float f) {
        if (cornerTreatment instanceof TriangleEdgeTreatment) {
            return (float) ((1.0d - COS_45) * f);
        }
        if (cornerTreatment instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Top-left uses the resolved size, while the other three corners resolve their size against
     * the drawable's current bounds, so the result depends on those bounds having been set.
     */
    public final float getMaxCornerInset() {
        RoleUtils cornerTreatment = this.shapeAppearanceModel.topLeftCorner;
        MaterialShapeDrawable materialShapeDrawable = this.cardShapeDrawable;
        return Math.max(Math.max(cornerInset(cornerTreatment, materialShapeDrawable.getTopLeftCornerResolvedSize()), cornerInset(this.shapeAppearanceModel.topRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))), Math.max(cornerInset(this.shapeAppearanceModel.bottomRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF())), cornerInset(this.shapeAppearanceModel.bottomLeftCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))));
    }

    /**
     * Built once and cached: the ripple keeps the rippleColor of the first call, and layer 2, the
     * content drawable, gets the checked-layer id so setContentDrawable can replace it.
     */
    public final LayerDrawable getCardLayers() {
        if (this.rippleDrawable == null) {
            this.rippleMask = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleMask);
        }
        if (this.layerDrawable == null) {
            this.layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShapeDrawable, this.contentDrawable});
            this.layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, top and bottom get ceil(1.5 × max elevation + overlap inset) and left
     * and right get ceil(max elevation + overlap inset), so elevation 4 with overlap off gives 6
     * and 4. Without compat padding every inset is 0.
     */
    public final NoPaddingInsetDrawable wrapWithPadding(Drawable drawable) {
        int bottomPadding;
        int rightPadding;
        int leftPadding;
        int topPadding;
        if (this.card.getUseCompatPadding()) {
            int compatPadding = (int) Math.ceil(((this.card.getMaxCardElevation() * 1.5f) + (isCornerOverlapEnabled() ? getMaxCornerInset() : 0.0f)));
            int compatPadding2 = (int) Math.ceil((this.card.getMaxCardElevation() + (isCornerOverlapEnabled() ? getMaxCornerInset() : 0.0f)));
            bottomPadding = compatPadding;
            leftPadding = compatPadding2;
            topPadding = compatPadding;
            rightPadding = compatPadding2;
        } else {
            rightPadding = 0;
            leftPadding = 0;
            topPadding = 0;
            bottomPadding = 0;
        }
        return new NoPaddingInsetDrawable(drawable, rightPadding, topPadding, leftPadding, bottomPadding);
    }

    // Positions layer 2 of the card layers by gravity and layout direction.
    public final void updateLayerInsets(int width, int height) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            // Compat amounts are twice the per-side values, one for each side of an axis:
            // elevation 4 with overlap off gives 12 vertically and 8 horizontally.
            int compatRightInset = this.card.getUseCompatPadding() ? (int) Math.ceil((((this.card.getMaxCardElevation() * 1.5f) + (isCornerOverlapEnabled() ? getMaxCornerInset() : 0.0f)) * 2.0f)) : 0;
            int compatRightInset2 = this.card.getUseCompatPadding() ? (int) Math.ceil(((this.card.getMaxCardElevation() + (isCornerOverlapEnabled() ? getMaxCornerInset() : 0.0f)) * 2.0f)) : 0;
            // With all 8388613 bits set in gravity, the layer sits contentInsetX from the right
            // and the left inset takes the rest; for example width 200, insets 16 and 24 and
            // compat 0 give left 160 and right 16. Otherwise the two values swap.
            int contentPaddingLeft = (this.gravity & 8388613) == 8388613 ? ((width - this.contentInsetX) - this.contentInsetY) - compatRightInset2 : this.contentInsetX;
            // With all 80 bits set, the large value is passed as the top inset and contentInsetX
            // as the bottom one, so the layer hugs the bottom; otherwise it hugs the top.
            int contentPaddingTop = (this.gravity & 80) == 80 ? this.contentInsetX : ((height - this.contentInsetX) - this.contentInsetY) - compatRightInset;
            int contentPaddingRight = (this.gravity & 8388613) == 8388613 ? this.contentInsetX : ((width - this.contentInsetX) - this.contentInsetY) - compatRightInset2;
            int contentPaddingBottom = (this.gravity & 80) == 80 ? ((height - this.contentInsetX) - this.contentInsetY) - compatRightInset : this.contentInsetX;
            WeakHashMap<View, AgentLoadCallable> RTLAgentMap = DateDialogRefresher.viewMap;
            if (this.card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                layerDrawable.setLayerInset(2, contentPaddingRight, contentPaddingBottom, contentPaddingLeft, contentPaddingTop);
            } else {
                layerDrawable.setLayerInset(2, contentPaddingLeft, contentPaddingBottom, contentPaddingRight, contentPaddingTop);

            }
        }
    }

    /**
     * Mutated so that tint and alpha stay with this instance, then tinted with strokeColor and
     * made fully opaque only while the card is checked, alpha 0 otherwise. If the layers already
     * exist the drawable is swapped in by id; if not, getCardLayers uses it when it builds them.
     */
    public final void setContentDrawable(Drawable drawable) {
        if (drawable != null) {
            this.contentDrawable = drawable.mutate();
            DrawableTint.Impl.setTintList(this.contentDrawable, this.strokeColor);
            if (this.contentDrawable != null) {
                if (this.card.checked) {
                    this.contentDrawable.setAlpha(255);
                } else {
                    this.contentDrawable.setAlpha(0);
                }
            }
        } else {
            this.contentDrawable = TRANSPARENT_DRAWABLE;
        }
        if (this.layerDrawable != null) {
            this.layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.contentDrawable);
        }
    }

    /**
     * Shadow bitmap drawing is turned on only for shapes that are not round rects; the ripple mask
     * exists only after getCardLayers has run.
     */
    public final void applyShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.cardShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        this.cardShapeDrawable.shadowBitmapDrawingEnabled = !this.cardShapeDrawable.isRoundRect();
        if (this.foregroundShapeDrawable != null) {
            this.foregroundShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean isCornerOverlapEnabled() {
        return this.card.getPreventCornerOverlap() && this.cardShapeDrawable.isRoundRect() && this.card.getUseCompatPadding();
    }

    /**
     * The inset is the max corner inset when overlap is prevented on a non-round-rect shape, or
     * when isCornerOverlapEnabled. With overlap prevention and compat padding, (1 - cos 45°) ×
     * radius is then subtracted and the result truncated: radius 10 with corners neither cut nor
     * triangle gives (int)(0 - 2.93) = -2 per side, which is added to cardBounds.
     */
    public final void updateCardBounds() {
        float f;
        if ((this.card.getPreventCornerOverlap() && !this.cardShapeDrawable.isRoundRect()) || isCornerOverlapEnabled()) {
            f = getMaxCornerInset();
        } else {
            f = 0.0f;
        }
        int maxCornerInset = (int) (f - ((!this.card.getPreventCornerOverlap() || !this.card.getUseCompatPadding()) ? 0.0f : (float) ((1.0d - COS_45) * this.card.getCardViewRadius())));
        this.card.mContentPadding.set(this.cardBounds.left + maxCornerInset, this.cardBounds.top + maxCornerInset, this.cardBounds.right + maxCornerInset, this.cardBounds.bottom + maxCornerInset);
        CardView.IMPL.updatePadding(this.card.mCardViewDelegate);
    }

    /**
     * The background is rewrapped only while usingCompatBackground is false, but the foreground
     * always is, so both pick up the current insets.
     */
    public final void refreshBackground() {
        if (!this.usingCompatBackground) {
            this.card.setBackgroundInternal(wrapWithPadding(this.cardShapeDrawable));
        }
        this.card.setForeground(wrapWithPadding(this.foregroundDrawable));
    }
}
