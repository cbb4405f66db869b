/*
 * A no-argument action that reports the opposite of the flag it captured. $checked is fixed at
 * construction, so invoking the same instance twice reports the same value both times.
 */
package app.datepicker;

public final class ToggleCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onChanged;
    public final boolean $checked;

    public ToggleCallback(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onChanged, boolean checked) {
        super(0);
        this.$onChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onChanged;
        this.$checked = checked;
    }

    @Override
    public final Object invoke() {
        this.$onChanged.invoke(Boolean.valueOf(!this.$checked));
        return kotlin.Unit.INSTANCE;
    }
}
