package app.priravio;

public final class FragmentProvider extends L9.n_2 implements K9.a_2 {
    public final CyadPriraVioFragment fragment;

    public FragmentProvider(CyadPriraVioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment;
    }
}
