/*
 * Reacts to focus events of a text field. When the FocusState differs from the focus flag stored
 * in TextFieldState, it stores the new flag, then either updates the selection or clears it. It
 * launches a SelectionCallback coroutine when focus is gained and layout bounds exist, and tells
 * the SelectionManager when focus is lost. An event whose focus value equals the stored one does
 * nothing at all.
 */
package app.editor;

import core.KotlinUnit;
import app.support2.CollectionUtils;
import coroutines.CoroutineScope;
import focus.FocusState;
import functions.Function1;
import jvm.Lambda;
import relocation.Handler;
import selection.SelectionManager;
import textinput.InteractionSource;
import textinput.OffsetMapping;
import textinput.TextFieldValue;
import textinput.TextSelectionOptions;

public final class FocusChangeHandler extends Lambda implements Function1 {

    public final TextFieldState state;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextSelectionOptions selectionOptions;
    public final TextFieldValue textFieldValue;
    public final InteractionSource interactionSource;
    public final OffsetMapping offsetMapping;
    public final SelectionManager selectionManager;
    public final CoroutineScope scope;
    public final Handler handler;

    public FocusChangeHandler(TextFieldState textFieldState, boolean z, boolean z2, TextSelectionOptions textSelectionOptions, TextFieldValue textFieldValue, InteractionSource interactionSource, OffsetMapping offsetMapping, SelectionManager selectionManager, CoroutineScope coroutineScope, Handler handler) {
        super(1);
        this.state = textFieldState;
        this.enabled = z;
        this.singleLine = z2;
        this.selectionOptions = textSelectionOptions;
        this.textFieldValue = textFieldValue;
        this.interactionSource = interactionSource;
        this.offsetMapping = offsetMapping;
        this.selectionManager = selectionManager;
        this.scope = coroutineScope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        TextFieldState textFieldState = this.state;
        // This guard means repeated events with the same focus value cannot re-run the selection,
        // launch and focus-loss steps.
        if (textFieldState.isFocused() != focusState.isFocused()) {
            // Stored first, so the isFocused read just below already sees the new value.
            textFieldState.focusedState.setValue(Boolean.valueOf(focusState.isFocused()));
            boolean isFocused = textFieldState.isFocused();
            OffsetMapping offsetMapping = this.offsetMapping;
            TextFieldValue textFieldValue = this.textFieldValue;
            // Only a focused, enabled, multi-line field updates its selection; a disabled or
            // single-line field, or a loss of focus, clears it.
            if (isFocused && this.enabled && !this.singleLine) {
                TextFieldCore.updateSelection(this.selectionOptions, textFieldState, textFieldValue, this.interactionSource, offsetMapping);
            } else {
                TextFieldCore.clearSelection(textFieldState);
            }
            if (focusState.isFocused()) {
                TextLayoutBounds layoutBounds = textFieldState.layoutBounds();
                // Without layout bounds no callback is launched for this focus gain.
                if (layoutBounds != null) {
                    // Launched in the captured scope with two null arguments and the int 3; the
                    // callback receives the handler, value, state, bounds and mapping.
                    CollectionUtils.launch(this.scope, null, null, new SelectionCallback(this.handler, textFieldValue, textFieldState, layoutBounds, offsetMapping, null), 3);
                }
            }
            if (!focusState.isFocused()) {
                // Called with null only after the focus flag and the selection have been updated.
                this.selectionManager.onFocusLost(null);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
