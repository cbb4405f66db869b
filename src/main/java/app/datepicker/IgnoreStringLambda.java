package app.datepicker;

public final class IgnoreStringLambda extends L9.n_2 implements K9.l_2 {
    public static final IgnoreStringLambda instance = new IgnoreStringLambda(1);

    public IgnoreStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object obj) {
        L9.m_2.f("it", (String) obj);
        return x9.s_2.a;
    }
}
