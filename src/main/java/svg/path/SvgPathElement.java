/*
 * Object with two modes chosen by kind. Kind 0, from the RoundedPoint constructor, is an SVG path
 * element: toString emits its stroke width and a d attribute made of "M", the start point and the
 * accumulated command text. Kind 1, from the no-argument constructor, reuses the same four fields
 * to hold empty map and sparse-array containers instead.
 */
package svg.path;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import android.util.SparseArray;

public final class SvgPathElement {

    public final int kind;
    public final Object commands;
    public final Object strokeWidth;
    public final Object startPoint;
    public Object lastPoint;

    public SvgPathElement(RoundedPoint block, Integer trackingTexture) {
        this.kind = 0;
        this.strokeWidth = trackingTexture;
        this.startPoint = block;
        // lastPoint starts at the start point and is the only field that can be reassigned later.
        this.lastPoint = block;
        StringBuilder stringBuilder = new StringBuilder();
        this.commands = stringBuilder;
        // The command buffer opens with SVG's relative cubic command 'c'. With nothing else
        // appended, toString gives for example <path stroke-width="2" d="M3,4c"/>.
        stringBuilder.append(Character.valueOf('c'));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder("<path stroke-width=\"");
                stringBuilder.append((Integer) this.strokeWidth);
                stringBuilder.append("\" d=\"");
                stringBuilder.append(Character.valueOf('M'));
                stringBuilder.append((RoundedPoint) this.startPoint);
                stringBuilder.append((StringBuilder) this.commands);
                stringBuilder.append("\"/>");
                return stringBuilder.toString();
            default:
                // Kind 1 has no path text, so it falls back to Object's identity string.
                return super.toString();
        }
    }

    public SvgPathElement() {
        this.kind = 1;
        this.commands = new ArrayMap();
        this.strokeWidth = new SparseArray();
        this.startPoint = new LongSparseArray();
        this.lastPoint = new ArrayMap();
    }
}
