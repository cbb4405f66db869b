package app.priravio;

public final class ViewModelOwnerProvider extends L9.n_2 implements K9.a_2 {
    public final FragmentProvider provider;

    @Override
    public final Object b() {
        return (Z1.c0_2) this.provider.b();
    }

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

}
