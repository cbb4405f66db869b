/*
 * Builds the personal-details wizard step. onViewCreated looks up the inputs and their layouts,
 * fills the gender and nationality dropdowns, and decides whether the agent-since field is
 * visible. It observes the shared view model so that AgentEntityObserver can prefill the form and
 * the birthday view. It then registers a rule set per field, binds each to its input and error
 * layout, and hands the validator and inputs to ProfileSubmitListener. A date-set listener writes
 * picked dates into the agent-since field.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import app.zenrorex.menu.MultiActionHandler;
import app.fieldagent.adapter.FloatCashCallOrDateClickListener;
import app.support.ArrayUtils;
import callbacks.ScCodeCallback;
import org.joda.time.LocalDate;
import ui.fieldagent.form.OptionMap;
import app.fcm.ActionHandler2;
import handlers.NationalIdHandler;
import app.ui.listeners.CallbackAdapter;
import app.ui.listeners.NewPasswordCallback;
import app.ui.listeners.PinInputHolder;
import storage.ImageSaver;
import form.validation.DateFormatValidator;
import form.validation.FormValidator;
import form.validation.AlwaysValidValidator;
import form.validation.DuplicateValidator;
import form.validation.RequiredFieldRule;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ProfileWizardFragment extends Fragment {
    /**
     * Shared wizard view model, set in onViewCreated and read by ProfileSubmitListener to save and
     * advance.
     */
    public ProfileWizardGmAfricellViewModel viewModel;
    /**
     * Birthday text written by AgentEntityObserver from DateValue.toString() and parsed by
     * ProfileSubmitListener; null until assigned.
     */
    public String formattedBirthday;
    /**
     * Must be true for ProfileSubmitListener to accept a submit; it starts false.
     */
    public boolean birthdayChanged;

    public ProfileWizardFragment() {
        super(2131558636);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a host activity the view model cannot be obtained, so nothing is wired.
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.obtainViewModel(getActivity());
        Button button = (Button) view.findViewById(2131363732);
        EditText nameText = (EditText) view.findViewById(2131363734);
        TextInputLayout nameLayout = (TextInputLayout) view.findViewById(2131363735);
        EditText nationalIdText = (EditText) view.findViewById(2131363738);
        TextInputLayout nationalIdLayout = (TextInputLayout) view.findViewById(2131363739);
        MaterialAutoCompleteTextView genderView = (MaterialAutoCompleteTextView) view.findViewById(2131363736);
        TextInputLayout genderLayout = (TextInputLayout) view.findViewById(2131363737);
        MaterialAutoCompleteTextView nationalityView = (MaterialAutoCompleteTextView) view.findViewById(2131363740);
        TextInputLayout nationalityLayout = (TextInputLayout) view.findViewById(2131363741);
        ComposeView composeView = (ComposeView) view.findViewById(2131363730);
        EditText residenceText = (EditText) view.findViewById(2131363744);
        TextInputLayout residenceLayout = (TextInputLayout) view.findViewById(2131363745);
        EditText occupationText = (EditText) view.findViewById(2131363742);
        TextInputLayout occupationLayout = (TextInputLayout) view.findViewById(2131363743);
        EditText addressText = (EditText) view.findViewById(2131363726);
        TextInputLayout addressLayout = (TextInputLayout) view.findViewById(2131363727);
        EditText agentSinceText = (EditText) view.findViewById(2131363728);
        TextInputLayout agentSinceLayout = (TextInputLayout) view.findViewById(2131363729);
        // Gender options use the same string as key and label.
        final OptionMap genderOptions = new OptionMap();
        genderOptions.add("Female", "Female");
        genderOptions.add("Male", "Male");
        genderView.setAdapter(new ArrayAdapter(view.getContext(), 2131558523, genderOptions.toList()));
        nationalityView.setAdapter(new ArrayAdapter(view.getContext(), 2131558523, ArrayUtils.buildNationalityMap().toList()));
        ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel = this.viewModel;
        // The agent-since field is hidden when editLocked is set or agentSinceEnabled is false.
        if (profileWizardGmAfricellViewModel.editLocked || !profileWizardGmAfricellViewModel.agentSinceEnabled) {
            agentSinceLayout.setVisibility(View.GONE);
        } else {
            agentSinceLayout.setVisibility(View.VISIBLE);
        }
        // StateObserver is registered against the view lifecycle owner, like the entity observer
        // below.
        this.viewModel.state.observe(getViewLifecycleOwner(), new StateObserver());
        // The first compose content has no date; AgentEntityObserver replaces it once a record
        // with a birthday arrives.
        composeView.setContent(new ProfileErrorContent(this, composeView, null, false, null));
        ProfileWizardGmAfricellViewModel profileWizardGmAfricellViewModel2 = this.viewModel;
        AgentEntityObserver agentEntityObserver = new AgentEntityObserver(this, nameText, nationalIdText, residenceText, occupationText, genderView, nationalityView, composeView, agentSinceText, addressText);
        profileWizardGmAfricellViewModel2.agentEntityLive.observe(getViewLifecycleOwner(), agentEntityObserver);
        // Built from the same nationality map as the dropdown and passed to DuplicateValidator for
        // the nationality rule.
        List nationalities = Arrays.asList(ArrayUtils.buildNationalityMap().toList());
        FormValidator formValidator = new FormValidator();
        // Rule keys are the strings used again in bind below; every field gets a RequiredFieldRule
        // except agent_since.
        formValidator.addRule("full_name", new RequiredFieldRule("Please enter name"));
        formValidator.addRule("national_id", new RequiredFieldRule("Please enter ID number"));
        formValidator.addRule("residence", new RequiredFieldRule("Please enter a residence"));
        formValidator.addRule("occupation", new RequiredFieldRule("Please enter an occupation"));
        formValidator.addRule("gender", new RequiredFieldRule("Please enter gender"));
        formValidator.addRule("nationality", new RequiredFieldRule("Please enter nationality"),
                new DuplicateValidator("Please choose nationality", nationalities));
        formValidator.addRule("address", new RequiredFieldRule("Please enter address"));
        // agent_since is the only field without a RequiredFieldRule; AlwaysValidValidator and
        // DateFormatValidator check it instead.
        formValidator.addRule("agent_since", new AlwaysValidValidator(), new DateFormatValidator());
        formValidator.bind("full_name", new NewPasswordCallback(5, nameText),
                new ActionHandler2(7, nameLayout));
        formValidator.bind("national_id", new NationalIdHandler(5, nationalIdText),
                new ActionHandler2(7, nationalIdLayout));
        formValidator.bind("residence", new MultiActionHandler(6, residenceText),
                new ActionHandler2(7, residenceLayout));
        formValidator.bind("occupation", new CallbackAdapter(7, occupationText),
                new ActionHandler2(7, occupationLayout));
        // The two dropdowns are read through FirstAutoCompleteValue and SecondAutoCompleteValue
        // instead of the text-field binders used above.
        formValidator.bind("gender", new FirstAutoCompleteValue(genderView, 0),
                new ActionHandler2(7, genderLayout));
        formValidator.bind("nationality", new SecondAutoCompleteValue(nationalityView, 0),
                new ActionHandler2(7, nationalityLayout));
        formValidator.bind("address", new ScCodeCallback(6, addressText),
                new ActionHandler2(7, addressLayout));
        formValidator.bind("agent_since", new PinInputHolder(8, agentSinceText),
                new ActionHandler2(7, agentSinceLayout));
        // The submit listener shares this validator and these views, so the rules registered here
        // are what its isValid call checks.
        button.setOnClickListener(new ProfileSubmitListener(this, formValidator, nameText, nationalIdText,
                genderView, nationalityView, residenceText, occupationText, addressText, agentSinceText));
        // Shared date holder, starting at today's date, that BirthdayDateSetListener overwrites
        // with each picked date.
        AtomicReference dateReference = new AtomicReference(new LocalDate());
        // The listener writes picked dates into agentSinceText in "MMMM dd, yyyy" form, which
        // ProfileSubmitListener parses on submit.
        AtomicReference listenerReference = new AtomicReference(new BirthdayDateSetListener(dateReference, agentSinceText));
        // Taps on the agent-since field go to FloatCashCallOrDateClickListener, which receives the
        // fragment, the listener holder and the shared date.
        agentSinceText.setOnClickListener(new FloatCashCallOrDateClickListener(this, listenerReference, dateReference, 1));
    }

}
