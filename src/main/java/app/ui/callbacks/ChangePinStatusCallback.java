/*
 * Reacts to each change-PIN status sent to this observer by showing exactly one of four panels:
 * error, loading, success or PIN entry. Every status first hides all four panels. A null status
 * goes back to PIN entry with the current-PIN prompt, an error shows server text ahead of a
 * resource message, and loading wins over success. An idle status that arrives while the activity
 * holds a four-digit pending PIN also uses up that PIN, clears the input and picks the prompt from
 * the status step.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import logging.Logger;
import androidx.lifecycle.Observer;

public final class ChangePinStatusCallback implements Observer {
   public final ChangePinActivity activity;
   public final PinInputComponent pinInput;
   public final TextView resetMessage;
   public final View errorContainer;
   public final View loadingView;
   public final View pinEntryView;
   public final View successView;
   public final TextView errorText;

   /** The views in the order ChangePinActivity hands them over (error layout, success, loading overlay, PIN entry group). */
   public ChangePinStatusCallback(ChangePinActivity activity, PinInputComponent pinInput, TextView resetMessage, View errorContainer, View successView, View loadingView, View pinEntryView, TextView errorText) {
      this.activity = activity;
      this.pinInput = pinInput;
      this.resetMessage = resetMessage;
      this.errorContainer = errorContainer;
      this.loadingView = loadingView;
      this.pinEntryView = pinEntryView;
      this.successView = successView;
      this.errorText = errorText;
   }

   @Override
   public final void onChanged(Object value) {
      AfrimoneyChangePinViewModel.Status state = (AfrimoneyChangePinViewModel.Status) value;
      int defaultValue = ChangePinActivity.defaultValue;
      ChangePinActivity activity = this.activity;
      activity.getClass();
      Logger.log("ZenrorexSequence: ChangePINSequence: status: %s", state);
      PinInputComponent pinInput = this.pinInput;
      // Idle means no error of either kind and neither loading nor successful, and only such a
      // status may use up the pending PIN.
      if (state != null && state.serverError == null && state.error == null && !state.isLoading && !state.isSuccessful) {
         String pendingPin = activity.pendingPin;
         if (pendingPin != null && pendingPin.length() == 4) {
            Logger.log("ZenrorexSequence: ChangePINSequence: reset PIN?");
            // Nulling the pending PIN makes this reset run once, so a later idle status does not
            // wipe input the user has typed since then.
            activity.pendingPin = null;
            pinInput.clear();
            int step = state.getStep();
            // Step 1 picks 2132018624, step 2 picks 2132018625, and any other step, such as 0 or
            // 3, falls through to 2132018622.
            int messageRes = step != 1 ? step != 2 ? 2132018622 : 2132018625 : 2132018624;
            this.resetMessage.setText(messageRes);
         }
      }

      // Hiding every panel first ensures that only the one chosen below stays visible, instead of
      // the panel from the previous status lingering.
      this.errorContainer.setVisibility(View.GONE);
      this.loadingView.setVisibility(View.GONE);
      this.pinEntryView.setVisibility(View.GONE);
      this.successView.setVisibility(View.GONE);
      if (state == null) {
         pinInput.clear();
         this.resetMessage.setText(R.string.pin_enter_current);   // PIN entry from the start: the current PIN first
         this.pinEntryView.setVisibility(View.VISIBLE);
      } else {
         String message = state.serverError;
         if (message == null && state.error == null) {
            if (state.isLoading) {
               this.loadingView.setVisibility(View.VISIBLE);
            } else if (state.isSuccessful) {
               this.successView.setVisibility(View.VISIBLE);
            } else {
               this.pinEntryView.setVisibility(View.VISIBLE);
            }
         } else {
            if (message == null) {
               Integer err = state.error;
               if (err != null) {
                  message = activity.getString(err.intValue());
               } else {
                  message = "";
               }
            }

            this.errorText.setText(message);
            this.errorContainer.setVisibility(View.VISIBLE);
         }
      }

   }
}
