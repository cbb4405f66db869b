/*
 * Reacts to LiveData emissions in one of two modes fixed by kind at construction. Kind 0 writes
 * the emitted Double into slot 3 of a shared transaction summary and republishes that same summary
 * object through the MediatorLiveData held in first. Any other kind treats the emission as a
 * Resource from a float cancel call and drives the ActiveFloatRequestFragment's loader and
 * navigation, using the FloatCashEntity in second for the message. Callers must pair first and
 * second with kind so that they match the casts in onChanged.
 */
package app.callbacks;

import app.event.AmountFormatter;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import resource.Resource;
import floatrequest.ActiveFloatStatusArgs;
import viewmodel.ViewModelFactoryHelper;

public final class ActiveFloatObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, kind, second, so kind sits in the middle of the call even though
     * it picks how the other two are cast.
     */
    public ActiveFloatObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionViewModel.TransactionSummary transactionSummary = (TransactionViewModel.TransactionSummary) second;
                // The summary is changed in place and then set again, so observers of the mediator
                // receive the same object each time, with one more slot filled.
                transactionSummary.setSummaryValue(3, (Double) obj);
                ((MediatorLiveData) this.first).setValue(transactionSummary);
                return;
                default:
                    Resource resource = (Resource) obj;
                    ActiveFloatRequestFragment activeFloatRequestFragment = (ActiveFloatRequestFragment) this.first;
                    // States are tested as loading, then success, then anything else, so a
                    // resource that is neither loading nor successful goes to the failure screen.
                    if (resource.loading) {
                        activeFloatRequestFragment.requestLoader.show(activeFloatRequestFragment.getString(2132018668), false);
                    } else if (resource.success) {
                        activeFloatRequestFragment.requestLoader.dismiss();
                        String title = activeFloatRequestFragment.getString(2132018987);
                        String subtitle = activeFloatRequestFragment.getString(2132018768);
                        String messageFormat = activeFloatRequestFragment.getString(2132019282);
                        FloatCashEntity floatCashEntity = (FloatCashEntity) second;
                        // The message format gets two arguments: the currency joined by one space
                        // to AmountFormatter's text for the amount, then the request type.
                        ActiveFloatStatusArgs statusArgs = new ActiveFloatStatusArgs(
                                StatusAct.AGENT_CANCEL_FLOAT,
                                title,
                                subtitle,
                                String.format(
                                        messageFormat,
                                        ViewModelFactoryHelper.concat(floatCashEntity.getCurrency(), " ", AmountFormatter.format(floatCashEntity.getAmount())),
                                        floatCashEntity.getRequestType()
                                )
                        );
                        activeFloatRequestFragment.navController.navigate(statusArgs);
                    } else {
                        activeFloatRequestFragment.requestLoader.dismiss();
                        // Failure keeps the same status action but uses different title strings
                        // and shows the resource's own message instead of a formatted one.
                        ActiveFloatStatusArgs statusArgs = new ActiveFloatStatusArgs(
                                StatusAct.AGENT_CANCEL_FLOAT,
                                activeFloatRequestFragment.getString(2132017887),
                                activeFloatRequestFragment.getString(2132018773),
                                resource.getMessage()
                        );
                        activeFloatRequestFragment.navController.navigate(statusArgs);
                    }
                    return;
        }
    }
}
