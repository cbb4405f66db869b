/*
 * Holds the arguments of one InputField call and replays that call from g with the same values, so
 * the field can be drawn again without its caller. The callback is kept as L9.n_2 and cast back to
 * K9.l_2 in g.
 */
package app.datepicker;

import P.i0_2;

import W.b0_2;

public final class FieldContent extends L9.n_2 implements K9.p_2 {
    public final k0.h $modifier;
    public final String $input;
    public final L9.n_2 $onInputChange;
    public final String $label;
    public final b0_2 $colors;
    public final boolean $canEdit;
    public final i0_2 $numericKeyboardOptions;
    public final int $$changed;

    public FieldContent(k0.h modifier, String input, K9.l_2 onInputChange, String label, b0_2 textFieldColors,
            boolean canEdit, i0_2 keyboardOptions, int changed) {
        this.$modifier = modifier;
        this.$input = input;
        // The cast throws ClassCastException unless the callback object is also an L9.n_2. g casts
        // it back to K9.l_2 for the replay.
        this.$onInputChange = (L9.n_2) onInputChange;
        this.$label = label;
        this.$colors = textFieldColors;
        this.$canEdit = canEdit;
        this.$numericKeyboardOptions = keyboardOptions;
        this.$$changed = changed;
        super(2);
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.j_2 composer = (Y.j_2) composerArg;
        ((Number) changedArg).intValue();
        // The replay passes the stored flags with bit 0 forced on, after F.b_2.g. For example, a
        // stored 6 becomes 7 before F.b_2.g.
        int updatedChanged = F.b_2.g(this.$$changed | 1);
        L9.n_2 lambda = this.$onInputChange;
        String label = this.$label;
        b0_2 textFieldColors = this.$colors;
        InputFieldKt.InputField(this.$modifier, this.$input, (K9.l_2) lambda, label, textFieldColors, this.$canEdit,
                this.$numericKeyboardOptions, composer, updatedChanged);
        return x9.s_2.a;
    }
}
