/*
 * Prefills the next-of-kin inputs from the observed agent record. Marital status, name and phone
 * are copied as stored, and the stored relationship key is turned into its dropdown label through
 * the OptionMap.
 */
package app.profile;

import android.widget.EditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import ui.fieldagent.form.OptionMap;
import androidx.lifecycle.Observer;

public final class NextOfKinObserver implements Observer {
    public final MaterialAutoCompleteTextView maritalStatusView;
    public final EditText nameText;
    public final EditText phoneText;
    public final OptionMap relationshipOptions;
    public final MaterialAutoCompleteTextView relationshipView;

    public NextOfKinObserver(MaterialAutoCompleteTextView maritalStatusView, EditText nameText, EditText phoneText, OptionMap relationshipOptions, MaterialAutoCompleteTextView relationshipView) {
        this.maritalStatusView = maritalStatusView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.relationshipOptions = relationshipOptions;
        this.relationshipView = relationshipView;
    }

    @Override // observers.Observer2
    public final void onChanged(Object obj) {
        AgentEntity agentEntity = (AgentEntity) obj;
        // A null record changes nothing.
        if (agentEntity != null) {
            this.maritalStatusView.setText(agentEntity.getMaritalStatus());
            this.nameText.setText(agentEntity.getNextOfKinFullName());
            this.phoneText.setText(agentEntity.getNextOfKinPhoneNumber());
            // A missing or empty relationship returns early, so labelFor is never asked for a
            // blank key and the dropdown keeps its current text.
            if (agentEntity.getNextOfKinRelationship() == null || agentEntity.getNextOfKinRelationship().isEmpty()) {
                return;
            }
            // Passing false sets the text without filtering the dropdown list.
            this.relationshipView.setText(this.relationshipOptions.labelFor(agentEntity.getNextOfKinRelationship()), false);
        }
    }
}
