/*
 * Observer that routes an update to one of six screens or view models chosen by kind: a loading
 * flag, a customer list, a looked-up customer, a loan request, a SIM option map, or report totals
 * for a profile screen. target holds the screen or view model for that kind and is cast in each
 * branch, so each kind must be paired with the matching target type.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewStateObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                ((com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel) obj2).loading.postValue(bool);
                return;
            case 1:
                resource.Resource resource = (resource.Resource) obj;
                com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment fieldAgentCustomersFragment = (com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment) obj2;
                // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar shows only while
                // loading.
                fieldAgentCustomersFragment.progressBar.setVisibility(resource.isLoading ? 0 : 8);
                // An error shows a short toast and skips the list update, so the adapter keeps its
                // previous customers.
                if (resource.error != null) {
                    android.widget.Toast.makeText(fieldAgentCustomersFragment.requireContext(), resource.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                java.util.List list = (java.util.List) resource.data;
                if (list != null) {
                    app.fieldagent.adapter.CustomerAdapter customerAdapter = fieldAgentCustomersFragment.adapter;
                    // The adapter's list reference is swapped and a full refresh is requested; a
                    // null list leaves the adapter unchanged.
                    customerAdapter.customers = list;
                    customerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                resource.Resource resource2 = (resource.Resource) obj;
                com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment = (com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment) obj2;
                // The details view is visible only while loading.
                fieldAgentCustomerActivationFragment.detailsView.setVisibility(resource2.isLoading ? 0 : 8);
                com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity afrimoneyCustomerEntity = (com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity) resource2.data;
                if (afrimoneyCustomerEntity != null) {
                    // The first and last names are joined with a space; a null part appears as the
                    // text null through string concatenation.
                    java.lang.String str = afrimoneyCustomerEntity.getFirstName() + " " + afrimoneyCustomerEntity.getLastName();
                    fieldAgentCustomerActivationFragment.selectedCustomer = str;
                    fieldAgentCustomerActivationFragment.customerNameView.setText(str);
                    // selectedCustomer was just set to a non-null string, so resultGroup always
                    // becomes visible here. A null customer leaves all these views as they were.
                    fieldAgentCustomerActivationFragment.resultGroup.setVisibility(fieldAgentCustomerActivationFragment.selectedCustomer != null ? 0 : 8);
                    return;
                }
                return;
            case 3:
                resource.Resource resource3 = (resource.Resource) obj;
                com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity loanApplicationActivity = (com.zenrorex.zenrorex.ui.loan.application.LoanApplicationActivity) obj2;
                loanApplicationActivity.loadingBar.setVisibility(resource3.isLoading ? 0 : 8);
                // The error toast does not return early: once loading ends, the request is stored
                // and the tabs are set up even after an error, using whatever data the resource
                // holds.
                if (resource3.error != null) {
                    app.util.AppUtils.showToast(loanApplicationActivity, resource3.getMessage());
                }
                if (resource3.isLoading) {
                    return;
                }
                loanApplicationActivity.loanRequest = (com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity) resource3.data;
                loanApplicationActivity.setupTabs();
                return;
            case 4:
                ui.fieldagent.form.OptionMap optionMap = (ui.fieldagent.form.OptionMap) obj;
                app.ui.LoanApplicationFragment loanApplicationFragment = (app.ui.LoanApplicationFragment) obj2;
                // A null option map gives the SIM spinner an empty adapter, and simAdapter keeps
                // its previous value.
                if (optionMap != null) {
                    loanApplicationFragment.getClass();
                    logging.Logger.debug("OperataSequence: LoanApplicationFragmentOne.getSims() sims != null");
                    loanApplicationFragment.simAdapter = optionMap;
                    loanApplicationFragment.simField.setAdapter(new android.widget.ArrayAdapter(loanApplicationFragment.requireContext(), com.zenrorex.zenrorex.R.layout.item_spinner_black, optionMap.getItems()));
                    return;
                }
                loanApplicationFragment.simField.setAdapter(new android.widget.ArrayAdapter(loanApplicationFragment.requireContext(), com.zenrorex.zenrorex.R.layout.item_spinner_black, new java.util.ArrayList()));
                return;
            default:
                com.zenrorex.zenrorex.data.viewmodel.ReportViewModel.ReportTotals reportTotals = (com.zenrorex.zenrorex.data.viewmodel.ReportViewModel.ReportTotals) obj;
                com.zenrorex.zenrorex.ui.profile.ProfileActivity profileActivity = (com.zenrorex.zenrorex.ui.profile.ProfileActivity) obj2;
                // Each total goes through AmountFormatter before display: phoneText shows
                // reportCount, balanceText shows averageAmount and statusText shows totalAmount.
                profileActivity.phoneText.setText(app.event.AmountFormatter.format(reportTotals.reportCount));
                profileActivity.balanceText.setText(app.event.AmountFormatter.format(reportTotals.averageAmount));
                profileActivity.statusText.setText(app.event.AmountFormatter.format(reportTotals.totalAmount));
                return;
        }
    }
}
