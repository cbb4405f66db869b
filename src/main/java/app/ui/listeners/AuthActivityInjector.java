package app.ui.listeners;

/** The activity component as EzeeMoneyAuthActivity sees it: the activity has no injected members. */
public interface AuthActivityInjector {
}
