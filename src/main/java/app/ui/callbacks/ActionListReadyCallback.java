/*
 * Single-method callback that hands an ActionListFragment to its implementer.
 */
package app.ui.callbacks;

public interface ActionListReadyCallback {
    void onActionListFragment(ActionListFragment fragment);
}
