/*
 * Observer with three behaviours chosen by kind. Kind 0 maps a request resource onto a PIN-change
 * status and sets it on the view model's state. Kind 1 stores a Double into slot 1 of a
 * transaction breakdown and republishes it through a mediator. Other kinds show a captured image
 * thumbnail and toggle a button. target and extra hold a different type for each kind.
 */
package app.callbacks;

import android.view.View;
import android.net.Uri;
import android.widget.Button;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StateObserver(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (i) {
            case 0:
                com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel afrimoneyChangePinViewModel = (com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel) target;
                resource.Resource resource = (resource.Resource) obj;
                com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel.Status pinState = (com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel.Status) extra;
                // Loading only sets the flag, while error and success clear it. The same status
                // object is mutated and set again, so fields such as serverError or isSuccessful
                // keep earlier values across later updates.
                if (resource.isLoading) {
                    pinState.isLoading = true;
                } else if (resource.hasError()) {
                    pinState.isLoading = false;
                    pinState.serverError = resource.getMessage();
                } else {
                    pinState.isLoading = false;
                    pinState.isSuccessful = true;
                }
                afrimoneyChangePinViewModel.state.setValue(pinState);
                return;
            case 1:
                Double d = (Double) obj;
                TransactionViewModel.TransactionBreakdown transactionBreakdown = (TransactionViewModel.TransactionBreakdown) extra;
                // Both TransactionSourcesMapper and TransactionFeeSourcesMapper route their range
                // offset 0 to this slot.
                transactionBreakdown.setBreakdownValue(1, d);
                ((MediatorLiveData) target).setValue(transactionBreakdown);
                return;
            default:
                Uri uri = (Uri) obj;
                ((app.profile.IdFrontFragment) target).cameraComponent.setThumbnail(uri);
                Button button = (Button) extra;
                // The button is shown once a thumbnail uri exists, and a null uri hides it again.
                if (uri != null) {
                    button.setVisibility(View.VISIBLE);
                    return;
                } else {
                    button.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
