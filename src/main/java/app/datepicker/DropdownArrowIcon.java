/*
 * Draws the month dropdown's field content: a row with the selected text, or a hint when that text
 * is empty, followed by an up or down arrow chosen by the expanded flag. Each arrow image is built
 * from path commands the first time it is needed and kept in a static field, and later calls take
 * it from there. The text, placeholder and expanded values are fixed when the object is made, and
 * the third invocation argument is a flag word that decides whether anything is drawn at all.
 */
package app.datepicker;

import I0.G_2$a;
import I0.g_2$a_2$a;

import J0.Y0_2;

import M.w_2;
import M.y_2;

import W.E0_2;

import Y.S0_2;
import Y.x0_2;

import java.util.ArrayList;

import r0.A_2;
import r0.e0_2;

import hint.HintTextKt;

import palette.AppPalette;

/**
 * A three-argument callback: the first argument must be a K9.p_2, the second the composer and the
 * third a Number holding the flag word. Since the captured fields are final, a change in text,
 * placeholder or expanded needs a new instance.
 */
public final class DropdownArrowIcon extends L9.n_2 implements K9.q_2 {
    public final String $text;
    public final String $placeholder;
    public final boolean $expanded;

    public DropdownArrowIcon(String text, String placeholder, boolean expanded) {
        super(3);
        this.$text = text;
        this.$placeholder = placeholder;
        this.$expanded = expanded;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        K9.p_2 content = (K9.p_2) o;
        Y.j_2 composer = (Y.j_2) o1;
        int changed = ((Number) o2).intValue();
        L9.m_2.f("it", content);
        // When the flags masked with 0x51 equal 16 and composer.y() is true, only composer.d()
        // runs and no row is emitted.
        if ((changed & 0x51) == 16 && composer.y()) {
            composer.d();
        } else {
            k0.d_2.b_2 centerVertically = k0.b_2.a_2.k;
            composer.f(693286680);
            k0.h.a_2 modifier = k0.h.a_2.o;
            y_2 rowPolicy = w_2.a(M.a_2.a, centerVertically, composer, 48);
            composer.f(-1323940314);
            int compositeKey = composer.z();
            x0_2 localMap = composer.p();
            I0.g_2.a_5.getClass();
            G_2$a constructor = I0.g_2.a_2.b_4;
            g0.a_2 rowContent = G0.v_2.a(modifier);
            // If composer.E() is not a Y.d_2, C0.t_2.j() is called and the row is never built.
            if (!(composer.E() instanceof Y.d_2)) {
                C0.t_2.j();
                throw null;
            }
            composer.x();
            if (composer.o()) {
                composer.t(constructor);
            } else {
                composer.q();
            }
            Y0_2.k(I0.g_2.a_2.e, composer, rowPolicy);
            Y0_2.k(I0.g_2.a_2.d_4, composer, localMap);
            g_2$a_2$a setCompositeKey = I0.g_2.a_2.f;
            // The composite key is stored with v() and passed to D with setCompositeKey only when
            // o() is true or h() holds a different value.
            if (composer.o() || !L9.m_2.a(composer.h(), compositeKey)) {
                composer.v(compositeKey);
                composer.D(compositeKey, setCompositeKey);
            }
            rowContent.e(new S0_2<>(composer), composer, 0);
            composer.f(2058660585);
            String text = this.$text;
            // Without a selected value the placeholder is shown instead
            if (text.length() == 0) {
                composer.f(-798731587);
                HintTextKt.HintText(this.$placeholder, null, null, 0L, null, composer, 0);
                composer.B();
            } else {
                composer.f(-798637812);
                E0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                composer.B();
            }
            k4.a_2.b(composer, androidx.compose.foundation.layout.d_2.h(5));
            x0.e_2.b_2 close = x0.e_2.b_2.c;
            x0.c_2 icon;
            // expanded true selects the KeyboardArrowUp image cached in U.b_2.a, and false selects
            // the KeyboardArrowDown image in U.a_2.a. A null field means that image has not been
            // built yet.
            if (this.$expanded) {
                icon = U.b_2.a;
                if (icon == null) {
                    x0.c_2.a_2 builder = new x0.c_2.a_2("Filled.KeyboardArrowUp");
                    int fillType = x0.j_2.a;
                    e0_2 fill = new e0_2(A_2.b);
                    // The commands are added in drawing order and end with close; the builder is
                    // then filled with e0_2 of A_2.b and its result is stored in the static field.
                    ArrayList list = new ArrayList<>(32);
                    list.add(new x0.e_2.f_2(15.41F));
                    list.add(new x0.e_2.e_3(12.0F, 10.83F));
                    list.add(new x0.e_2.m_2(4.59F, 4.58F));
                    list.add(new x0.e_2.e_3(18.0F, 14.0F));
                    list.add(new x0.e_2.m_2(-6.0F, -6.0F));
                    list.add(new x0.e_2.m_2(-6.0F, 6.0F));
                    list.add(close);
                    x0.c_2.a_2.a(builder, list, fill);
                    icon = builder.b();
                    U.b_2.a = icon;
                }
            } else {
                icon = U.a_2.a;
                if (icon == null) {
                    x0.c_2.a_2 builder = new x0.c_2.a_2("Filled.KeyboardArrowDown");
                    int fillType = x0.j_2.a;
                    e0_2 fill = new e0_2(A_2.b);
                    ArrayList list = new ArrayList<>(32);
                    list.add(new x0.e_2.f_2(8.59F));
                    list.add(new x0.e_2.e_3(12.0F, 13.17F));
                    list.add(new x0.e_2.m_2(4.59F, -4.58F));
                    list.add(new x0.e_2.e_3(18.0F, 10.0F));
                    list.add(new x0.e_2.m_2(-6.0F, 6.0F));
                    list.add(new x0.e_2.m_2(-6.0F, -6.0F));
                    list.add(new x0.e_2.m_2(1.41F, -1.41F));
                    list.add(close);
                    x0.c_2.a_2.a(builder, list, fill);
                    icon = builder.b();
                    U.a_2.a = icon;
                }
            }
            // AppPalette.neutral, passed here as the colour argument, is the same colour used for
            // the month menu's dividers.
            W.s_2.a(icon, null, AppPalette.neutral, composer, 3120);
            composer.B();
            composer.C();
            composer.B();
            composer.B();
        }
        return x9.s_2.a;
    }
}
