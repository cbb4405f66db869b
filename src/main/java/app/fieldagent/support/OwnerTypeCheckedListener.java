/*
 * Reacts to the owner-type radio group by toggling the postcode layout's visibility and then
 * rerunning form validation.
 */
package app.fieldagent.support;

import android.widget.RadioGroup;

import app.binding.ProfileFormBinding;
import form.validation.FormValidator;

public final class OwnerTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileFormBinding binding;
    public final FormValidator validator;

    public OwnerTypeCheckedListener(ProfileFormBinding binding, FormValidator validator) {
        this.binding = binding;
        this.validator = validator;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ProfileFormBinding $this$run = binding;
        FormValidator formValidator = validator;
        // Hide the postcode layout (View.GONE) while radio 2131363369 is checked
        $this$run.postcodeLayout.setVisibility(checkedId == 2131363369 ? 8 : 0);
        formValidator.validate();
    }
}
