/*
 * Compose content that redraws the date-of-birth field with an error message. When invoked it
 * builds a ProfileStatusHandler for the same fragment and view. It passes that handler, together
 * with the stored date, dismissable flag and message, to DateFieldComposables.setDateFieldContent.
 * Further date edits therefore go back through the handler's age check.
 */
package app.profile;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.Composer;
import app.customerreg.wizard.DateFieldComposables;
import app.datepicker.DateValue;
import kotlin.jvm.functions.Function2;

import com.zenrorex.zenrorex.R;

public final class ProfileErrorContent implements Function2 {
    public final ProfileWizardFragment fragment;
    public final ComposeView composeView;
    /**
     * The date that failed the age check, so the redrawn field still shows what the user picked.
     */
    public final DateValue state;
    public final boolean dismissable;
    public final String message;

    public ProfileErrorContent(ProfileWizardFragment fragment, ComposeView composeView, DateValue state, boolean dismissable, String message) {
        this.fragment = fragment;
        this.composeView = composeView;
        this.state = state;
        this.dismissable = dismissable;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changed = (Integer) p2;
        ProfileWizardFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        String string = fragment.getString(R.string.date_birth);
        Boolean dismissable = this.dismissable;
        ComposeView composeView = this.composeView;
        // A new handler is created on every invocation, so each redraw keeps the age check
        // attached to the field.
        ProfileStatusHandler callback = new ProfileStatusHandler(fragment, composeView);
        DateFieldComposables.setDateFieldContent(requireContext, composeView, string, this.state, dismissable, this.message, callback);
        return null;
    }
}
