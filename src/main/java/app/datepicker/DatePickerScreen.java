/*
 * Builds a Compose date entry widget: a full-width text field and, placed over it in the same box,
 * a row holding a day field, a month dropdown and a year field. Colours come from the isError and
 * borderless flags and from the AppColors theme local. Remembered state links the parts.
 * StateUpdateLambda, attached to the text field, fills in fieldSize, which then shapes the row's
 * modifier, and textState holds the field's text, seeded from initialText. Day, month and year are
 * read from dateValue, and changes go to the supplied callbacks; nothing here writes into
 * dateValue.
 */
package app.datepicker;

import I0.G_2$a;
import I0.g_2$a_2$a;
import I0.g_2$a_2$b;
import I0.g_2$a_2$d;

import J0.C0_2;
import J0.Y0_2;

import M.w_2;
import M.y_2;
import M.z_2;

import R0.E_2;

import W.H_2;
import W.Q_2;
import W.b0_2;

import Y.D0_2;
import Y.S0_2;
import Y.h1_2;
import Y.k1_2;
import Y.m0_2;
import Y.x0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import r0.A_2;

import app.customerreg.wizard.DayInputLambda;
import app.customerreg.wizard.IgnoreBooleanLambda;
import app.customerreg.wizard.PinInputLambda;

import appcolors.AppColors;

import apptheme.ThemeLocals;

