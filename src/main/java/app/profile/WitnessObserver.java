/*
 * Reflects the witness upload result in the signature step's controls and advances the wizard when
 * the upload succeeds. Loading hides the submit button and error text behind the progress bar. A
 * failure restores the button and shows the message. Any other resource counts as success.
 */
package app.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import androidx.lifecycle.Observer;
import resource.Resource;

public final class WitnessObserver implements Observer {
    public final SignatureStepFragment fragment;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView errorText;

        public WitnessObserver(SignatureStepFragment fragment, ProgressBar progressBar, Button submitButton, TextView errorText) {
            this.fragment = fragment;
            this.progressBar = progressBar;
            this.submitButton = submitButton;
            this.errorText = errorText;
        }

        @Override
        public final void onChanged(Object data) {
            Resource res = (Resource) data;
            SignatureStepFragment fragment = this.fragment;
            if (res.loading) { 
                // Loading
                this.progressBar.setVisibility(View.VISIBLE);
                // Hiding the submit button while the upload runs keeps the witness click from
                // being repeated until a result arrives.
                this.submitButton.setVisibility(View.GONE);
                this.errorText.setVisibility(View.GONE);
                return;
            }
            if (res.isError()) { // Failed
                this.progressBar.setVisibility(View.GONE);
                // The button comes back so the witness can be submitted again after a failure.
                this.submitButton.setVisibility(View.VISIBLE);
                String message = res.getMessage();
                this.errorText.setText(message);
                this.errorText.setVisibility(View.VISIBLE);
                return;
            }
            // On success the progress and error state are cleared before the view model is asked
            // for the next step.
            this.progressBar.setVisibility(View.GONE);
            this.errorText.setVisibility(View.GONE);
            this.submitButton.setVisibility(View.VISIBLE);
            ProfileWizardGmAfricellViewModel viewModel1 = fragment.viewModel;
            viewModel1.nextStep();
        }
    }
