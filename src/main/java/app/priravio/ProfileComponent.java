/*
 * Declares one injection entry point that takes a ProfileListener fragment.
 */
package app.priravio;

public interface ProfileComponent {
    void inject(ProfileListener fragment);
}
