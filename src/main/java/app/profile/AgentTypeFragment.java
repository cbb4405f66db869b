/*
 * First page of the profile wizard, where the user picks an agent type. When the view is created
 * it fetches the activity-scoped wizard view model and makes one text view's links tappable. It
 * then picks a title from the view model's registration flags and wires three collaborators.
 * AgentSummaryObserver watches the agent profile. AgentTypeListener stores the radio choice in
 * agentType and enables the next button. A click listener is attached to that button. The layout
 * is supplied through the constructor.
 */
package app.profile;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.listeners.ViewClickListener;
import storage.ImageSaver;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

public class AgentTypeFragment extends Fragment {
    /**
     * Written by AgentTypeListener when an option is checked, and stays null until the user picks
     * one.
     */
    public String agentType;
    public ProfileWizardGmAfricellViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without an attached activity the shared view model cannot be fetched, so nothing on the
        // page is wired.
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.getViewModel(getActivity());
        View findViewById = view.findViewById(R.id.btn_next);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cmp_question_new_reg);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.txt_agent_summary_section);
        View findViewById2 = view.findViewById(R.id.txt_agent_summary);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt_title);
        TextView textView2 = (TextView) findViewById3;
        TextView textView3 = (TextView) view.findViewById(R.id.txt_register_africell_agent);
        // The link movement method makes links inside this text respond to taps instead of
        // rendering as plain text.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
        textView3.setLinksClickable(true);
        textView3.setLinkTextColor(getResources().getColor(android.R.color.holo_blue_dark, getActivity().getTheme()));
        ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel = this.viewModel;
        // A new registration without a phone gets the no-phone title, and a new registration with
        // a phone gets the new-agent title. Every other case gets the same title this page has in
        // the wizard's step list.
        textView2.setText(profileWizardGmAfricellViewModel.isNewRegistration ? profileWizardGmAfricellViewModel.hasNoPhone ? R.string.txt_new_agent_no_phone_registrationnew_sec : R.string.txt_new_agent_registrationnew_sec : R.string.title16);
        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed and
        // is registered again with the next view.
        this.viewModel.agentEntityLive.observe(getViewLifecycleOwner(), new AgentSummaryObserver(this, linearLayout, linearLayout2, textView));
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_agent_type);
        // The next button is handed over so the listener can enable it on the first selection.
        radioGroup.setOnCheckedChangeListener(new AgentTypeListener(this, findViewById));
        findViewById.setOnClickListener(new ViewClickListener(5, this));
    }

    public AgentTypeFragment() {
        super(R.layout.step00_frag);
    }
}
