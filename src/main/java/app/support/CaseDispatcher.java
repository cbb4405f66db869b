/*
 * Packs three unrelated one-argument callbacks into one Function1, with the branch chosen by a
 * caseId fixed at construction. Each case casts receiver and argument to different types, so the
 * caseId must match the objects passed in. Case 0 registers component callbacks and returns a
 * handle that removes them. Case 1 hands an accumulated float delta to a callback. Every other
 * caseId adds four items to a text context menu.
 */
package app.support;

import android.content.Context;

import actions.MenuCommand;
import core.KotlinUnit;
import functions.Function1;
import gestures.DeltaAccumulator;
import intrinsics.Lambda;
import menu.ContextMenuScope;
import menu.ContextMenuState;
import runtime.MutableState;
import shared.MenuItemKey;
import text.TextRanges;
import textfield.PasteAction;
import textfield.SelectAllAction;
import textfield.SelectionState;
import textfield.TextMenuAction;

public final class CaseDispatcher extends Lambda implements Function1 {
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    public CaseDispatcher(Object receiver, int caseId, Object argument) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(caseId) {
            case 0:
                // Registration goes through the application context, and the returned
                // ComponentCallbackRemover unregisters from that same context when disposed.
                final Context context = (Context) this.receiver;
                final Context applicationContext = context.getApplicationContext();
                final DateDialogRefresher callbacks = (DateDialogRefresher) this.argument;
                applicationContext.registerComponentCallbacks(callbacks);
                return new ComponentCallbackRemover(context, callbacks);
            case 1:
                final long accumulated = ((Number) p1).longValue();
                final DeltaAccumulator instance = (DeltaAccumulator) this.receiver;
                // The delta is read and zeroed before the callback runs, so the callback gets
                // everything accumulated so far. Any delta added during or after the callback then
                // starts from zero instead of being delivered twice.
                final float remaining = instance.pendingDelta;
                instance.pendingDelta = 0.0f;
                ((Function1) this.argument).invoke(Float.valueOf(remaining));
                return KotlinUnit.INSTANCE;
            default:
                final ContextMenuScope menuScope = (ContextMenuScope) p1;
                SelectionState state = (SelectionState) this.receiver;
                boolean isCollapsed = TextRanges.isCollapsed(state.currentValue().selection);
                MutableState editableState = state.editable;
                boolean canCut = !isCollapsed && ((Boolean) editableState.getValue()).booleanValue();
                ContextMenuState menuState = (ContextMenuState) this.argument;
                ContextMenuScope.addItem(menuScope, new MenuItemKey(1), canCut, new TextMenuAction(menuState, 0, state));
                ContextMenuScope.addItem(menuScope, new MenuItemKey(2), !isCollapsed, new MenuCommand(menuState, 1, state));
                ClipboardAccess clipboard;
                // Item 3 needs an editable field and a non-null clipboard that reports text. The
                // short-circuit order keeps hasText from being called on a null clipboard.
                boolean canPaste = ((Boolean) editableState.getValue()).booleanValue() && (clipboard = state.clipboard) != null && clipboard.hasText();
                ContextMenuScope.addItem(menuScope, new MenuItemKey(3), canPaste, new PasteAction(menuState, state));

                // Math.abs gives the right length for reversed selections whose end precedes their
                // start. Item 4 stays enabled until the selection covers the whole text: with text
                // of length 5, a selection from 5 to 0 disables it, and one from 1 to 3 enables
                // it.
                boolean selectionEndsBeforeText = Math.abs(TextRanges.end(state.currentValue().selection) - TextRanges.start(state.currentValue().selection)) != state.currentValue().text.content.length();
                ContextMenuScope.addItem(menuScope, new MenuItemKey(4), selectionEndsBeforeText, new SelectAllAction(menuState, state));
                return KotlinUnit.INSTANCE;
        }
    }
}
