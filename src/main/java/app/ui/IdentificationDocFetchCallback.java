package app.ui;

/**
 * Injector of the identification fragment (app.ui.InjectableFragment variant 1). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface IdentificationDocFetchCallback {
    void attach(IdentificationFragment identificationFragment);
}
