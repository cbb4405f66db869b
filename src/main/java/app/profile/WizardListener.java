/*
 * Declares an empty marker interface for wizard listeners in this package.
 */
package app.profile;

public abstract interface WizardListener
{
}
