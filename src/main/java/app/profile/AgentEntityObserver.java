/*
 * Copies a stored agent record into the profile form each time the observed record changes.
 * onChanged fills the text fields and dropdowns. It turns the birthday into a DateValue, which
 * both redraws the ComposeView and is saved as the fragment's formattedBirthday string. It prints
 * the creation date as "MMMM dd, yyyy". ProfileSubmitListener later reads formattedBirthday and
 * parses that agent-since text back.
 */
package app.profile;

import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import app.datepicker.DateValue;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import androidx.lifecycle.Observer;

import java.util.Date;

public final class AgentEntityObserver implements Observer {
    public final ProfileWizardFragment fragment;
    public final EditText nameText;
    public final EditText nationalIdText;
    public final EditText residenceText;
    public final EditText occupationText;
    public final MaterialAutoCompleteTextView genderView;
    public final MaterialAutoCompleteTextView nationalityView;
    public final ComposeView composeView;
    public final EditText agentSinceText;
    public final EditText addressText;

    public AgentEntityObserver(ProfileWizardFragment fragment, EditText nameText, EditText nationalIdText, EditText residenceText, EditText occupationText, MaterialAutoCompleteTextView genderView, MaterialAutoCompleteTextView nationalityView, ComposeView composeView, EditText agentSinceText, EditText addressText) {
        this.fragment = fragment;
        this.nameText = nameText;
        this.nationalIdText = nationalIdText;
        this.residenceText = residenceText;
        this.occupationText = occupationText;
        this.genderView = genderView;
        this.nationalityView = nationalityView;
        this.composeView = composeView;
        this.agentSinceText = agentSinceText;
        this.addressText = addressText;
    }

    @Override // observers.Observer2
    public final void onChanged(Object obj) {
        AgentEntity agentEntity = (AgentEntity) obj;
        // A null record leaves every field untouched, so an empty observation does not clear what
        // the user has typed.
        if (agentEntity != null) {
            this.nameText.setText(agentEntity.getAgentName());
            this.nationalIdText.setText(agentEntity.getNationalId());
            this.residenceText.setText(agentEntity.getLocation());
            this.occupationText.setText(agentEntity.getBusinessType());
            this.nationalIdText.setText(agentEntity.getNationalId());
            // Passing false sets the dropdown text without filtering its suggestion list.
            this.genderView.setText(agentEntity.getGender(), false);
            this.nationalityView.setText(agentEntity.getNationality(), false);
            // Without a stored birthday, the date view and formattedBirthday keep whatever they
            // held before.
            if (agentEntity.getBirthday() != null) {
                Date birthday = agentEntity.getBirthday();
                LocalDate dateParts = LocalDate.fromDateFields(birthday);
                Object months = DateValue.monthNames;
                int year = dateParts.getYear();
                int month = dateParts.getMonthOfYear();
                int day = dateParts.getDayOfMonth();
                // Joda months run from 1 to 12 while monthNames is indexed from 0. A birthday of 5
                // March 1990 gives month 3, index 2, and DateValue("5", monthNames.get(2),
                // "1990"); the day is not zero-padded.
                DateValue pickedDate = new DateValue(String.valueOf(day), DateValue.monthNames.get(month - 1), String.valueOf(year));
                this.fragment.formattedBirthday = pickedDate.toString();
                // Replaces the compose content so the date view shows the stored birthday instead
                // of the empty date set in ProfileWizardFragment.
                this.composeView.setContent(new ProfileErrorContent(this.fragment, this.composeView, pickedDate, false, null));
            }
            if (agentEntity.getCreatedAt() != null) {
                Date createdAt = agentEntity.getCreatedAt();
                LocalDate createdDate = LocalDate.fromDateFields(createdAt);
                // A record created on 5 March 2021 shows "March 05, 2021", the same pattern
                // ProfileSubmitListener parses back on submit.
                this.agentSinceText.setText(DateTimeFormat.forPattern("MMMM dd, yyyy").print(createdDate));
            }
            this.addressText.setText(agentEntity.getAddress());
        }
    }
}
