/*
 * One LiveData observer shared by five screens, with kind selecting how the value and target are
 * cast and handled. Kind 0 updates the notifications list, 1 fills the loan-duration spinner, and
 * 2 sends a logged-out user from NewPinActivity to login. Kind 3 shows a picked passport photo,
 * and any other kind drives the PIN verification step. Each case returns once it has updated its
 * screen, and a value or target of the wrong type for its kind throws ClassCastException.
 */
package app.fieldagent.support;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.widget.ArrayAdapter;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity;
import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;
import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.auth.LogoutEvents;
import app.callbacks.NotificationsSwitchFunction;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Observer;
import app.ui.LoanApplicationFragment;
import app.ui.LoanDurationComparator;
import logging.Logger;
import resource.Resource;
import app.util.AppUtils;
import pinsteps.PinEntryFragment;

public final class ScreenStateObserver implements Observer {
    public final int kind;
    public final Object target;


    public ScreenStateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object response) {
        // Only kind 1 uses this: it stays 8 unless the resource is loading, when it becomes 0.
        int visibility = 8;
        Object target = this.target;
        switch (kind) {
            case 0:
                Resource resource = (Resource) response;
                FieldAgentNotificationsActivity FieldAgentNotificationsActivity = (FieldAgentNotificationsActivity) target;
                if (resource.loading) {
                    FieldAgentNotificationsActivity.notificationsList.setVisibility(View.GONE);
                    FieldAgentNotificationsActivity.progressBar.setVisibility(View.VISIBLE);
                    FieldAgentNotificationsActivity.emptyText.setVisibility(View.GONE);
                    return;
                } else if (resource.success) {
                    Object obj = resource.data;
                    if (obj != null) {
                        NotificationResponseEntity notificationResponseEntity = (NotificationResponseEntity) obj;
                        // A success counts as content only when data is present and its total is
                        // above zero; a null body or a total of 0 ends in showError(null).
                        if (notificationResponseEntity.getTotal() > 0) {
                            FieldAgentNotificationsActivity.notificationsAdapter.setItems(notificationResponseEntity.getData());
                            FieldAgentNotificationsActivity.notificationsList.setVisibility(View.VISIBLE);
                            FieldAgentNotificationsActivity.progressBar.setVisibility(View.GONE);
                            FieldAgentNotificationsActivity.emptyText.setVisibility(View.GONE);
                            NotificationsViewModel notificationsViewModel = FieldAgentNotificationsActivity.viewModel;
                            // After showing the items, the activity also observes the switchMap of
                            // viewModel.notification; its results go to
                            // NotificationsStateObserver, which ignores them.
                            Transformations.switchMap(notificationsViewModel.notification, new NotificationsSwitchFunction(notificationsViewModel)).observe(FieldAgentNotificationsActivity, new NotificationsStateObserver());
                            return;
                        }
                    }
                    FieldAgentNotificationsActivity.showError(null);
                    return;
                } else {
                    FieldAgentNotificationsActivity.showError(resource.message());
                    return;
                }
            case 1:
                Resource resource2 = (Resource) response;
                LoanApplicationFragment loanApplicationFragment = (LoanApplicationFragment) target;
                if (resource2.loading) {
                    visibility = 0;
                }
                loanApplicationFragment.progressView.setVisibility(visibility);
                // An error stops here, after the progress view is updated, leaving loanDurations
                // unchanged.
                if (resource2.error != null) {
                    AppUtils.showToast(loanApplicationFragment.requireContext(), resource2.message());
                    Logger.debug("OperataSequence: LoanApplicationFragmentOne.getLoanDurations() FAILEDx");
                    return;
                }
                Object obj2 = resource2.data;
                if (obj2 != null) {
                    List<LoanDurationEntity> list = (List) obj2;
                    // The list is stored before sorting, and sorting works in place, so
                    // loanDurations ends up in the comparator's order too. An empty list is stored
                    // but leaves the spinner untouched.
                    loanApplicationFragment.loanDurations = list;
                    if (list.size() > 0) {
                        Collections.sort(list, new LoanDurationComparator());

                        try {
                            ArrayList arrayList = new ArrayList();
                            for (LoanDurationEntity loanDurationEntity : list) {
                                // Each label is the duration, a space and the unit, so a duration
                                // of 3 with unit u gives "3 u". The same text keys pendingValues,
                                // so two entries with equal labels appear twice in the spinner but
                                // only the later one stays in the map.
                                arrayList.add(loanDurationEntity.getDuration() + " " + loanDurationEntity.getDurationUnit());
                                loanApplicationFragment.pendingValues.put(loanDurationEntity.getDuration() + " " + loanDurationEntity.getDurationUnit(), loanDurationEntity);
                            }
                            ArrayAdapter arrayAdapter = new ArrayAdapter(loanApplicationFragment.requireContext(),
                                    R.layout.simple_spinner_item, arrayList);
                            loanApplicationFragment.durationField.setAdapter(arrayAdapter);
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                    Logger.debug("OperataSequence: LoanApplicationFragmentOne.getLoanDurations(). SUCCESS");
                    return;
                }
                // Null data without an error only updates the progress view.
                return;
            case 2:
                LogoutEvents.LogoutEvent logoutEvent = (LogoutEvents.LogoutEvent) response;
                NewPinActivity newPinActivity = (NewPinActivity) target;
                // Only the LOGOUT event acts: LoginActivity is started, this activity finishes and
                // the user data is cleared, in that order; other events are ignored.
                if (logoutEvent == LogoutEvents.LogoutEvent.LOGOUT) {
                    Intent intent = new Intent(newPinActivity, LoginActivity.class);
                    intent.setFlags(67108864);
                    newPinActivity.startActivity(intent);
                    newPinActivity.finish();
                    newPinActivity.authStateViewModel.clearUserData();
                    return;
                }
                return;
            case 3:
                Uri uri = (Uri) response;
                GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment = (GmAfrimoneyCustomerRegPassportDataStepFragment) target;
                // The thumbnail is set and the capture button re-enabled for every value, null
                // included.
                gmAfrimoneyCustomerRegPassportDataStepFragment.cameraComponent.setThumbnail(uri);
                gmAfrimoneyCustomerRegPassportDataStepFragment.captureButton.setEnabled(true);
                // A non-null uri marks the photo as selected and reveals submit; null restores the
                // select-photo label and hides submit.
                if (uri != null) {
                    gmAfrimoneyCustomerRegPassportDataStepFragment.captureButton.setText(R.string.label_selected);
                    gmAfrimoneyCustomerRegPassportDataStepFragment.submitButton.setVisibility(View.VISIBLE);
                    return;
                }
                gmAfrimoneyCustomerRegPassportDataStepFragment.captureButton.setText(R.string.label_select_passport_photo);
                gmAfrimoneyCustomerRegPassportDataStepFragment.submitButton.setVisibility(View.GONE);
                return;
            default:
                PinEntryFragment verificationFragment = (PinEntryFragment) target;
                Resource resource3 = (Resource) response;
                // The progress view follows the loading flag, using the same 0 and 8 values as
                // kind 1.
                verificationFragment.progressView.setVisibility(resource3.loading ? 0 : 8);
                Logger.debug(">>> Verify Loading. Has error? %s", resource3.hasError());
                // Only a finished result is acted on. An error shows a toast; otherwise present
                // data advances the stepper, and a finished result with neither does nothing.
                if (!resource3.loading) {
                    if (resource3.error != null) {
                        AppUtils.showToast(verificationFragment.requireContext(), resource3.message());
                        return;
                    } else if (resource3.data != null) {
                        verificationFragment.stepper.next();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
