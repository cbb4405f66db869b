/*
 * Exposes the node whose u(key) decides whether a subtree walk stops.
 */
package app.ui.node;

import androidx.compose.ui.modifier.ModifierLocalMap;

import androidx.compose.ui.node.DelegatableNode;

public interface ModifierNodeHolder extends DelegatableNode {
    ModifierLocalMap getProvidedValues();
}
