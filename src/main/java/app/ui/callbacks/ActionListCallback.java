/*
 * Single-method callback that hands an ItemListener to its implementer.
 */
package app.ui.callbacks;

public interface ActionListCallback {
    void onActionListReady(ItemListener itemListener);
}
