// Parked, unchanged: lines of TransactionClickListener (onClick) that need app.history.HistoryListener, the float cash
// request history screen, which no file holds (see also app/ui/handlers/FloatCashClickListenerHistoryPart.java);
// outside the build (pom excludes **/*Part.java). Until that screen exists the detail screen's action button does nothing.
package app.priravio;

import app.history.HistoryListener;

final class TransactionClickListenerHistoryPart {
    public final void onClick(View view) {
        FloatCashRequestFragment floatCashRequestFragment = this.fragment;
        FloatCashEntity floatCashEntity = this.transaction;
        String str = floatCashEntity.uuid;
        HistoryListener historyFragment = HistoryListener.Companion.newInstance(str);
        FragmentManager supportFragmentManager = floatCashRequestFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, historyFragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
