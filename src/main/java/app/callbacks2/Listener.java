/*
 * Callback interface with one no-argument notification method, onChanged.
 */
package app.callbacks2;

public interface Listener {

    void onChanged();
}
