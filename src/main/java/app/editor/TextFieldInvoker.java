/*
 * Captures every argument of a text field composition so the call can be replayed. invoke receives
 * a Composer and an int, recomputes the two changed-flag words and forwards all stored values to
 * TextFieldCore.layoutTextField. The fields are fixed at construction and read only by invoke, so
 * each replay lays out the field with the same value, callbacks, styling and options.
 */
package app.editor;

import core.KotlinUnit;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.Brush;
import jvm.Lambda;
import keyboard.KeyboardOptions;
import modifier.FocusRequester;
import recompose.ChangedFlags;
import runtime.Composer;
import text.BoundsProvider;
import text.TextStyle;
import textinput.InteractionSource;
import textinput.TextFieldValue;
import textinput.VisualTransformation;

public final class TextFieldInvoker extends Lambda implements Function2 {

    public final TextFieldValue value;
    public final Function1<TextFieldValue, KotlinUnit> onValueChange;
    /**
     * Declared apart from minLines; the constructor sets both from two adjacent int parameters.
     */
    public final int maxLines;
    public final FocusRequester focusRequester;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function1<BoundsProvider, KotlinUnit> onTextLayout;
    public final KeyboardOptions keyboardOptions;
    public final Brush cursorBrush;
    public final boolean singleLine;
    public final int minLines;
    public final InteractionSource interactionSource;
    public final TextFieldDecorator decorator;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Decoration wrapper that receives the inner content as a Composer-and-int function.
     */
    public final Function3<Function2<? super Composer, ? super Integer, KotlinUnit>, Composer, Integer, KotlinUnit> decorationBox;
    /**
     * Flag words stored as given; invoke passes them through ChangedFlags.update on every call.
     */
    public final int imeActionFlags;
    public final int keyboardFlags;

    public TextFieldInvoker(TextFieldValue textFieldValue, Function1 function1, FocusRequester focusRequester, TextStyle textStyle, VisualTransformation visualTransformation, Function1 function12, KeyboardOptions keyboardOptions, Brush brush, boolean z, int i, int i2, InteractionSource interactionSource, TextFieldDecorator textFieldDecorator, boolean z2, boolean z3, Function3 function3, int i3, int i4) {
        // Arity 2 matches the Composer and int pair that invoke receives.
        super(2);
        this.value = textFieldValue;
        this.onValueChange = function1;
        this.focusRequester = focusRequester;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = function12;
        this.keyboardOptions = keyboardOptions;
        this.cursorBrush = brush;
        // The ints after the boolean arrive as minLines and then maxLines; keep this order when
        // adding callers, because the field declarations list them differently.
        this.singleLine = z;
        this.minLines = i;
        this.maxLines = i2;
        this.interactionSource = interactionSource;
        this.decorator = textFieldDecorator;
        this.enabled = z2;
        this.readOnly = z3;
        this.decorationBox = function3;
        this.imeActionFlags = i3;
        this.keyboardFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the first flag word before the update; the second word is updated as
        // it is.
        int g = ChangedFlags.update(this.imeActionFlags | 1);
        int g2 = ChangedFlags.update(this.keyboardFlags);
        TextFieldValue textFieldValue = this.value;
        TextFieldDecorator textFieldDecorator = this.decorator;
        boolean z2 = this.enabled;
        // Many arguments share a type, for example minLines, maxLines and the two flag words, so
        // the order must match layoutTextField's parameter list exactly or values are silently
        // swapped.
        TextFieldCore.layoutTextField(textFieldValue, this.onValueChange, this.focusRequester, this.textStyle, this.visualTransformation, this.onTextLayout, this.keyboardOptions, this.cursorBrush, this.singleLine, this.minLines, this.maxLines, this.interactionSource, textFieldDecorator, z2, this.readOnly, this.decorationBox, composer, g, g2);
        return KotlinUnit.INSTANCE;
    }
}
