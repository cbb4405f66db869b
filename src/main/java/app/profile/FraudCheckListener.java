/*
 * Radio-group listener for the fraud question that shows its input layout only while fraudYes is
 * checked and reports bit 8 to the fragment's valid mask.
 */
package app.profile;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

public final class FraudCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileWizardFragment2 fragment;
    public final TextInputLayout layout;

    public FraudCheckListener(ProfileWizardFragment2 fragment, TextInputLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int visibility = checkedId == R.id.fraudYes ? View.VISIBLE : View.GONE;
        layout.setVisibility(visibility);
        // The bit is set on every change, so answering No also counts; the fragment never clears
        // bits.
        fragment.markFieldValid(8);
    }
}
