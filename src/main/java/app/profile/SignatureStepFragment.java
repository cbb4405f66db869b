/*
 * Wizard page that collects a name and a signature. It fetches the shared view model and attaches
 * SignatureListener, so the floating submit button appears only while the pad holds a signature.
 * That button gets a ClickDispatcher holding the pad. WitnessClickListener receives the name
 * field, its layout, the pad, the progress bar, the save button and the status text. An
 * ObserverDispatcher watching the agent profile is given the name field.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fieldagent.support.ObserverDispatcher;
import app.ui.callbacks.ClickDispatcher;
import app.ui.handlers.InjectableFragment;
import storage.ImageSaver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureStepFragment extends InjectableFragment {

    public ProfileWizardGmAfricellViewModel viewModel;

    public SignatureStepFragment() {
        super(15);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity the view model cannot be fetched, and no listener is attached.
        if (getActivity() == null)
            return;

        viewModel = ImageSaver.getViewModel(getActivity());

        ProgressBar progressBar = view.findViewById(R.id.pb_wait);
        TextView error = view.findViewById(R.id.tv_status);
        Button saveButton = view.findViewById(2131363806);
        TextInputEditText nameEditText = view.findViewById(R.id.name_edit_text);
        TextInputLayout nameTextInputLayout = view.findViewById(R.id.name_text_input);

        FloatingActionButton submitButton = view.findViewById(R.id.btn_submit_sig);
        SignaturePad signaturePad = view.findViewById(R.id.sig_pad);
        // The pad listener controls the same button that the next line gives a click handler.
        signaturePad.setOnSignedListener(new SignatureListener(submitButton));
        submitButton.setOnClickListener(new ClickDispatcher(8, signaturePad));

        // Every view the save action needs is passed in at once, so the listener does no lookups
        // of its own.
        saveButton.setOnClickListener(new WitnessClickListener(this, nameEditText, nameTextInputLayout, signaturePad, progressBar, saveButton, error));

        viewModel.agentEntityLive.observe(getViewLifecycleOwner(), new ObserverDispatcher(3, nameEditText));
    }
}
