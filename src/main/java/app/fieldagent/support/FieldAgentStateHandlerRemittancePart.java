/*
 * Lines of app.fieldagent.support.FieldAgentStateHandler (classId 0, the field agent's remittance review screen)
 * that stay out of the build: once the remittance has loaded, they observe the locally stored float-cash rows of type
 * "remittance" with observers.RemittanceObserver (kind 1) through a DAO query observeByType. No file holds
 * RemittanceObserver and no DAO declares observeByType, so the lines wait for both; the review itself (details,
 * approve, reject) runs without them. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.fieldagent.support;

import observers.RemittanceObserver;

final class FieldAgentStateHandlerRemittancePart {
    static void observeLocalRemittances(FieldAgentReviewRemittanceFragment fieldAgentReviewRemittanceFragment) {
                        LiveDataConverter.toLiveData(((FieldAgentRemittanceViewModel) fieldAgentReviewRemittanceFragment.viewModel.getValue()).repository.dao.observeByType("remittance")).observe(fieldAgentReviewRemittanceFragment.getViewLifecycleOwner(), new FieldAgentReviewRemittanceFragment.ObserverAdapter(new RemittanceObserver(1, fieldAgentReviewRemittanceFragment)));
    }
}
