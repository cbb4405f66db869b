/*
 * Click listener that chooses its behaviour from kind and casts target to the type that kind
 * expects: dialling a number from a string resource, two navigations between field agent screens,
 * forwarding to the intro library's button handling, refreshing active requests, picking a profile
 * image, or validating a next-of-kin form step. errorWatcher is the only state kept between
 * clicks, and only the default kind uses it; that kind covers every kind above 5.
 */
package app.ui.callbacks;

import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.github.appintro.AppIntroBase;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMFragment;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.EditTextReader;
import androidx.core.content.PermissionChecker;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.listeners.CallbackAdapter;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import app.fieldagent.support.BalanceTextWatcher;
import app.util.AppUtils;
import form.validation.FormValidator;
import form.validation.NonBlankPatternValidator;
import form.validation.DuplicateValidator;
import form.validation.CustomRuleValidator;
import form.validation.PatternMatchValidator;
import form.validation.RequiredFieldRule;
import handlers.ValidationErrorHandler;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Watcher attached to the four form fields after the last failed validation, kept so the next
     * failure can detach it before adding a new one.
     */
    private TextWatcher errorWatcher;

    public TaggedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ActionListFragment fragment = (ActionListFragment) this.target;

                // The number comes from a string resource, and AppUtils.callPhone does the
                // dialling.
                String phoneNumber = fragment.getString(2132017703);
                AppUtils.callPhone(fragment.requireContext(), phoneNumber);

                break;
            }
            case 1: {
                FieldAgentCollectCashFragment fragment = (FieldAgentCollectCashFragment) this.target;

                int id = R.id.fieldAgentCollectCashFragment;
                // Goes to the collect cash destination through the fragment's resultDialog field,
                // with no arguments and no options.
                fragment.resultDialog.navigate(id, null, null);

                break;
            }
            case 2: {
                FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) this.target;

                int aboutFragmentId = R.id.fieldAgentLearnZMFragment;
                Bundle bundle = new Bundle();
                int destId = R.id.fieldAgentStatusFragment;
                // Pops up to the status destination with inclusive true, so the status screen
                // itself leaves the back stack when the learn screen opens; the enter animation
                // slides in from the left.
                NavOptions dOptions = new NavOptions(
                        false,
                        false,
                        destId,
                        true,
                        false,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left);
                fragment.navigator.navigate(aboutFragmentId, bundle, dOptions);

                break;
            }
            case 3: {
                AppIntroBase apptivity = (AppIntroBase) this.target;
                // Hands the clicked view to the intro library's own button handling.
                AppIntroBase.handleButtonClick(apptivity, v);

                break;
            }
            case 4: {
                RebalancerActiveRequestsZMFragment fragment = (RebalancerActiveRequestsZMFragment) this.target;
                fragment.getViewModel().refresh();

                break;
            }
            case 5: {
                int sdkVersion = Build.VERSION.SDK_INT;
                ProfileCameraComponent cameraComponent = (ProfileCameraComponent) this.target;

                // Below API 33 the picker first needs READ_EXTERNAL_STORAGE; only an outright
                // denial (-1) starts the request, and a null launcher makes the click do nothing.
                // From API 33, or once the permission is granted, the system photo picker opens
                // limited to images.
                if (sdkVersion < 33 && PermissionChecker.checkSelfPermission(cameraComponent.context, "android.permission.READ_EXTERNAL_STORAGE") == -1) {
                    ActivityResultLauncher<String> permissionLauncher = cameraComponent.permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } else {
                    PickVisualMediaRequest pickRequest = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    cameraComponent.mediaPickerLauncher.launch(pickRequest);
                }

                break;
            }
            default: {
                GmAfrimoneyCustomerRegPersonOfContactStepFragment fragment = (GmAfrimoneyCustomerRegPersonOfContactStepFragment) this.target;

                CustomerRegWizardGmAfricellViewModel viewModel = fragment.viewModel;
                // Regex patterns are read by key from the view model's formValues map, so the
                // rules below use whatever patterns that map holds.
                HashMap<String, String> formValues = (HashMap) viewModel.formValues;

                // The relationship rule checks against the view model's relationship options,
                // turned into a list.
                List<String> relationships = Arrays.asList(CustomerRegWizardGmAfricellViewModel.relationshipOptions().toArray());

                FormValidator validator = new FormValidator();

                validator.addRules("full_name", new RequiredFieldRule("Please enter full name"), new PatternMatchValidator(formValues.get("NAME_REGEX"), "Name cannot have digits"));
                validator.addRules("relationship", new RequiredFieldRule("Please select relationship"), new DuplicateValidator("Select a valid relationship", relationships));
                validator.addRules("phone_number", new RequiredFieldRule("Please enter phone number"),
                        new NonBlankPatternValidator(formValues.get("PHONE_REGEX"), "Please enter valid phone number"),
                        new CustomRuleValidator(viewModel.phoneNumberCorrecter, "Please enter valid phone number"));
                // email has no RequiredFieldRule, unlike the other three fields.
                validator.addRules("email", new NonBlankPatternValidator(formValues.get("OPTIONAL_EMAIL_REGEX"), "Please enter valid email address"));

                // Each field is bound to a supplier of its current text and an error handler for a
                // layout: full_name reads firstNameEditText into firstNameLayout, relationship
                // reads relationDropdown into lastNameLayout, phone_number goes through
                // CallbackAdapter into phoneLayout, and email reads addressEditText into
                // relationLayout.
                validator.bindField("full_name", () -> EditTextReader.read(fragment.firstNameEditText), new ValidationErrorHandler(7, fragment.firstNameLayout));

                validator.bindField("relationship", () -> fragment.relationDropdown.getText().toString(), new ValidationErrorHandler(7, fragment.lastNameLayout));

                validator.bindField("phone_number", new CallbackAdapter(8, fragment), new ValidationErrorHandler(7, fragment.phoneLayout));

                validator.bindField("email", () -> EditTextReader.read(fragment.addressEditText), new ValidationErrorHandler(7, fragment.relationLayout));

                if (validator.validate()) {
                    // The stored phone is lastNameEditText's text passed through
                    // phoneNumberCorrecter.normalize, and both phone and email become null when
                    // empty; for example, an empty email field gives setEmail(null).
                    AfrimoneyCustomerEntity customer = new AfrimoneyCustomerEntity()
                            .setNextKinName(fragment.firstNameEditText.getText() != null ? fragment.firstNameEditText.getText().toString() : null)
                            .setNextKinRelationship(fragment.relationDropdown.getText().toString())
                            .setNextKinPhone(fragment.lastNameEditText.getText() != null && !fragment.lastNameEditText.getText().toString().isEmpty() ? fragment.viewModel.phoneNumberCorrecter.normalize(fragment.lastNameEditText.getText().toString()) : null)
                            .setEmail(fragment.addressEditText.getText() != null && !fragment.addressEditText.getText().toString().isEmpty() ? fragment.addressEditText.getText().toString() : null);

                    // Values go into the view model before the dialog is shown with
                    // ActionOnlyNavDirections built from a fixed action id.
                    fragment.viewModel.copyFromEntity(customer);
                    fragment.viewModel.showDialog(fragment.requireActivity(), new ActionOnlyNavDirections(2131362025));

                } else {
                    Toast.makeText(fragment.getActivity(), "Please correct errors", Toast.LENGTH_SHORT).show();

                    ValidationErrorHandler errorHandler = new ValidationErrorHandler(2, validator);

                    // Removing the previous watcher first keeps one watcher per field; without it
                    // each failed submit would add another, and every keystroke would call one
                    // more watcher per earlier failure.
                    if (errorWatcher != null) {
                        fragment.firstNameEditText.removeTextChangedListener(errorWatcher);
                        fragment.relationDropdown.removeTextChangedListener(errorWatcher);
                        fragment.lastNameEditText.removeTextChangedListener(errorWatcher);
                        fragment.addressEditText.removeTextChangedListener(errorWatcher);
                    }
                    // The same watcher goes on all four fields, so an edit in any of them reaches
                    // the handler wrapping this validator.
                    TextWatcher watcher = new BalanceTextWatcher(1, errorHandler);
                    errorWatcher = watcher;
                    fragment.firstNameEditText.addTextChangedListener(watcher);
                    fragment.relationDropdown.addTextChangedListener(watcher);
                    fragment.lastNameEditText.addTextChangedListener(watcher);
                    fragment.addressEditText.addTextChangedListener(watcher);
                }

                break;
            }
        }
    }
}
