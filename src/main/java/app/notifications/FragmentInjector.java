/*
 * Declares the injection call that fills a NotificationsFragment's fields.
 */
package app.notifications;

public interface FragmentInjector {
    void inject(NotificationsFragment notificationsFragment);
}
