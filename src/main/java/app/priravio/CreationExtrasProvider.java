package app.priravio;

public final class CreationExtrasProvider extends L9.n_2 implements K9.a_2 {
    public final Object ownerLazy;

    public CreationExtrasProvider(x9.f_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        Z1.c0_2 viewModelOwner = (Z1.c0_2) ((x9.f_2) this.ownerLazy).getValue();
        Z1.j_2 hasDefaultFactory;
        if (viewModelOwner instanceof Z1.j_2) {
            hasDefaultFactory = (Z1.j_2) viewModelOwner;
        } else {
            hasDefaultFactory = null;
        }

        return hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : b2.a_2.a_3.b;
    }

}
