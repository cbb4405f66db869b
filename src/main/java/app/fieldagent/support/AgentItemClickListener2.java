/*
 * Rewrites every field of the shared profile form from the adapter row at the clicked position, or
 * blanks them all for the first row, and records the choice in the fragment's selectedAgent. In
 * the chosen branch each field is either filled or explicitly cleared, so no value from an earlier
 * selection survives this method. Field names do not match their contents: the SIM numbers, zone,
 * channel type and Wave flag go into inputs named for city, income, email, status and the like.
 * Super-agent details arrive later, through a view-model load observed against the fragment's view
 * lifecycle owner.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.binding.ProfileFormBinding;
import app.fieldagent.search.AgentListAdapter;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.ObserverAdapter;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item-click listener of {@link AcsAgentDiscoveryFragment} that fills the agent form from the
 * selected agent; the first row clears the form.
 */
public final class AgentItemClickListener2 implements AdapterView.OnItemClickListener {

    public final ProfileFormBinding binding;
    public final AcsAgentDiscoveryFragment fragment;
    public final AgentListAdapter adapter;

    public AgentItemClickListener2(
            ProfileFormBinding binding,
            AcsAgentDiscoveryFragment fragment,
            AgentListAdapter adapter) {
        this.binding = binding;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProfileFormBinding form = binding;
        AcsAgentDiscoveryFragment host = fragment;
        AgentListAdapter agents = adapter;

        // Pull out the field View references -- skips repeatedly resolving
        // them via the binding while the assignments below write back.
        TextView birthdate       = form.birthdateInput;
        TextView postcode        = form.postcodeInput;
        TextView occupation      = form.occupationInput;
        RadioGroup statusGroup   = form.statusGroup;
        TextView email           = form.emailInput;
        TextView income          = form.incomeInput;
        TextView address         = form.addressInput;
        TextView city            = form.cityInput;
        TextView country         = form.countryDropdown;
        TextView statusDropdown  = form.statusDropdown;
        RadioGroup genderGroup   = form.genderGroup;
        TextView phone           = form.phoneInput;
        TextView titleLabel      = form.titleLabel;
        View educationLayout     = form.educationLayout;
        ProfileWizardHeaderComponent header = form.headerComponent;

        // Row 0 is the blank choice. It resets the header, hides the education layout and title
        // label (8 is View.GONE), and nulls both selectedAgent and selectedSuperAgent.
        if (position == 0) {
            header.setTitle(host.getString(2132018456));
            educationLayout.setVisibility(View.GONE);
            host.presetAgent = null;
            titleLabel.setText(null);
            titleLabel.setVisibility(View.GONE);
            phone.setText(null);
            genderGroup.clearCheck();
            form.nameInput.setText(null);
            statusDropdown.setText(null);
            country.setText(null);
            city.setText(null);
            address.setText(null);
            income.setText(null);
            email.setText(null);
            statusGroup.clearCheck();
            form.notesInput.setText(null);
            occupation.setText(null);
            postcode.setText(null);
            birthdate.setText(null);
            host.selectedSuperAgent = null;
        } else {
            // 0 is View.VISIBLE. items is read with the unadjusted position, so its entry 0 sits
            // behind the blank row and is never read here.
            header.setTitle(host.getString(2132019176));
            educationLayout.setVisibility(View.VISIBLE);
            final AgentEntity agent = agents.items.get(position).agent;
            // The title label shows one of two strings, chosen by whether the agent has a PIN.
            titleLabel.setText(host.getString(
                    agent.isHasPin() ? 2132017290 : 2132017272));
            titleLabel.setVisibility(View.VISIBLE);
            // The field named phoneInput receives the agent's name, and nameInput receives the
            // address further down.
            phone.setText(agent.getAgentName());
            String ownerType = agent.getOwnerType();
            if (ownerType != null) {
                // The hash codes only narrow the match, and each is confirmed with equals. So only
                // exactly "handler" checks otherRadio and only "owner" checks maleRadio. Any other
                // value, or null, clears the gender group.
                int hashCode = ownerType.hashCode();
                if (hashCode != 106164915) {
                    if (hashCode == 692803402 && ownerType.equals("handler")) {
                        form.otherRadio.setChecked(true);
                    } else {
                        genderGroup.clearCheck();
                    }
                } else if (ownerType.equals("owner")) {
                    form.maleRadio.setChecked(true);
                } else {
                    genderGroup.clearCheck();
                }
            } else {
                genderGroup.clearCheck();
            }
            host.getBinding().nameInput.setText(agent.getAddress());
            Map<String, Object> additionalData = agent.getAdditionalData();
            // The zone and channelType lookups each null their field when the map or the key is
            // missing, so the previous agent's value is never left behind.
            Object zone = null;
            if (additionalData != null) {
                zone = additionalData.get("zone");
                if (zone != null) {
                    statusDropdown.setText(zone.toString());
                }
            }
            if (zone == null) {
                statusDropdown.setText(null);
            }
            Map<String, Object> additionalData2 = agent.getAdditionalData();
            Object channelType = null;
            if (additionalData2 != null) {
                channelType = additionalData2.get("channelType");
                if (channelType != null) {
                    country.setText(channelType.toString());
                }
            }
            if (channelType == null) {
                country.setText(null);
            }
            // The first SIM that passes the SL_ORANGE category check wins: city gets its formatted
            // number and address its agent id. Both are cleared when no such SIM exists or the
            // list is null.
            List<SimNumberEntity> simNumbers = agent.getSimNumbers();
            SimNumberEntity orangeSim = null;
            if (simNumbers != null) {
                Iterator<SimNumberEntity> iterator = simNumbers.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    SimNumberEntity next = iterator.next();
                    if (Intrinsics.areEqual(next.getCategory(), "SL_ORANGE")) {
                        orangeSim = next;
                        break;
                    }
                }
                if (orangeSim != null) {
                    city.setText(host.phoneNumberCorrecter.formatForDisplay(orangeSim.getPhoneNumber()));
                    address.setText(orangeSim.getAgentId());
                }
            }
            if (orangeSim == null) {
                city.setText(null);
                address.setText(null);
            }

            List<SimNumberEntity> simNumbers2 = agent.getSimNumbers();
            SimNumberEntity qcellSim = null;
            if (simNumbers2 != null) {
                Iterator<SimNumberEntity> iterator3 = simNumbers2.iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    SimNumberEntity next3 = iterator3.next();
                    if (Intrinsics.areEqual(next3.getCategory(), "SL_QCELL")) {
                        qcellSim = next3;
                        break;
                    }
                }
            }
            // Same first-match search for SL_QCELL, written to income. The SL_AFRICELL search
            // below writes to email in the same way.
            if (qcellSim != null) {
                income.setText(host.phoneNumberCorrecter.formatForDisplay(qcellSim.getPhoneNumber()));
            }
            if (qcellSim == null) {
                income.setText(null);
            }
            List<SimNumberEntity> simNumbers3 = agent.getSimNumbers();
            SimNumberEntity africellSim = null;
            if (simNumbers3 != null) {
                Iterator<SimNumberEntity> iterator5 = simNumbers3.iterator();
                while (true) {
                    if (!iterator5.hasNext()) {
                        break;
                    }
                    SimNumberEntity next4 = iterator5.next();
                    if (Intrinsics.areEqual(next4.getCategory(), "SL_AFRICELL")) {
                        africellSim = next4;
                        break;
                    }
                }
            }
            if (africellSim != null) {
                email.setText(host.phoneNumberCorrecter.formatForDisplay(africellSim.getPhoneNumber()));
            }
            if (africellSim == null) {
                email.setText(null);
            }
            Map<String, Object> additionalData3 = agent.getAdditionalData();
            Object onWave = null;
            if (additionalData3 != null) {
                // Only Boolean.TRUE selects unspecifiedRadio. Any other non-null value, such as
                // the string "true", selects femaleRadio, and a missing key or map clears the
                // status group.
                onWave = additionalData3.get("isOnWave");
                if (onWave != null) {
                    if (onWave.equals(Boolean.TRUE)) {
                        form.unspecifiedRadio.setChecked(true);
                    } else {
                        form.femaleRadio.setChecked(true);
                    }
                }
            }
            if (onWave == null) {
                statusGroup.clearCheck();
            }
            host.getBinding().notesInput.setText(agent.getTradingName());

