/*
 * Exposes the node whose u(key) decides whether a subtree walk stops.
 */
package app.ui.node;

import C0.H_2;

import I0.j_2;

public interface ModifierNodeHolder extends j_2 {
    H_2 getNode();
}
