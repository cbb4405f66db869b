package app.datepicker;

public final class ToggleCallback extends L9.n_2 implements K9.a_2 {
    public final K9.l_2<Boolean, x9.s_2> $onChanged;
    public final boolean $checked;

    public ToggleCallback(K9.l_2<? super Boolean, x9.s_2> onChanged, boolean checked) {
        super(0);
        this.$onChanged = (K9.l_2<Boolean, x9.s_2>) onChanged;
        this.$checked = checked;
    }

    @Override
    public final Object b() {
        this.$onChanged.j(Boolean.valueOf(!this.$checked));
        return x9.s_2.a;
    }
}
