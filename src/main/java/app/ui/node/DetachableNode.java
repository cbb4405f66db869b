/*
 * dispatchSubtree collects an element only when its B implements this.
 */
package app.ui.node;

import androidx.compose.ui.Modifier;

public interface DetachableNode extends Modifier.Element {
    void detach();
}
