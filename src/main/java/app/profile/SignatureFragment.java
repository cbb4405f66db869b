/*
 * Shows a signature pad whose submit button appears after a signature is made and hides again when
 * the pad is cleared. The view model comes from the hosting activity. The submit button and one
 * further view get click listeners built from this fragment and an action code.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;

import app.ui.handlers.InjectableFragment;
import app.ui.listeners.ViewClickListener;
import ui.listeners.MultiActionClickListener;
import storage.ImageSaver;

public class SignatureFragment extends InjectableFragment
{
  public FloatingActionButton submitButton;
  public SignaturePad signaturePad;
  public ProfileWizardGmAfricellViewModel viewModel;
  
  public SignatureFragment()
  {
    super(14);
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Setup needs both an activity and a context; without either, the step stays unbound.
    if ((getActivity() != null) && (getContext() != null))
    {
      this.viewModel = ImageSaver.getViewModel(getActivity());
      this.submitButton = ((FloatingActionButton)view.findViewById(2131363802));
      this.signaturePad = ((SignaturePad)view.findViewById(2131363803));
      this.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener()
      {
        @Override
        public final void onSigned()
        {
          // Once a signature exists, the submit button is shown so the step can proceed.
          SignatureFragment.this.submitButton.show();
        }
        
        @Override
        public final void onClear()
        {
          SignatureFragment.this.submitButton.hide();
        }
        
        // Starting a stroke needs no reaction; visibility changes only on signed and clear.
        @Override
        public final void onStartSigning()
        {
        }
      });
      this.submitButton.setOnClickListener(new ViewClickListener(6, this));
      view.findViewById(2131363704).setOnClickListener(new MultiActionClickListener(4, this));
    }
  }
}
