/*
 * Ignores its argument and returns a fresh ClearOnDisposeEffect bound to the stored holder and
 * disposer, so each call yields a new effect that shares the same state.
 */
package app.editor;

public final class EffectFactoryLambda extends L9.n_2 implements K9.l_2 {
    public final Y.m0_2<L.n_2> stateHolder;
    public final L.k_2 onDispose;

    public EffectFactoryLambda(Y.m0_2<L.n_2> mutableState, L.k_2 disposer) {
        super(1);
        this.stateHolder = mutableState;
        this.onDispose = disposer;
    }

    @Override
    public final Object j(Object obj) {
        return new ClearOnDisposeEffect(this.stateHolder, this.onDispose);
    }
}
