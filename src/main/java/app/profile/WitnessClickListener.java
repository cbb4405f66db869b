/*
 * Handles the witness submit on the signature step. It checks that a witness name and a signature
 * are present, saves the signature bitmap as an image, and records the name, the image URI and a
 * pending status on the agent's contract. It then uploads the whole agent on the repository's
 * worker executor. WitnessObserver drives the progress bar, submit button and error text from the
 * upload's result.
 */
package app.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.Date;
import java.util.concurrent.Executor;

import app.data.sync.AgentRepository2;
import app.data.sync.AgentUploadTask;
import storage.ImageSaver;

public final class WitnessClickListener implements View.OnClickListener {
    public final SignatureStepFragment fragment;
    public final TextInputEditText witnessNameInput;
    public final TextInputLayout witnessNameLayout;
    public final SignaturePad signaturePad;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView errorText;

        public WitnessClickListener(SignatureStepFragment fragment, TextInputEditText witnessNameInput, TextInputLayout witnessNameLayout, SignaturePad signaturePad, ProgressBar progressBar, Button submitButton, TextView errorText) {
            this.fragment = fragment;
            this.witnessNameInput = witnessNameInput;
            this.witnessNameLayout = witnessNameLayout;
            this.signaturePad = signaturePad;
            this.progressBar = progressBar;
            this.submitButton = submitButton;
            this.errorText = errorText;
        }

        @Override
        public final void onClick(View view) {
            SignatureStepFragment fragment = this.fragment;
            TextInputEditText witnessNameInput = this.witnessNameInput;
            // The name is checked before the signature, so an empty name reports only the name
            // error, on the layout and without a toast.
            if (witnessNameInput.getText().toString().isEmpty()) {
                this.witnessNameLayout.setError("Please enter witness full name");
                return;
            }
            
            SignaturePad signaturePad = this.signaturePad;
            if (signaturePad.isEmpty()) {
                Toast.makeText(fragment.getActivity(), "Please sign", Toast.LENGTH_LONG).show();
                return;
            }

            Date date = new Date();
            long milis = date.getTime();
            // The current time in milliseconds gives each click its own file name: time 1234 gives
            // kya_witness_signature-1234.jpg.
            String filename = "kya_witness_signature-" + milis + ".jpg";
            ProfileWizardGmAfricellViewModel viewModel = fragment.viewModel;
            String name = witnessNameInput.getText().toString();
            Context ctx = fragment.getContext();
            Bitmap bitmap = signaturePad.getSignatureBitmap();
            Uri imageUri = ImageSaver.saveBitmap(ctx, bitmap, filename);
            
            AgentEntity agent = viewModel.agentEntity;
            // The contract is changed in place on the view model's agent, so the upload below
            // carries the witness fields.
            AgentContractEntity contract = agent.getContract();
            
            contract.setStatus("pending");
            contract.setWitnessName(name);
            String uriStr = imageUri.toString();
            contract.setWitnessSignatureUrl(uriStr);
            
            AgentRepository2 repository = viewModel.repository;
            // Each click creates its own result LiveData and observer, bound to the fragment's
            // view lifecycle.
            androidx.lifecycle.MutableLiveData resultLiveData = new androidx.lifecycle.MutableLiveData<>();

            Executor executor = repository.executors.workerExecutor;
            // The task is handed the LiveData to report into; observing after scheduling still
            // delivers the latest posted value.
            executor.execute(new AgentUploadTask(repository, resultLiveData, agent));
            resultLiveData.observe(fragment.getViewLifecycleOwner(), 
                    new WitnessObserver(fragment, this.progressBar, this.submitButton, this.errorText));
        }
    }
