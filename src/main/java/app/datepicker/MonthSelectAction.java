package app.datepicker;

public final class MonthSelectAction extends L9.n_2 implements K9.a_2 {
    public final K9.l_2<String, x9.s_2> $onTextChanged;
    public final String $text;
    public final K9.l_2<Boolean, x9.s_2> $onCheckedChanged;
    public final boolean $checked;

    public MonthSelectAction(K9.l_2<? super String, x9.s_2> onTextChanged, String text, K9.l_2<? super Boolean, x9.s_2> onCheckedChanged, boolean checked) {
        super(0);
        this.$onTextChanged = (K9.l_2<String, x9.s_2>) onTextChanged;
        this.$text = text;
        this.$onCheckedChanged = (K9.l_2<Boolean, x9.s_2>) onCheckedChanged;
        this.$checked = checked;
    }

    @Override
    public final Object b() {
        this.$onTextChanged.j(this.$text);
        this.$onCheckedChanged.j(Boolean.valueOf(!this.$checked));
        return x9.s_2.a;
    }
}
