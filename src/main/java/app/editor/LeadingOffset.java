/*
 * Maps a text field selection to the backward move needed to reach the offset from leadingOffset,
 * returning TextRange(current minus leading, 0), or null when that offset is null.
 */
package app.editor;

import functions.Function1;
import jvm.Lambda;
import selection.SelectionInfo;
import selection.TextFieldSelectionInfo;
import text.PackedRange;
import textinput.TextRange;

public final class LeadingOffset extends Lambda implements Function1 {

    public static final LeadingOffset INSTANCE = new LeadingOffset(1);

    public LeadingOffset(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        TextRange textRange;
        SelectionInfo selectionInfo = (TextFieldSelectionInfo) obj;
        Number number = selectionInfo.leadingOffset();
        if (number != null) {
            int intValue = number.intValue();
            long j = selectionInfo.selection;
            int i = PackedRange.unset;
            // Example: a current offset of 9, from the low 32 bits of the packed selection, and a
            // leading offset of 2 give TextRange(7, 0).
            textRange = new TextRange(((int) (j & 4294967295L)) - intValue, 0);
        } else {
            textRange = null;
        }
        return textRange;
    }
}
