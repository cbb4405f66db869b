/*
 * Lays out a box holding a text field that shows a dropdown arrow decoration, and a menu listing
 * the months. It remembers a single interaction source, created on first composition only. A
 * MonthPickerEffect keyed on that source is rebuilt whenever the source, onExpandedChanged or
 * expanded change. A dismiss handler is likewise rebuilt when the callback or expanded change. A
 * MonthDropdownContent stored on the scope replays the call.
 */
package app.datepicker;

import I0.G_2$a;
import I0.g_2$a_2$a;

import J0.Y0_2;

import Y.D0_2;
import Y.Q_2;
import Y.S0_2;
import Y.x0_2;

import java.util.List;

import r0.X_2;

public final class MonthPickerKt {
    public static final void MonthPicker(k0.h modifier, L.k_2 interactionSource, boolean expanded, String label,
            K9.l_2 onExpandedChanged, List months, String selectedMonth, K9.l_2 onMonthSelected,
            long backgroundColor, Y.j_2 composer, int changed) {
        L9.m_2.f("onExpandedChanged", onExpandedChanged);
        L9.m_2.f("months", months);
        L9.m_2.f("selectedMonth", selectedMonth);
        L9.m_2.f("onMonthSelected", onMonthSelected);
        Y.k_2 startedComposer = composer.r(726132607);
        k0.h.a_2 companion = k0.h.a_2.o;
        Object empty = Y.j_2.a_2.a;
        startedComposer.f(-1435572862);
        Object remembered = startedComposer.h();
        // The remembered slot holds the empty marker only on the first pass. Later passes reuse
        // the same L.l_2, so the effect and the field share one source.
        if (remembered == empty) {
            remembered = new L.l_2();
            startedComposer.v(remembered);
        }
        L.k_2 fieldInteractionSource = (L.k_2) remembered;
        startedComposer.Q(false);
        // This value from E1.b_2.s with a fixed id goes to DropdownArrowIcon and to the replay
        // object.
        String monthLabel = E1.b_2.s(2132018348, startedComposer);
        startedComposer.f(733328855);
        M.e_2 boxMeasurePolicy = M.d_2.f(k0.b_2.a_2.a, false, startedComposer, 0);
        startedComposer.f(-1323940314);
        int compositeKeyHash = startedComposer.N;
        x0_2 locals = startedComposer.L();
        I0.g_2.a_5.getClass();
        G_2$a nodeFactory = I0.g_2.a_2.b_4;
        // Clears bits 10-12, the group of the label parameter. It is used only for the menu's
        // flags.
        int adjustedChanged = changed & ~0x1c00;
        g0.a_2 materialized = G0.v_2.a(modifier);
        startedComposer.x();
        if (startedComposer.M_3) {
            startedComposer.t(nodeFactory);
        } else {
            startedComposer.q();
        }
        Y0_2.k(I0.g_2.a_2.e, startedComposer, boxMeasurePolicy);
        Y0_2.k(I0.g_2.a_2.d_4, startedComposer, locals);
        g_2$a_2$a setCompositeKeyHash = I0.g_2.a_2.f;
        // F1.m_2.a is called when M_3 is set or the stored value differs from compositeKeyHash.
        if (startedComposer.M_3 || !L9.m_2.a(startedComposer.h(), compositeKeyHash)) {
            F1.m_2.a(compositeKeyHash, startedComposer, compositeKeyHash, setCompositeKeyHash);
        }
        D7.c_2.c(0, materialized, new S0_2<>(startedComposer), startedComposer, 2058660585);
        IgnoreStringLambda onValueChange = IgnoreStringLambda.instance;
        startedComposer.f(-204690430);
        startedComposer.f(2029908918);
        boolean sourceChanged = startedComposer.F(fieldInteractionSource);
        // The onExpandedChanged group is bits 13-15. XOR with 0x6000 maps it for the checks that
        // follow. For a group of 0x4000, the XOR gives 0x2000, which is not above 16384, but
        // (changed & 0x6000) equals 16384, so the callback counts as changed without calling F.
        // For a group of 0x8000, the XOR gives 0xE000 and F decides.
        int expandedChangedBits = 0xe000 & changed ^ 0x6000;
        boolean callbackChanged = sourceChanged
                | (expandedChangedBits > 16384 && startedComposer.F(onExpandedChanged) || (changed & 0x6000) == 16384);
        int expandedBits = changed & 0x380 ^ 0x180;
        // The expanded group is bits 7-9 and is tested the same way, against 256 after XOR with
        // 0x180. The bitwise | evaluates the right side, including any c(expanded) call, even when
        // callbackChanged is already true.
        boolean invalidEffect = callbackChanged
                | (expandedBits > 256 && startedComposer.c(expanded) || (changed & 0x180) == 256);
        Object effect = startedComposer.h();
        if (invalidEffect || effect == empty) {
            effect = new MonthPickerEffect(fieldInteractionSource, onExpandedChanged, expanded, null);
            startedComposer.v(effect);
        }
        K9.p_2 effectBlock = (K9.p_2) effect;
        startedComposer.Q(false);
        Q_2.b(effectBlock, startedComposer, fieldInteractionSource);
        x9.s_2 unit = x9.s_2.a;
        startedComposer.Q(false);
        // The field gets an empty value and a handler that drops every edit. selectedMonth,
        // monthLabel and expanded reach the display only through the DropdownArrowIcon decoration.
        P.h.a("", onValueChange, null, false, true, null, null, null, false, 0, 0, null, null, fieldInteractionSource, null,
                g0.c_2.b(-1708228113, new DropdownArrowIcon(selectedMonth, monthLabel, expanded), startedComposer),
                startedComposer, 24630, 196608, 24556);
        k0.h menuModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a(companion),
                backgroundColor, X_2.a);
        startedComposer.f(-204647600);
        // The same tests as for the effect, but without the interaction source. So the dismiss
        // handler depends only on onExpandedChanged and expanded.
        int invalidDismiss = (expandedChangedBits > 16384 && startedComposer.F(onExpandedChanged)
                || (changed & 0x6000) == 16384 ? 1 : 0)
                | (expandedBits > 256 && startedComposer.c(expanded) || (changed & 0x180) == 256 ? 1 : 0);
        Object dismiss = startedComposer.h();
        if (invalidDismiss != 0 || dismiss == empty) {
            dismiss = new DismissMonthMenu(onExpandedChanged, expanded);
            startedComposer.v(dismiss);
        }
        K9.a_2 onDismissRequest = (K9.a_2) dismiss;
        startedComposer.Q(false);
        W.g_2.a(expanded, onDismissRequest, menuModifier, 0L, null, null,
                g0.c_2.b(-2138638746, new MonthMenuContent(months, onMonthSelected, onExpandedChanged, expanded),
                        startedComposer),
                startedComposer, adjustedChanged >> 6 & 0xe | 0x180000);
        startedComposer.Q(false);
        startedComposer.Q(true);
        startedComposer.Q(false);
        startedComposer.Q(false);
        D0_2 scope = startedComposer.S();
        if (scope != null) {
            scope.d = new MonthDropdownContent(modifier, fieldInteractionSource, expanded, monthLabel, onExpandedChanged,
                    months, selectedMonth, onMonthSelected, backgroundColor, changed);
        }
    }
}
