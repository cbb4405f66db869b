/*
 * Two-argument callback that re-runs DateFieldContent on the captured screen with the captured
 * context, title, state callback, form value, enabled flag and hint, passing in the composer it
 * receives.
 */
package app.customerreg.wizard;

import android.content.Context;
import app.datepicker.DateValue;
import functions.ContinuationTransform;
import runtime.LambdaBase;
import recompose.ChangedFlags;
import state.UiComposer;
import core.KotlinUnit;

public final class CustomerRegScreenLambda extends LambdaBase implements ContinuationTransform {
    public final DateFieldComposables screen;
    public final Context context;
    public final String title;
    public final ContinuationTransform<DateValue, Boolean, KotlinUnit> onStateChange;
    public final DateValue formState;
    public final boolean enabled;
    public final String hint;
    public final int changedFlags;

    public CustomerRegScreenLambda(final DateFieldComposables screen, final Context context, String title, final ContinuationTransform onStateChange, final DateValue formState,
                            boolean enabled, String hint, int changedFlags) {
        // Arity 2 matches invoke(composer, int).
        super(2);
        this.screen = screen;
        this.context = context;
        this.title = title;
        this.onStateChange = onStateChange;
        this.formState = formState;
        this.enabled = enabled;
        this.hint = hint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read but not used. The flags passed on are the captured changedFlags
        // with bit 0 set, run through ChangedFlags.update; for example, 4 becomes 5 before the
        // update.
        int b = ChangedFlags.update(changedFlags | 1);
        ContinuationTransform<DateValue, Boolean, KotlinUnit> onStateChange = this.onStateChange;
        DateValue formState = this.formState;
        screen.DateFieldContent( context, title, onStateChange, formState, enabled, hint, composer, b);
        // Returns the unit value the function type expects as its result.
        return KotlinUnit.INSTANCE;
    }
}
