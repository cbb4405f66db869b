/*
 * Second page of the profile wizard, asking three yes/no questions with optional text.
 * onViewCreated looks up the views, attaches a change listener to each group, and feeds saved
 * contract data into the fields through ContractFieldsBinder. It hands submission to
 * SubmitClickListener. The listeners report answered questions through markFieldValid, which gates
 * the submit button, so submitButton must be assigned before any listener can fire.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import storage.ImageSaver;

public class ProfileWizardFragment2 extends Fragment {
    public View submitButton;
    /**
     * Bit set of answered questions; bits are only ever added, never cleared.
     */
    public int validMask;
    public ProfileWizardGmAfricellViewModel viewModel;

    public ProfileWizardFragment2() {
        super(R.layout.profile_wizard_fragment2);
        this.validMask = 0;
    }

    // Enables the submit button once all three questions have been answered.
    public final void markFieldValid(int flag) {
        this.validMask |= flag;
        // 14 is 2 | 4 | 8. The pep listener sets 4 and the fraud listener 8, so after both the
        // mask is 12 and the button is left as is until bit 2 also arrives. Nothing here disables
        // it again.
        if (this.validMask == 14) {
            this.submitButton.setEnabled(true);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity the view model cannot be obtained, so nothing is wired and the page
        // stays inert.
        if (getActivity() == null) { return; }

        this.viewModel = ImageSaver.getViewModel(getActivity());
        this.submitButton = view.findViewById(R.id.submitButton);
        RadioGroup friendAtOrgGroup = view.findViewById(R.id.friendAtOrgGroup);
        RadioGroup pepGroup = view.findViewById(R.id.pepGroup);
        RadioGroup fraudGroup = view.findViewById(R.id.fraudGroup);
        TextView friendAtOrgText = view.findViewById(R.id.friendAtOrgText);
        TextInputLayout friendAtOrgLayout = view.findViewById(R.id.txtInput6);
        TextView pepText = view.findViewById(R.id.pepText);
        TextInputLayout pepLayout = view.findViewById(R.id.txtInputpep);
        TextView fraudText = view.findViewById(R.id.fraudText);
        TextInputLayout fraudLayout = view.findViewById(R.id.txtInputfraud);

        friendAtOrgGroup.setOnCheckedChangeListener(new RelationshipVisibilityListener(this, friendAtOrgLayout));
        pepGroup.setOnCheckedChangeListener(new FriendAtOrgCheckListener(this, pepLayout));
        fraudGroup.setOnCheckedChangeListener(new FraudCheckListener(this, fraudLayout));

        this.viewModel.agentEntityLive.observe(
                getViewLifecycleOwner(),
                new ContractFieldsBinder(friendAtOrgText, friendAtOrgGroup, pepText, pepGroup, fraudText, fraudGroup)
        );

        this.submitButton.setOnClickListener(
                new SubmitClickListener(this, friendAtOrgGroup, pepGroup, fraudGroup,
                        friendAtOrgText, friendAtOrgLayout,
                        pepText, pepLayout,
                        fraudText, fraudLayout)
        );
    }
}
