package app.ui.menu;

/**
 * Injector of the menu fragment (app.ui.handlers.InjectableFragment variant 17). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface MenuComponent {
    void inject(MenuListener menuListener);
}
