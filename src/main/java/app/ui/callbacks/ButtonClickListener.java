/*
 * Turns a button click into one of several screen actions selected by kind, casting the stored
 * target to the type that branch needs. The float exchange branch is the main path. It validates
 * the provider choice, the agent ID and the amount in that order, stopping at the first failure.
 * It then fills the view model's exchange request in place, saves it, and opens a confirmation
 * dialog whose buttons pass control to other listeners. The other branches each perform a single
 * step: opening an activity, navigating, toggling password masking, showing a popup menu or
 * reloading a camera thumbnail.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.FloatExchangeRequestEntity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import app.fcm.ActionHandler;
import android.view.Menu;
import app.exchange.DialogActionListener;
import app.exchange.ExchangeCancelListener;
import app.exchange.FloatExchangeFragment;
import logging.Logger;
import app.menu.MenuCallback;
import androidx.navigation.NavOptions;
import androidx.appcompat.widget.PopupMenu;
import app.textinput.PasswordToggleDelegate;
import app.ui.report.ReportFragment;
import app.util.ErrorFeedback;
import androidx.navigation.fragment.NavHostFragment;

import java.io.IOException;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the same dispatch shape as the other click listeners: an immutable kind plus an untyped
 * target. A kind whose branch casts to a type the target does not have throws ClassCastException
 * on click.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                ActionListFragment actionListFragment = (ActionListFragment) receiver;
                actionListFragment.getClass();
                actionListFragment.startActivity(new Intent(actionListFragment.getActivity(), (Class<?>) FloatServicesActivity.class));
                return;
            case 1:
                EzeeMoneyResetPasswordFragment resetPasswordFragment = (EzeeMoneyResetPasswordFragment) receiver;
                // Kotlin's parameter check throws if the fragment is null, before any navigation
                // is attempted.
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                NavHostFragment.findNavController(resetPasswordFragment).navigateUp();
                return;
            case 2:
                FloatExchangeFragment exchangeFragment = (FloatExchangeFragment) receiver;
                // The checked ID is read once and reused below. A value of -1 means no radio
                // button is selected, which the first validation step rejects.
                int checkedRadioButtonId = exchangeFragment.providerGroup.getCheckedRadioButtonId();
                // The agent ID comes from the input that belongs to the checked button, and is the
                // empty string for any other button ID.
                String agentId = exchangeFragment.providerGroup.getCheckedRadioButtonId() == 2131362610 ? exchangeFragment.airtelAgentInput.getText().toString().trim() : exchangeFragment.providerGroup.getCheckedRadioButtonId() == 2131362611 ? exchangeFragment.mtnAgentInput.getText().toString().trim() : "";
                // Defaults to the radio group so an error still has a view to attach to when
                // neither known button is checked.
                View agentIdView = exchangeFragment.providerGroup;
                if (exchangeFragment.providerGroup.getCheckedRadioButtonId() == 2131362610) {
                    agentIdView = exchangeFragment.airtelAgentInput;
                } else if (exchangeFragment.providerGroup.getCheckedRadioButtonId() == 2131362611) {
                    agentIdView = exchangeFragment.mtnAgentInput;
                }
                String amountText = exchangeFragment.amountInput.getText().toString().trim();
                // The checks run in a fixed order and each returns on failure, so only one error
                // shows at a time: provider first, then agent ID, then amount.
                if (checkedRadioButtonId == -1) {
                    ErrorFeedback.showError(exchangeFragment.providerGroup, 2132018655);
                    return;
                }
                if (TextUtils.isEmpty(agentId)) {
                    ErrorFeedback.showError(agentIdView, 2132018629);
                    return;
                }
                // isDigitsOnly rejects signs, decimal points and separators, so inputs like 1,000
                // or 50000.5 fail here before any parsing.
                if (TextUtils.isEmpty(amountText) || !TextUtils.isDigitsOnly(amountText)) {
                    ErrorFeedback.showError(exchangeFragment.amountInput, 2132018052);
                    return;
                }
                // Amounts below 50000 are refused: 50000 passes, while 49999 shows the
                // minimum-amount error.
                if (Double.parseDouble(amountText) < 50000.0d) {
                    ErrorFeedback.showError(exchangeFragment.amountInput, 2132017872);
                    return;
                }
                // The view model's request object is changed in place here and then saved back
                // below.
                FloatExchangeRequestEntity exchangeRequest = exchangeFragment.viewModel.getExchangeRequest();
                exchangeRequest.setAgentId(agentId);
                // The sending and receiving telco codes are swapped depending on which known
                // button is checked; any other button leaves them unchanged.
                if (checkedRadioButtonId == 2131362610) {
                    exchangeRequest.setSendingTelco("UG_AIRTEL");
                    exchangeRequest.setReceivingTelco("UG_MTN");
                } else if (checkedRadioButtonId == 2131362611) {
                    exchangeRequest.setSendingTelco("UG_MTN");
                    exchangeRequest.setReceivingTelco("UG_AIRTEL");
                }
                // Because of the digits-only check above, the amount is stored as a whole number
                // with no fractional part.
                exchangeRequest.setAmount(Long.parseLong(amountText));
                String feeText = exchangeFragment.amountInput.getText().toString().trim();
                // The fee is one tenth of a percent of the entered amount, rounded. For example,
                // 50000 gives 50000 × 0.1 / 100 = 50, and 123456 gives 123.456, which rounds to
                // 123.
                exchangeRequest.setFee(TextUtils.isEmpty(feeText) || !TextUtils.isDigitsOnly(feeText) ? 0L : Math.round((Double.parseDouble(feeText) * 0.1d) / 100.0d));
                // Every checked button except the first known one records the agent ID in the
                // mtnToAirtel field.
                if (exchangeFragment.providerGroup.getCheckedRadioButtonId() == 2131362610) {
                    exchangeRequest.setAirtelToMtn(agentId);
                } else {
                    exchangeRequest.setMtnToAirtel(agentId);
                }
                // Saving happens before the dialog opens, so the request already holds the entered
                // values whether the user confirms or cancels.
                exchangeFragment.viewModel.saveExchangeRequest(exchangeRequest);
                AlertDialog.Builder confirmDialogBuilder = new AlertDialog.Builder(exchangeFragment.requireContext());
                // The message combines the agent ID, the receiving telco's friendly name and a
                // label chosen from the receiving telco code: "Agent ID" for one code, "Agent
                // Number" for all others.
                String confirmMessage = exchangeFragment.getString(2132017656, exchangeRequest.getAgentId(), exchangeRequest.getFriendlyReceivingTelcoName(), exchangeFragment.viewModel.getExchangeRequest().getReceivingTelco().equals("UG_MTN") ? "Agent ID" : "Agent Number");
                confirmDialogBuilder.setMessage(confirmMessage);
                // Cancel goes through ExchangeCancelListener and confirm through
                // DialogActionListener kind 0; both are bound to this fragment.
                confirmDialogBuilder.setNegativeButton(2132017816, new ExchangeCancelListener(exchangeFragment));
                confirmDialogBuilder.setPositiveButton(2132018690, new DialogActionListener(0, exchangeFragment));
                confirmDialogBuilder.show();
                return;
            case 3:
                FieldAgentStatusFragment fieldAgentStatusFragment = (FieldAgentStatusFragment) receiver;
                fieldAgentStatusFragment.getClass();
                // The NavOptions pop back up to a fixed destination, inclusive, and use
                // slide-in-left and slide-out-right transitions for the move.
                fieldAgentStatusFragment.navigator.navigate(2131361997, new Bundle(), new NavOptions(false, false, 2131362788, true, false, com.zenrorex.zenrorex.R.anim.slide_in_left, com.zenrorex.zenrorex.R.anim.slide_out_right, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left));
                return;
            case 4:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) receiver;
                TextView textView = toggleDelegate.editText;
                // Nothing happens if the delegate has no text field attached.
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped, so
                    // it can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = toggleDelegate.editText;
                    // If the text is currently masked, the mask is removed; otherwise the password
                    // mask is applied. Each click therefore flips visibility.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.editText.setTransformationMethod(null);
                    }
                    // A negative value means there was no selection, and in that case the cursor
                    // is left alone.
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs last so the toggle icon matches the new masked state.
                    toggleDelegate.refreshIcon();
                    return;
                }
                return;
            case 5:
                ReportFragment reportFragment = (ReportFragment) receiver;
                PopupMenu popupMenuHelper = reportFragment.popupMenu;
                // The popup is shown before its item listener is set. Item clicks are routed
                // through MenuCallback to ActionHandler kind 4 on the report fragment.
                popupMenuHelper.show();
                ActionHandler actionHandler = new ActionHandler(4, reportFragment);
                Menu menu = popupMenuHelper.getMenu();
                // Kotlin's check throws if the popup returns a null menu.
                Intrinsics.checkNotNullParameter(menu, "<this>");
                popupMenuHelper.setOnMenuItemClickListener(new MenuCallback(actionHandler));
                return;
            default:
                int cameraState = ProfileCameraComponent.DEFAULT_STATE;
                ProfileCameraComponent profileCameraComponent = (ProfileCameraComponent) receiver;
                profileCameraComponent.getClass();
                // Decoding the photo URI can throw IOException. On failure the error is logged and
                // onLoadFailed runs instead of setting a thumbnail.
                try {
                    Bitmap bitmap = profileCameraComponent.decodeBitmap(profileCameraComponent.photoUri);
                    profileCameraComponent.thumbnailView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    Logger.error(e);
                    profileCameraComponent.onLoadFailed();
                }
                return;
        }
    }
}
