/*
 * Marker interface with no members; the fragment's generated component is cast to it during
 * attach.
 */
package app.ui.handlers;

public interface GeneratedFragmentComponent {
}
