package widgets;

/** A view or screen that can load its content again (handlers.NavigationClickListener kind 5). */
public interface Refreshable {
    void refresh();
}
