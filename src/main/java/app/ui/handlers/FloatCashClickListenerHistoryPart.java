// Parked, unchanged: lines of FloatCashClickListener (kind 0) that need history.HistoryListener, the remittance
// request history screen, which no file holds; outside the build (pom excludes **/*Part.java).
package app.ui.handlers;

import history.HistoryListener;

final class FloatCashClickListenerHistoryPart {
    void onClick(Object obj, FloatCashEntity floatCashEntity) {
                RemittanceRequestDetailsFragment.Companion companion = RemittanceRequestDetailsFragment.companion;
                Fragment fragment = (RemittanceRequestDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(floatCashEntity, "$request");
                HistoryListener.Companion historyCompanion = HistoryListener.companion;
                String str = floatCashEntity.uuid;
                historyCompanion.getClass();
                HistoryListener historyListener = HistoryListener.Companion.newInstance(str);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(2131362915, historyListener, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
    }
}
