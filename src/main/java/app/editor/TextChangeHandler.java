/*
 * Handles a new TextLayout for a text field. It stores the layout on TextFieldState and on its
 * bounds, then, for selectable fields, updates the toolbar and the visibility states according to
 * the current mode, refreshes the selection, and sends the new geometry to the layout holder of
 * the active session. Order matters: the layout is stored before the bounds read it, and the
 * selection is refreshed before the geometry is sent.
 */
package app.editor;

import core.KotlinUnit;
import functions.Function1;
import geometry.Rect;
import jvm.Intrinsics;
import jvm.Lambda;
import layout.TextLayout;
import platform.ClipboardHelper;
import platform.LayoutTransform;
import runtime.SnapshotMutableStateImpl;
import selection.OffsetUtils;
import selection.SelectionManager;
import selection.SelectionUtils;
import text.BoundsProvider;
import text.PackedRange;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textinput.TextLayoutHolder;

public final class TextChangeHandler extends Lambda implements Function1 {

    public final TextFieldState state;
    public final boolean selectable;
    public final ClipboardHelper keyboardController;
    public final SelectionManager selectionManager;
    public final TextFieldValue textFieldValue;
    public final OffsetMapping offsetMapping;

    public TextChangeHandler(TextFieldState textFieldState, boolean z, ClipboardHelper clipboardHelper, SelectionManager selectionManager2, TextFieldValue textFieldValue2, OffsetMapping offsetMapping2) {
        super(1);
        this.state = textFieldState;
        this.selectable = z;
        this.keyboardController = clipboardHelper;
        this.selectionManager = selectionManager2;
        this.textFieldValue = textFieldValue2;
        this.offsetMapping = offsetMapping2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayout textLayout = (TextLayout) obj;
        TextFieldState textFieldState = this.state;
        // Stored before layoutBounds is read, so the steps below see the new layout.
        textFieldState.layoutResult = textLayout;
        TextLayoutBounds layoutBounds = textFieldState.layoutBounds();
        if (layoutBounds != null) {
            // Becomes startLayout, which the geometry step below requires to be ready.
            layoutBounds.startLayout = textLayout;
        }
        // A non-selectable field only stores the layout.
        if (this.selectable) {
            boolean z = true;
            PackedMarker currentMode = textFieldState.currentMode();
            SnapshotMutableStateImpl snapshotMutableStateImpl = textFieldState.selectionVisibleState;
            if (currentMode == PackedMarker.Selection) {
                // The toolbar is shown only when selectableState is true and the clipboard helper
                // reports canPaste.
                if (((Boolean) textFieldState.selectableState.getValue()).booleanValue() && this.keyboardController.canPaste()) {
                    this.selectionManager.showToolbar();
                } else {
                    this.selectionManager.hideToolbar();
                }
                // The two cursor states take the manager's flags for the start end (true) and the
                // other end (false).
                textFieldState.cursorStartState.setValue(SelectionUtils.selectionFlag(this.selectionManager, true));
                textFieldState.cursorEndState.setValue(SelectionUtils.selectionFlag(this.selectionManager, false));
                // In Selection mode, selectionVisibleState ends up true only for a collapsed
                // selection; a selection spanning text sets it false.
                if (!PackedRange.isCollapsed(this.textFieldValue.selection)) {
                    z = false;
                }
                snapshotMutableStateImpl.setValue(Boolean.valueOf(z));
            } else if (textFieldState.currentMode() == PackedMarker.Cursor) {
                snapshotMutableStateImpl.setValue(SelectionUtils.selectionFlag(this.selectionManager, true));
            }
            OffsetMapping offsetMapping = this.offsetMapping;
            // Runs after the mode states are set, whatever the mode.
            TextFieldCore.updateSelectionAfterChange(textFieldState, this.textFieldValue, offsetMapping);
            TextLayoutBounds layoutBounds2 = textFieldState.layoutBounds();
            if (layoutBounds2 != null) {
                TextLayoutHolder textLayoutHolder = textFieldState.textLayoutHolder;
                // Geometry is only sent while the field is focused and has a layout holder.
                if (textLayoutHolder != null && textFieldState.isFocused()) {
                    TextLayout textLayout2 = layoutBounds2.startLayout;
                    // startLayout must report that its layout is ready and endLayout must exist
                    // before any rect is computed.
                    if (textLayout2 != null && textLayout2.isLayoutReady()) {
                        TextLayout textLayout3 = layoutBounds2.endLayout;
                        if (textLayout3 != null) {
                            // The transform and cursor rect come from startLayout; the second rect
                            // is taken from startLayout relative to endLayout.
                            LayoutTransform transform = new LayoutTransform(1, textLayout2);
                            Rect cursorRect = OffsetUtils.cursorRect(textLayout2);
                            Rect rect = textLayout2.getRect(textLayout3, false);
                            // Only the holder of the current session is notified.
                            if (Intrinsics.areEqual((TextLayoutHolder) textLayoutHolder.service.currentSession.get(), textLayoutHolder)) {
                                BoundsProvider bounds = layoutBounds2.bounds;
                                // onLayout receives the value, the offset mapping, the bounds, the
                                // transform and both rects.
                                textLayoutHolder.callback.onLayout(this.textFieldValue, offsetMapping, bounds, transform, cursorRect, rect);
                            }
                        }
                    }
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
