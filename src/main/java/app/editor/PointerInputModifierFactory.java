/*
 * Builds, during composition, a SuspendPointerInputElement keyed on interactionSource that runs a
 * PointerInputBlock. Across calls it keeps a scope holder and a state holder, and keeps onTap
 * current through Y.v_2.d. It also passes an EffectFactoryLambda, whose effect clears that state
 * holder, to Y.Q_2.a with interactionSource. Objects are created only when composer.h() returns
 * the empty marker or a watched key has changed.
 */
package app.editor;

import Y.k1_2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class PointerInputModifierFactory extends L9.n_2 implements K9.q_2 {
    public final L.k_2 interactionSource;
    public final K9.l_2<q0.c_2, x9.s_2> onTap;

    public PointerInputModifierFactory(K9.l_2<? super q0.c_2, x9.s_2> function1, L.k_2 interactionSource) {
        super(3);
        this.onTap = (K9.l_2<q0.c_2, x9.s_2>) function1;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        k0.h modifier = (k0.h) obj;
        Y.j_2 composer = (Y.j_2) obj2;
        ((Number) obj3).intValue();
        composer.G(-102778667);
        Object objRememberedValue = composer.h();
        Object empty = Y.j_2.a_2.a;
        // The empty marker means nothing has been stored yet, so the scope holder is created once
        // from Y.Q_2.d(composer) and reused afterwards.
        if (objRememberedValue == empty) {
            Y.C_2 scopeHolder = new Y.C_2(Y.Q_2.d(composer));
            composer.v(scopeHolder);
            objRememberedValue = scopeHolder;
        }
        aa.e_2 scope = ((Y.C_2) objRememberedValue).o;
        Object objRememberedValue2 = composer.h();
        if (objRememberedValue2 == empty) {
            objRememberedValue2 = Y.v_2.c(null, k1_2.a);
            composer.v(objRememberedValue2);
        }
        Y.m0_2 mutableState = (Y.m0_2) objRememberedValue2;
        Y.m0_2 stateRememberUpdated = Y.v_2.d(this.onTap, composer);
        boolean zChangedKey = composer.F(this.interactionSource);
        Object objRememberedValue3 = composer.h();
        // A changed interactionSource builds a new EffectFactoryLambda, so the effect is tied to
        // the current source.
        if (zChangedKey || objRememberedValue3 == empty) {
            objRememberedValue3 = new EffectFactoryLambda(mutableState, this.interactionSource);
            composer.v(objRememberedValue3);
        }
        Y.Q_2.a(this.interactionSource, (K9.l_2) objRememberedValue3, composer);
        // Uses the non-short-circuit | so every composer.m and composer.F check runs each time;
        // any change rebuilds the PointerInputBlock with the current scope, state and onTap
        // holder.
        boolean zChanged = composer.m(scope) | composer.F(this.interactionSource) | composer.F(stateRememberUpdated);
        Object objRememberedValue4 = composer.h();
        if (zChanged || objRememberedValue4 == empty) {
            objRememberedValue4 = new PointerInputBlock(scope, mutableState, this.interactionSource, stateRememberUpdated, null);
            composer.v(objRememberedValue4);
        }
        SuspendPointerInputElement suspendPointerInputElement = new SuspendPointerInputElement(this.interactionSource, null, (K9.p_2) objRememberedValue4, 6);
        composer.u();
        return suspendPointerInputElement;
    }
}
