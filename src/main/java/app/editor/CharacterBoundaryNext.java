/*
 * Computes how far the cursor has to move to reach the next character boundary, returning a
 * TextRange of (0, distance), or null when no boundary follows.
 */
package app.editor;

import functions.Function1;
import jvm.Lambda;
import selection.SelectionInfo;
import selection.TextFieldSelectionInfo;
import text.PackedRange;
import textinput.TextRange;

import java.text.BreakIterator;

public final class CharacterBoundaryNext extends Lambda implements Function1 {

    public static final CharacterBoundaryNext INSTANCE = new CharacterBoundaryNext(1);

    public CharacterBoundaryNext(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionInfo selectionInfo = (TextFieldSelectionInfo) obj;
        String str = selectionInfo.textFieldValue.text;
        long j = selectionInfo.selection;
        int i = PackedRange.unset;
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // The offset is the low 32 bits of the packed selection; BreakIterator.following returns
        // DONE, which is -1, when no boundary follows.
        int following = characterInstance.following((int) (j & 4294967295L));
        if (following != -1) {
            // Example: at offset 3, just before a surrogate pair, following returns 5, so the
            // range is (0, 2).
            return new TextRange(0, following - ((int) (selectionInfo.selection & 4294967295L)));
        }
        return null;
    }
}
