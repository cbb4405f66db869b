/*
 * Pairs a KeyTag with its value, for lookup by tag identity.
 */
package app.ui.node;

import androidx.compose.ui.Modifier;

public interface KeyedNode<T> extends Modifier.Element {
    KeyTag<T> getKey();

    T getValue();
}
