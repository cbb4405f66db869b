/*
 * Draws a text field's selection highlight and then its text into a DrawScope, using the layout
 * bounds cached on TextFieldState. The highlight comes from the first non-collapsed range among
 * the state's selectionStartState, its selectionEndState and the value's own selection. The middle
 * case is painted in the text color at one fifth of its alpha. The text is then painted with its
 * brush or color, shadow, decoration and draw style, clipped to the layout size when needed.
 */
package app.editor;

import core.KotlinUnit;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.Fill;
import functions.Function1;
import geometry.Rect;
import geometryutil.Rects;
import graphics.Brush;
import graphics.Canvas;
import graphics.Color;
import graphics.Paint;
import graphics.Shadow;
import jvm.Lambda;
import overflow.OverflowCheck;
import sizeutil.Sizes;
import text.BoundsProvider;
import text.LayoutInput;
import text.PackedRange;
import text.SpanStyle;
import text.TextPainter;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textstyle.ForegroundStyle;
import textstyle.TextDecoration;

public final class SelectionDrawer extends Lambda implements Function1 {

    public final TextFieldState state;
    public final TextFieldValue textLayout;
    public final OffsetMapping offsetMapping;

    public SelectionDrawer(TextFieldState state, TextFieldValue textLayout, OffsetMapping offsetMapping) {
        super(1);
        this.state = state;
        this.textLayout = textLayout;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        TextFieldState textFieldState = this.state;
        // Without layout bounds nothing is drawn, not even the text.
        TextLayoutBounds layoutBounds = textFieldState.layoutBounds();
        if (layoutBounds != null) {
            Canvas canvas = drawScope.drawContext().canvas();
            // The two packed ranges from state are checked before the value's selection, in the
            // order of the branches below.
            long j = ((PackedRange) textFieldState.selectionStartState.getValue()).packed;
            long j2 = ((PackedRange) textFieldState.selectionEndState.getValue()).packed;
            long j3 = textFieldState.dragStartOffset;
            boolean isCollapsed = PackedRange.isCollapsed(j);
            OffsetMapping offsetMapping = this.offsetMapping;
            BoundsProvider boundsProvider = layoutBounds.bounds;
            Paint paint = textFieldState.paint;
            LayoutInput layoutInput = boundsProvider.layoutInput;
            if (!isCollapsed) {
                // dragStartOffset is passed to setColor and so serves as the highlight color.
                paint.setColor(j3);
                // Both ends go through offsetMapping before the path is requested; a range that
                // maps to equal offsets draws nothing.
                int b2 = offsetMapping.map(PackedRange.end(j));
                int b3 = offsetMapping.map(PackedRange.start(j));
                if (b2 != b3) {
                    canvas.drawPath(boundsProvider.getPathForRange(b2, b3), paint);
                }
            } else if (!PackedRange.isCollapsed(j2)) {
                long color = layoutInput.style.color();
                Color m = new Color(color);
                // 16 marks an unspecified color.
                if (color == 16L) {
                    m = null;
                }
                // Falls back to Color.DEFAULT when the style color equals the unspecified marker.
                long j5 = m != null ? m.value : Color.DEFAULT;
                // Example: a fully opaque text color, alpha 1.0, gives a highlight with alpha 0.2.
                paint.setColor(Color.withAlpha(Color.alpha(j5) * 0.2F, j5));
                int b4 = offsetMapping.map(PackedRange.end(j2));
                int b5 = offsetMapping.map(PackedRange.start(j2));
                if (b4 != b5) {
                    canvas.drawPath(boundsProvider.getPathForRange(b4, b5), paint);
                }
            } else {
                // The value's own selection is used only when both state ranges are collapsed.
                long j4 = this.textLayout.selection;
                if (!PackedRange.isCollapsed(j4)) {
                    paint.setColor(j3);
                    int b6 = offsetMapping.map(PackedRange.end(j4));
                    int b7 = offsetMapping.map(PackedRange.start(j4));
                    if (b6 != b7) {
                        canvas.drawPath(boundsProvider.getPathForRange(b6, b7), paint);
                    }
                }
            }
            // Clips when hasSelection is true and the overflow is not mode 3.
            boolean z = boundsProvider.hasSelection() && !OverflowCheck.isSame(layoutInput.overflow, 3);
            if (z) {
                long c = boundsProvider.selectionRange;
                // The clip rect runs from the origin to the width in the high 32 bits and the
                // height in the low 32 bits of selectionRange.
                Rect rect = Rects.of(0L, Sizes.of((int) (c >> 32), (int) (c & 4294967295L)));
                // This save is paired with the restore in the finally block, so the clip is undone
                // even if painting throws.
                canvas.save();
                canvas.clipRect(rect, 1);
            }
            SpanStyle spanStyle = layoutInput.style.spanStyle;
            TextDecoration textDecoration = spanStyle.textDecoration;
            ForegroundStyle foreground = spanStyle.foreground;
            // A null decoration, shadow or draw style falls back to NONE, NONE or Fill, so the
            // painter never receives null.
            TextDecoration textDecoration2 = textDecoration == null ? TextDecoration.NONE : textDecoration;
            Shadow shadow = spanStyle.shadow;
            Shadow shadow2 = shadow == null ? Shadow.NONE : shadow;
            DrawStyle drawStyle = spanStyle.drawStyle;
            DrawStyle drawStyle2 = drawStyle == null ? Fill.INSTANCE : drawStyle;
            try {
                Brush create = foreground.brush();
                ForegroundStyle.Unspecified unspecified = ForegroundStyle.Unspecified.INSTANCE;
                TextPainter textPainter = boundsProvider.painter;
                // A brush is painted with the foreground's alpha, or 1.0 when the foreground is
                // Unspecified. Without a brush a solid color is used, which is Color.DEFAULT when
                // the foreground is Unspecified.
                if (create != null) {
                    TextPainter.paintBrush(textPainter, canvas, create, foreground != unspecified ? foreground.alpha() : 1.0f, shadow2, textDecoration2, drawStyle2);
                } else {
                    TextPainter.paintColor(textPainter, canvas, foreground != unspecified ? foreground.color() : Color.DEFAULT, shadow2, textDecoration2, drawStyle2);
                }
            } finally {
                // Restores only when a save happened above, keeping the canvas save stack
                // balanced.
                if (z) {
                    canvas.restore();
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
