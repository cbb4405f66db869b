/*
 * Sets up the next-of-kin wizard step. It fills the marital status and relationship dropdowns from
 * OptionMaps and prefills all four inputs from the shared view model's agent record through
 * NextOfKinObserver. It registers required-field and phone-pattern rules in a FormValidator, keyed
 * by field name. The button's NextOfKinClickListener receives the same validator, maps and views,
 * so the rules set here decide when the step can save and move on.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;

import ui.fieldagent.form.OptionMap;
import app.fcm.ActionHandler;
import app.fcm.ActionHandler2;
import storage.ImageSaver;
import app.fieldagent.support.CameraResultHandler;
import app.fieldagent.support.ValueBinder;
import form.validation.FormValidator;
import form.validation.PatternMatchValidator;
import form.validation.RequiredFieldRule;
import values.MaritalStatusValue;

public class NextOfKinFragment extends Fragment {
    /**
     * Shared wizard view model, obtained for the host activity in onViewCreated;
     * NextOfKinClickListener reads it to save and advance.
     */
    public ProfileWizardGmAfricellViewModel viewModel;

    public NextOfKinFragment() {
        super(2131558637);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a host activity there is no view model to obtain, so the view is left unwired.
        if (getActivity() == null) {
            return;
        }
        this.viewModel = ImageSaver.obtainViewModel(getActivity());
        Button button = (Button) view.findViewById(2131363748);
        MaterialAutoCompleteTextView maritalStatusView = (MaterialAutoCompleteTextView) view.findViewById(2131363749);
        TextInputLayout maritalStatusLayout = (TextInputLayout) view.findViewById(2131363750);
        MaterialAutoCompleteTextView relationshipView = (MaterialAutoCompleteTextView) view.findViewById(2131363755);
        TextInputLayout relationshipLayout = (TextInputLayout) view.findViewById(2131363756);
        EditText nameText = (EditText) view.findViewById(2131363751);
        TextInputLayout nameLayout = (TextInputLayout) view.findViewById(2131363752);
        EditText phoneText = (EditText) view.findViewById(2131363753);
        TextInputLayout phoneLayout = (TextInputLayout) view.findViewById(2131363754);
        // Each option uses one string as both key and label, so the key found through keyForLabel
        // matches the text shown.
        final OptionMap relationshipOptions = new OptionMap();
        relationshipOptions.add("Husband", "Husband");
        relationshipOptions.add("Wife", "Wife");
        relationshipOptions.add("Father", "Father");
        relationshipOptions.add("Mother", "Mother");
        relationshipOptions.add("Brother", "Brother");
        relationshipOptions.add("Sister", "Sister");
        relationshipOptions.add("Daughter", "Daughter");
        relationshipOptions.add("Son", "Son");
        relationshipOptions.add("Other", "Other");
        relationshipView.setAdapter(new ArrayAdapter(view.getContext(), 2131558523, relationshipOptions.toList()));
        final OptionMap maritalStatusOptions = new OptionMap();
        maritalStatusOptions.add("Single", "Single");
        maritalStatusOptions.add("Married", "Married");
        maritalStatusOptions.add("Divorced", "Divorced");
        maritalStatusOptions.add("Separated", "Separated");
        maritalStatusView.setAdapter(new ArrayAdapter(view.getContext(), 2131558523, maritalStatusOptions.toList()));
        // Observed with the view lifecycle owner, so the observer stops with this view and a
        // recreated view registers a new one.
        this.viewModel.agentEntityLive.observe(getViewLifecycleOwner(), new NextOfKinObserver(maritalStatusView, nameText, phoneText, relationshipOptions, relationshipView));
        FormValidator formValidator = new FormValidator();
        // Each key passed to addRule is bound below, under the same string, to a value source and
        // an error layout.
        formValidator.addRule("marital_status", new RequiredFieldRule("Please select one of these"));
        formValidator.addRule("relationship", new RequiredFieldRule("Please select one of these"));
        formValidator.addRule("next_of_kin_full_name", new RequiredFieldRule("Please enter name"));
        // Rules are listed in order: presence first, then the pattern. The pattern allows an
        // optional leading plus followed by seven or more digits, so "+2207123456" fits while
        // "12345" does not.
        formValidator.addRule("next_of_kin_phone_number", new RequiredFieldRule("Please enter phone number"),
                new PatternMatchValidator("(\\+|)\\d{7,}", "Please enter valid phone number"));
        // Each bind pairs a field's value source with that field's TextInputLayout, so a failed
        // rule is shown under the input it concerns.
        formValidator.bind("marital_status", new MaritalStatusValue(maritalStatusView), new ActionHandler2(7, maritalStatusLayout));
        formValidator.bind("relationship", new CameraResultHandler(2, relationshipView), new ActionHandler2(7, relationshipLayout));
        formValidator.bind("next_of_kin_full_name", new ValueBinder(2, nameText), new ActionHandler2(7, nameLayout));
        formValidator.bind("next_of_kin_phone_number", new ActionHandler(5, phoneText), new ActionHandler2(7, phoneLayout));
        button.setOnClickListener(new NextOfKinClickListener(this, formValidator,
                maritalStatusOptions, maritalStatusView,
                relationshipOptions, relationshipView,
                nameText, phoneText
                ));
    }

}
