/*
 * Empty marker interface with no members; implementing it adds no methods or state.
 */
package app.profile;

public interface WizardStateMarker {
}
