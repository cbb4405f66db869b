/*
 * Parked (ROUND2 rule 3) from FieldAgentStateHandler (classId 0, the remittance review screen): after the
 * remittance loaded, an observer (observers.RemittanceObserver, kind 1) was registered on the locally stored
 * float-cash rows of type "remittance" (a DAO query observeByType that no DAO declares; RemittanceObserver is missing
 * too). Left out of the build (*Part.java) until both exist; the review itself (details, approve/reject) runs without it.
 */
package app.fieldagent.support;

import observers.RemittanceObserver;

final class FieldAgentStateHandlerRemittancePart {
    static void observeLocalRemittances(FieldAgentReviewRemittanceFragment fieldAgentReviewRemittanceFragment) {
                        LiveDataConverter.toLiveData(((FieldAgentRemittanceViewModel) fieldAgentReviewRemittanceFragment.viewModel.getValue()).repository.dao.observeByType("remittance")).observe(fieldAgentReviewRemittanceFragment.getViewLifecycleOwner(), new FieldAgentReviewRemittanceFragment.ObserverAdapter(new RemittanceObserver(1, fieldAgentReviewRemittanceFragment)));
    }
}
