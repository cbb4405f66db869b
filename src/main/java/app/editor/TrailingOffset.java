/*
 * Maps a text field selection to the forward move needed to reach the offset from trailingOffset,
 * returning TextRange(0, trailing minus current), or null when that offset is null.
 */
package app.editor;

import functions.Function1;
import jvm.Lambda;
import selection.SelectionInfo;
import selection.TextFieldSelectionInfo;
import text.PackedRange;
import textinput.TextRange;

public final class TrailingOffset extends Lambda implements Function1 {

    public static final TrailingOffset INSTANCE = new TrailingOffset(1);

    public TrailingOffset(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        TextRange textRange;
        SelectionInfo selectionInfo = (TextFieldSelectionInfo) obj;
        Number number = selectionInfo.trailingOffset();
        if (number != null) {
            int intValue = number.intValue();
            long j = selectionInfo.selection;
            int i = PackedRange.unset;
            // Example: a current offset of 4, from the low 32 bits of the packed selection, and a
            // trailing offset of 9 give TextRange(0, 5).
            textRange = new TextRange(0, intValue - ((int) (j & 4294967295L)));
        } else {
            textRange = null;
        }
        return textRange;
    }
}
