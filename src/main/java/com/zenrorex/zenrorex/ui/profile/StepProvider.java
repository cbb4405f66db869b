package com.zenrorex.zenrorex.ui.profile;

/**
 * Defines a contract for components that provide the sequence of steps in a wizard.
 */
public interface StepProvider {
    /**
     * Retrieves the list of steps that constitute the wizard.
     *
     * @return A {@link ProfileWizardActivity.StepList} containing the steps of the wizard.
     */
    ProfileWizardActivity.StepList getSteps();
}