            // These three fields are cleared before the super-agent load and the owner block, so
            // for non-owners this method always leaves them empty.
            occupation.setText(null);
            postcode.setText(null);
            birthdate.setText(null);
            AgentEntity superAgent = agent.getSuperAgent();
            if (superAgent != null) {
                final String uuid = superAgent.getUuid();
                if (uuid != null) {
                    // The super agent is loaded by uuid, and the result is handled later by
                    // AgentWithRelationsCallable with this form. A missing super agent or uuid
                    // skips the load, and selectedSuperAgent is not reset on this branch.
                    LiveData superAgentData =
                            ((FieldAgentTransactionsViewModel) host.transactionsViewModel$delegate.getValue()).findAgent(uuid);
                    LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
                    AgentWithRelationsCallable callback = new AgentWithRelationsCallable(host, form);
                    superAgentData.observe(viewLifecycleOwner, new ObserverAdapter(callback));
                }
            }

            // Only owners get the CONTACT SIM's formatted number in occupation and the location in
            // birthdate. postcode stays empty either way.
            if (Intrinsics.areEqual(agent.getOwnerType(), "owner")) {
                List<SimNumberEntity> simNumbers4 = agent.getSimNumbers();
                if (simNumbers4 != null) {
                    Iterator<SimNumberEntity> iterator7 = simNumbers4.iterator();
                    SimNumberEntity contactSim = null;
                    while (true) {
                        if (!iterator7.hasNext()) {
                            break;
                        }
                        SimNumberEntity next5 = iterator7.next();
                        if (Intrinsics.areEqual(next5.getCategory(), "CONTACT")) {
                            contactSim = next5;
                            break;
                        }
                    }
                    if (contactSim != null) {
                        occupation.setText(host.phoneNumberCorrecter.formatForDisplay(contactSim.getPhoneNumber()));
                    }
                }
                postcode.setText(null);
                birthdate.setText(agent.getLocation());
            }
            host.presetAgent = agent;
        }
        // The gender row is made visible on both branches, including the blank row.
        form.genderRow.setVisibility(View.VISIBLE);
    }
}
