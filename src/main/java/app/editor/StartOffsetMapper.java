/*
 * Maps a text field selection to the forward move needed to reach the offset from startOffset,
 * returning TextRange(0, start minus current), or null when that offset is null.
 */
package app.editor;

import functions.Function1;
import jvm.Lambda;
import selection.SelectionInfo;
import selection.TextFieldSelectionInfo;
import text.PackedRange;
import textinput.TextRange;

public final class StartOffsetMapper extends Lambda implements Function1 {

    public static final StartOffsetMapper INSTANCE = new StartOffsetMapper(1);

    public StartOffsetMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        TextRange textRange;
        SelectionInfo selectionInfo = (TextFieldSelectionInfo) obj;
        Number number = selectionInfo.startOffset();
        if (number != null) {
            int intValue = number.intValue();
            long j = selectionInfo.selection;
            int i = PackedRange.unset;
            // Example: a current offset of 2, from the low 32 bits of the packed selection, and a
            // start offset of 8 give TextRange(0, 6).
            textRange = new TextRange(0, intValue - ((int) (j & 4294967295L)));
        } else {
            textRange = null;
        }
        return textRange;
    }
}
