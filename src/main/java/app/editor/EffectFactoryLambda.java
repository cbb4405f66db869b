/*
 * Ignores its argument and returns a fresh ClearOnDisposeEffect bound to the stored holder and
 * disposer, so each call yields a new effect that shares the same state.
 */
package app.editor;

public final class EffectFactoryLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press> stateHolder;
    public final androidx.compose.foundation.interaction.MutableInteractionSource onDispose;

    public EffectFactoryLambda(androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.PressInteraction.Press> mutableState, androidx.compose.foundation.interaction.MutableInteractionSource disposer) {
        super(1);
        this.stateHolder = mutableState;
        this.onDispose = disposer;
    }

    @Override
    public final Object invoke(Object obj) {
        return new ClearOnDisposeEffect(this.stateHolder, this.onDispose);
    }
}
