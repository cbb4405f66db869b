/*
 * Wizard page where the user picks which identity document to present. It gives the option group a
 * RadioChangeListener that also receives the continue button. That button then gets
 * IdDocumentClickListener, which reworks the step list and records the choice. The agent profile
 * is observed through AgentObserver2.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.fieldagent.support.RadioChangeListener;
import storage.ImageSaver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

public class IdDocumentTypeFragment extends Fragment {
    public ProfileWizardGmAfricellViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both an activity and a context are required. If either is missing, nothing is wired and
        // the continue button has no click handler.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        this.viewModel = ImageSaver.getViewModel(getActivity());
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.cmp_id_type_options);
        // The same view is passed both to the radio listener and to the click listener, which ties
        // the selection to the continue action.
        View findViewById = view.findViewById(2131363719);
        radioGroup.setOnCheckedChangeListener(new RadioChangeListener(1, findViewById));
        findViewById.setOnClickListener(new IdDocumentClickListener(this, view, radioGroup));
        this.viewModel.agentEntityLive.observe(getViewLifecycleOwner(), new AgentObserver2());
    }

    public IdDocumentTypeFragment() {
        super(R.layout.step063_userid);
    }
}