public final class DatePickerScreen {
    /**
     * changed and changed1 are flag words. Their bits decide below when the remembered click
     * action is rebuilt, and masked slices of them go to each child call.
     */
    public static final void layoutDatePicker(boolean monthDropdownExpanded, DateValue dateValue, DayInputLambda onDayChange,
            K9.l_2 onMonthDropdownExpandedChanged, PinInputLambda onYearChange, K9.l_2 onMonthChanged, k0.h modifier,
            List months, boolean borderless, String label, boolean isError, boolean readOnly, String errorText,
            long backgroundColor, long errorColor, long textColor, String initialText, Y.j_2 composer, int changed,
            int changed1) {
        IgnoreBooleanLambda ignoreExpanded = IgnoreBooleanLambda.instance;
        L9.m_2.f("onMonthDropdownExpandedChanged", onMonthDropdownExpandedChanged);
        L9.m_2.f("onMonthChanged", onMonthChanged);
        Y.k_2 composerImpl = composer.r(-81775408);
        List<String> monthNames = DateValue.monthNames;
        // dirty is changed with the bits in 0x70000000 cleared. Shifted slices of it are what the
        // day, month and year children receive.
        int dirty = changed & 0x8fffffff;
        composerImpl.f(455249243);
        // A borderless field takes A_2.c as its border colour; otherwise the theme's fieldBorder
        // comes from ThemeLocals.LocalAppColors. The same value is passed to MonthPicker, so the
        // dropdown matches the field.
        long borderColor = borderless ? A_2.c : ((AppColors) composerImpl.e(ThemeLocals.LocalAppColors)).fieldBorder;
        composerImpl.Q(false);
        long indicatorColor;
        // An error wins over style: with isError true the indicator is errorColor even when
        // borderless is also true. Only without an error does borderless choose between the
        // theme's fieldIndicator and the q colour of the W.i_2.a_5 local.
        if (isError) {
            composerImpl.f(455253090);
            composerImpl.Q(false);
            indicatorColor = errorColor;
        } else if (!borderless) {
            composerImpl.f(455254950);
            indicatorColor = ((AppColors) composerImpl.e(ThemeLocals.LocalAppColors)).fieldIndicator;
            composerImpl.Q(false);
        } else {
            composerImpl.f(455257115);
            indicatorColor = ((W.h) composerImpl.e(W.i_2.a_5)).q;
            composerImpl.Q(false);
        }
        // Measured size of the text field, used to size the day/month/year row on top of it
        composerImpl.f(455259192);
        Object rememberedSize = composerImpl.h();
        Object empty = Y.j_2.a_2.a;
        k1_2 policy = k1_2.a;
        // The size state is created only when the slot read by h() holds the empty marker. It
        // starts from q0.f_2(0L) and is stored with v().
        if (rememberedSize == empty) {
            rememberedSize = Y.v_2.c(new q0.f_2(0L), policy);
            composerImpl.v(rememberedSize);
        }
        h1_2 fieldSize = (m0_2) rememberedSize;
        composerImpl.Q(false);
        composerImpl.f(455261319);
        Object rememberedText = composerImpl.h();
        // initialText is read only on the branch that creates this state. Once a state object is
        // stored, passing a different initialText does not change it here.
        if (rememberedText == empty) {
            rememberedText = Y.v_2.c(initialText, policy);
            composerImpl.v(rememberedText);
        }
        m0_2 textState = (m0_2) rememberedText;
        composerImpl.Q(false);
        FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
        k0.h boxModifier = modifier.k(fillMaxWidth);
        composerImpl.f(733328855);
        M.e_2 boxPolicy = M.d_2.f(k0.b_2.a_2.a, false, composerImpl, 0);
        composerImpl.f(-1323940314);
        int compositeKey = composerImpl.N;
        x0_2 localMap = composerImpl.L();
        I0.g_2.a_5.getClass();
        G_2$a constructor = I0.g_2.a_2.b_4;
        g0.a_2 boxContent = G0.v_2.a(boxModifier);
        composerImpl.x();
        if (composerImpl.M_3) {
            composerImpl.t(constructor);
        } else {
            composerImpl.q();
        }
        g_2$a_2$b setMeasurePolicy = I0.g_2.a_2.e;
        Y0_2.k(setMeasurePolicy, composerImpl, boxPolicy);
        g_2$a_2$d setLocalMap = I0.g_2.a_2.d_4;
        Y0_2.k(setLocalMap, composerImpl, localMap);
        g_2$a_2$a setCompositeKey = I0.g_2.a_2.f;
        // The composite key is written through setCompositeKey only when M_3 is set or when h()
        // holds a value different from compositeKey.
        if (composerImpl.M_3 || !L9.m_2.a(composerImpl.h(), compositeKey)) {
            F1.m_2.a(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        D7.c_2.c(0, boxContent, new S0_2<>(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        Object defaultTextStyle = E_2.d;
        long fieldTextColor;
        // Borderless fields use the theme's highlightText; bordered ones use fieldText.
        if (borderless) {
            composerImpl.f(154149878);
            fieldTextColor = ((AppColors) composerImpl.e(ThemeLocals.LocalAppColors)).highlightText;
            composerImpl.Q(false);
        } else if (!borderless) {
            composerImpl.f(154151778);
            fieldTextColor = ((AppColors) composerImpl.e(ThemeLocals.LocalAppColors)).fieldText;
            composerImpl.Q(false);
        } else {
            composerImpl.f(154153242);
            composerImpl.Q(false);
            fieldTextColor = textColor;
        }
        E_2 textStyle = new E_2(fieldTextColor, 0L, null, null, 0L, 0, 0L, 16777214);
        k0.h fieldModifier = modifier.k(fillMaxWidth);
        composerImpl.f(154157969);
        Object rememberedPositioned = composerImpl.h();
        if (rememberedPositioned == empty) {
            // fieldSize is handed to StateUpdateLambda, which is attached to the field's modifier;
            // this is how the field's size reaches the row below. Like the states above, it is
            // built only for an empty slot.
            rememberedPositioned = new StateUpdateLambda(0, fieldSize);
            composerImpl.v(rememberedPositioned);
        }
        K9.l_2 onPositioned = (K9.l_2) rememberedPositioned;
        composerImpl.Q(false);
        k0.h positionedModifier = androidx.compose.ui.layout.c_2.a(fieldModifier, onPositioned);
        composerImpl.f(154162955);
        // The click action is rebuilt when this bit test on changed, combined with
        // composerImpl.F(ignoreExpanded), is true, or when the slot is empty. Otherwise the
        // StateAction already in the slot is used.
        int clickChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.F(ignoreExpanded) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object rememberedClick = composerImpl.h();
        if (clickChanged != 0 || rememberedClick == empty) {
            rememberedClick = new StateAction(textState, 0);
            composerImpl.v(rememberedClick);
        }
        K9.a_2 onClick = (K9.a_2) rememberedClick;
        composerImpl.Q(false);
        k0.h clickableModifier = androidx.compose.foundation.d_2.b(positionedModifier, false, null, onClick, 7);
        String value = (String) textState.getValue();
        float spacing = 8;
        // The same 8 feeds the field's corner shape through O.f_2.a and the spacing argument of
        // the month dropdown's modifier.
        O.e_2 shape = O.f_2.a(spacing);
        H_2 defaults = H_2.a;
        b0_2 fieldColors = H_2.c(borderColor, 0L, 0L, indicatorColor, 0L, composerImpl, 2147475391);
        g0.a_2 labelContent = g0.c_2.b(-1462018448, new FieldLabelContent(label), composerImpl);
        g0.a_2 supportingContent = g0.c_2.b(-1933413315, new ErrorTextContent(isError, errorText), composerImpl);
        int shiftedChanged = changed1 << 3;
        Q_2.a(value, clickableModifier, false, readOnly, textStyle, labelContent, null, null, null, null, null,
                supportingContent, isError, null, null, null, false, 0, 0, null, shape, fieldColors, composerImpl,
                shiftedChanged & 0xe000 | 0x180c30, shiftedChanged & 0x1c00 | 0x180, 0);
        composerImpl.f(154197541);
        textState.setValue(" ");
        x9.s_2 unit = x9.s_2.a;
        // The row modifier is derived from fieldSize: its stored value goes through q0.f_2.d and
        // T0 on the d1.b_2 read from C0_2.f_4 before reaching d_2.h. Until StateUpdateLambda
        // writes a size, this uses the zero initial value.
        k0.h rowModifier = androidx.compose.foundation.layout.c_2.d(boxScope.a(androidx.compose.foundation.layout.d_2.h(((d1.b_2) composerImpl.e(C0_2.f_4))
                .T0(q0.f_2.d(((q0.f_2) fieldSize.getValue()).a)))), 0.0F, 0.0F, 0.0F, 6, 7);
        k0.d_2.b_2 centerVertically = k0.b_2.a_2.k;
        M.a_2.c_2 arrangement = M.a_2.c;
        composerImpl.f(693286680);
        y_2 rowPolicy = w_2.a(arrangement, centerVertically, composerImpl, 54);
        composerImpl.f(-1323940314);
        int rowCompositeKey = composerImpl.N;
        x0_2 rowLocalMap = composerImpl.L();
        g0.a_2 rowContent = G0.v_2.a(rowModifier);
        composerImpl.x();
        if (composerImpl.M_3) {
            composerImpl.t(constructor);
        } else {
            composerImpl.q();
        }
        Y0_2.k(setMeasurePolicy, composerImpl, rowPolicy);
        Y0_2.k(setLocalMap, composerImpl, rowLocalMap);
        if (composerImpl.M_3 || !L9.m_2.a(composerImpl.h(), rowCompositeKey)) {
            F1.m_2.a(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKey);
        }
        D7.c_2.c(0, rowContent, new S0_2<>(composerImpl), composerImpl, 2058660585);
        String day = dateValue.day;
        String dayHint = E1.b_2.s(2132017735, composerImpl);
        // The fractions 0.3, 0.4 and 0.3 given to z_2.g for day, month and year add up to 1.0
        // across the row.
        DateFieldKt.DateField(z_2.g(0.3F), day, onDayChange, dayHint, null, false, null, composerImpl, dirty >> 6 & 0x380);
        String month = dateValue.month;
        // MonthPicker gets the fixed DateValue.monthNames list, the current month name and
        // borderColor. Its flag word merges shifted slices of dirty with bits of changed and
        // constant flags.
        MonthPickerKt.MonthPicker(androidx.compose.foundation.layout.c_2.c(z_2.g(0.4F), spacing, 0.0F, 2), null,
                monthDropdownExpanded, null, onMonthDropdownExpandedChanged, monthNames, month, onMonthChanged, borderColor,
                composerImpl, dirty << 3 & 0x380 | 0x40000 | dirty >> 3 & 0xe000 | 0x1c00000 & changed);
        String year = dateValue.year;
        String yearHint = E1.b_2.s(2132019252, composerImpl);
        DateFieldKt.DateField(z_2.g(0.3F), year, onYearChange, yearHint, null, false, null, composerImpl, dirty >> 12 & 0x380);
        composerImpl.Q(false);
        composerImpl.Q(true);
        composerImpl.Q(false);
        composerImpl.Q(false);
        composerImpl.Q(false);
        composerImpl.Q(false);
        composerImpl.Q(true);
        composerImpl.Q(false);
        composerImpl.Q(false);
        // When composerImpl.S() returns a scope, its field d is set to a DatePickerRecompose
        // holding this call's arguments and flag words, so the screen can be composed again from
        // that scope.
        D0_2 scope = composerImpl.S();
        if (scope != null) {
            scope.d = new DatePickerRecompose(monthDropdownExpanded, dateValue, onDayChange, onMonthDropdownExpandedChanged,
                    onYearChange, onMonthChanged, modifier, monthNames, borderless, label, isError, readOnly, errorText,
                    backgroundColor, errorColor, textColor, initialText, changed, changed1);
        }
    }
}
