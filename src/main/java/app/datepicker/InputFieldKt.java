/*
 * Draws a labelled text field through P.h.a. It first merges per-argument flags into a dirty mask
 * and then either skips the body or resolves default colors and keyboard options. It then builds a
 * text style and an OutlinedFieldContent decoration. Last, it stores a FieldContent on the scope
 * from S(), so the call can be replayed with the resolved values.
 */
package app.datepicker;

import P.i0_2;

import R0.E_2;

import W.E0_2;
import W.H_2;
import W.b0_2;

import Y.D0_2;

import r0.A_2;

public final class InputFieldKt {
    public static final void InputField(k0.h modifier, String input, K9.l_2 onInputChange, String label,
            b0_2 textFieldColors, boolean singleLine, i0_2 keyboardOptions, Y.j_2 composer, int changed) {
        L9.m_2.f("input", input);
        Y.k_2 startedComposer = composer.r(-836538452);
        int dirty;
        // Each argument owns a three-bit group of changed. Bits 1-3 (mask 14) belong to modifier,
        // 4-6 (112) to input, 7-9 (896) to onInputChange and 10-12 (7168) to label. An empty group
        // gets 4 or 2, shifted into place, from the composer check.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.F(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.F(input) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startedComposer.m(onInputChange) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startedComposer.F(label) ? 2048 : 1024;
        }
        // textFieldColors' group (bits 13-15) gets 0x2000 if empty. 0x1b0000 always sets value 3
        // in the groups of singleLine (bits 16-18) and keyboardOptions (bits 19-21).
        int dirtyWithDefaults = ((57344 & changed) == 0 ? dirty | 0x2000 : dirty) | 0x1b0000;
        b0_2 resolvedColors;
        i0_2 resolvedKeyboardOptions;
        // The body is skipped only when the masked mask equals 599186 and y() is true. The passed
        // colors and options are then reused as given.
        if ((0x2db6db & dirtyWithDefaults) == 599186 && startedComposer.y()) {
            startedComposer.d();
            resolvedColors = textFieldColors;
            resolvedKeyboardOptions = keyboardOptions;
        } else {
            startedComposer.l0();
            int dirtyMasked;
            if ((changed & 1) != 0 && !startedComposer.X()) {
                startedComposer.d();
                resolvedKeyboardOptions = keyboardOptions;
                // -57345 is ~0xE000 and clears the colors group filled in earlier. The same
                // clearing is done in the default branch.
                dirtyMasked = dirtyWithDefaults & -57345;
                resolvedColors = textFieldColors;
            } else {
                H_2 textFieldDefaults = H_2.a;
                long color = A_2.f;
                resolvedColors = H_2.c(0L, color, color, color, color, startedComposer, 2147452927);
                dirtyMasked = dirtyWithDefaults & -57345;
                i0_2 defaultOptions;
                Boolean autoCorrect;
                Boolean showKeyboardOnFocus;
                // Defaults are built from i0_2.g. Its b and e fields fall back to true when null.
                resolvedKeyboardOptions = new i0_2(0,
                        (autoCorrect = (defaultOptions = i0_2.g).b) != null ? autoCorrect.booleanValue() : true, 3, 1,
                        (showKeyboardOnFocus = defaultOptions.e) != null ? showKeyboardOnFocus.booleanValue() : true,
                        64);
                // The default branch also forces single-line mode. The stored FieldContent
                // therefore replays true, not the caller's value.
                singleLine = true;
            }
            startedComposer.R();
            E_2 textStyle = E_2.a((E_2) startedComposer.e(E0_2.a_5), ((W.h) startedComposer.e(W.i_2.a_5)).q, 0L, null,
                    null, 0L, 0L, null, null, 16777214);
            g0.a_2 decoration = g0.c_2.b(-111552030,
                    new OutlinedFieldContent(input, singleLine, resolvedColors, label), startedComposer);
            // The shift moves groups to match P.h.a's argument order. Input's group (bits 4-6)
            // drops to bits 1-3 (&14) and onInputChange's (7-9) to 4-6 (&112). modifier's group
            // (1-3) moves up to 7-9 by <<6 &896. keyboardOptions stays in bits 19-21 via
            // &0x380000.
            int shifted = dirtyMasked >> 3;
            P.h.a(input, onInputChange, modifier, false, false, textStyle, resolvedKeyboardOptions, null, true, 0, 0,
                    null, null, null, null, decoration, startedComposer,
                    shifted & 112 | (shifted & 14 | 0x6000000) | dirtyMasked << 6 & 896 | dirtyMasked & 0x380000,
                    196608, 32408);
        }
        D0_2 scope = startedComposer.S();
        if (scope != null) {
            // The original changed is stored, not the computed mask. Colors, options and
            // singleLine are the resolved ones.
            scope.d = new FieldContent(modifier, input, onInputChange, label, resolvedColors, singleLine,
                    resolvedKeyboardOptions, changed);
        }
    }
}
