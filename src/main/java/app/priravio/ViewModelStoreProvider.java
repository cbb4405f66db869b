package app.priravio;

public final class ViewModelStoreProvider extends L9.n_2 implements K9.a_2 {
    public final Object ownerLazy;

    @Override
    public final Object b() {
        return ((Z1.c0_2) ((x9.f_2) this.ownerLazy).getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(x9.f_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

}
