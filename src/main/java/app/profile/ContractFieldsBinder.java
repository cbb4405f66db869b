/*
 * Fills the three contract questions from an AgentEntity delivered through b. For each question, a
 * saved answer puts its text into the field and checks Yes; no saved answer checks No.
 * RadioGroup.check fires the groups' change listeners, so on the pep and fraud groups this also
 * updates layout visibility and the fragment's valid mask, just as a tap would.
 */
package app.profile;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

public final class ContractFieldsBinder implements androidx.lifecycle.Observer {
    public final TextView friendAtOrgText;
    public final RadioGroup friendAtOrgGroup;
    public final TextView pepText;
    public final RadioGroup pepGroup;
    public final TextView fraudText;
    public final RadioGroup fraudGroup;

    public ContractFieldsBinder(
            TextView friendAtOrgText,
            RadioGroup friendAtOrgGroup,
            TextView pepText,
            RadioGroup pepGroup,
            TextView fraudText,
            RadioGroup fraudGroup) {
        this.friendAtOrgText = friendAtOrgText;
        this.friendAtOrgGroup = friendAtOrgGroup;
        this.pepText = pepText;
        this.pepGroup = pepGroup;
        this.fraudText = fraudText;
        this.fraudGroup = fraudGroup;
    }

    @Override
    public void onChanged(Object data) {
        AgentEntity entity = (AgentEntity) data;
        // A null entity, or an entity without a contract, leaves the views untouched, so the
        // questions stay unanswered.
        if (entity != null && entity.getContract() != null) {
            AgentContractEntity contract = entity.getContract();

            if (contract.hasFriendAtOrganization()) {
                String friendAtOrg = contract.getFriendAtOrganization();
                friendAtOrgText.setText(friendAtOrg);
                friendAtOrgGroup.check(R.id.friendAtOrgYes);
            } else {
                // No text is written on the No branch, so any text already in the field stays.
                friendAtOrgGroup.check(R.id.friendAtOrgNo);
            }

            if (contract.hasPoliticallyExposedPerson()) {
                String pep = contract.getPoliticallyExposedPerson();
                pepText.setText(pep);
                pepGroup.check(R.id.pepYes);
            } else {
                pepGroup.check(R.id.pepNo);
            }

            if (contract.hasFraudReason()) {
                String fraud = contract.getFraudReason();
                fraudText.setText(fraud);
                fraudGroup.check(R.id.fraudYes);
            } else {
                fraudGroup.check(R.id.fraudNo);
            }
        }
    }
}
