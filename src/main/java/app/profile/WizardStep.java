/*
 * Declares an empty marker interface for wizard steps in this package.
 */
package app.profile;

public interface WizardStep {

}
