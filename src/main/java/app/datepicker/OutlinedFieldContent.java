/*
 * Decorates the inner text field of InputField. It passes the stored input, single-line flag and
 * colors to g0_2.a.b, with a LabelContent as the label. It also passes an interaction source
 * remembered in this lambda's own slot.
 */
package app.datepicker;

import W.b0_2;
import W.g0_2;

public final class OutlinedFieldContent extends L9.n_2 implements K9.q_2 {
    public final b0_2 $colors;
    public final String $input;
    public final String $label;
    public final boolean $singleLine;

    public OutlinedFieldContent(String input, boolean singleLine, b0_2 textFieldColors, String label) {
        super(3);
        this.$input = input;
        this.$singleLine = singleLine;
        this.$colors = textFieldColors;
        this.$label = label;
    }

    @Override
    public final Object e(Object innerTextFieldArg, Object composerArg, Object changedArg) {
        K9.p_2 innerTextField = (K9.p_2) innerTextFieldArg;
        Y.j_2 composer = (Y.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        L9.m_2.f("innerTextField", innerTextField);
        // Bits 1-3 hold the innerTextField group, filled with 4 or 2 when empty.
        if ((intValue & 14) == 0) {
            intValue |= composer.m(innerTextField) ? 4 : 2;
        }
        // The body is skipped when the masked flags (mask 91) equal 18 and y() is true.
        if ((intValue & 91) == 18 && composer.y()) {
            composer.d();
        } else {
            g0_2 textFieldDecorationBox = g0_2.a;
            composer.f(554794542);
            Object remembered = composer.h();
            if (remembered == Y.j_2.a_2.a) {
                remembered = new L.l_2();
                composer.v(remembered);
            }
            L.k_2 interactionSource = (L.k_2) remembered;
            composer.B();
            g0.a_2 labelContent = g0.c_2.b(1678075674, new LabelContent(this.$label), composer);
            b0_2 textFieldColors = this.$colors;
            // << 3 & 0x70 moves innerTextField's group from bits 1-3 to bits 4-6, matching its
            // second-argument position. The other flag bits are fixed.
            textFieldDecorationBox.b(this.$input, innerTextField, this.$singleLine, interactionSource, false, null,
                    labelContent, null, null, null, null, null, null, textFieldColors, null, null, composer,
                    intValue << 3 & 0x70 | 0x6036c00, 100663296);
        }
        return x9.s_2.a;
    }
}
