/*
 * Click action for one month entry: it reports the entry's text, then the negation of the captured
 * flag. Example: with $checked true, invoking it calls $onTextChanged with $text and then
 * $onCheckedChanged with false. The text callback runs first every time.
 */
package app.datepicker;

public final class MonthSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onTextChanged;
    public final String $text;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onCheckedChanged;
    public final boolean $checked;

    public MonthSelectAction(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onTextChanged, String text, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChanged, boolean checked) {
        super(0);
        this.$onTextChanged = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onTextChanged;
        this.$text = text;
        this.$onCheckedChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onCheckedChanged;
        this.$checked = checked;
    }

    @Override
    public final Object invoke() {
        this.$onTextChanged.invoke(this.$text);
        this.$onCheckedChanged.invoke(Boolean.valueOf(!this.$checked));
        return kotlin.Unit.INSTANCE;
    }
}
