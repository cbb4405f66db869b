package steps;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import wizard.WizardView;

/** One step of the float exchange wizard: it reaches the wizard through stepper and shows progressView while busy. */
public abstract class WizardStepFragment extends Fragment {
    public WizardView stepper;
    public View progressView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        stepper = (WizardView) context;
    }

    public final void showProgress(boolean busy) {
        if (progressView != null) {
            progressView.setVisibility(busy ? View.VISIBLE : View.GONE);
        }
    }
}
