/*
 * Turns one agent lookup result into a read-only detail screen. When the emitted Resource
 * succeeded and carries an AgentEntity, the header title becomes the agent's name. A new
 * DetailListAdapter is then filled with rows for name, super agent and float balance, one row per
 * SIM number, and the last update time. The fragment passed in supplies the label strings and is
 * handed to each SIM row's CallPhoneAction; any other emission leaves the views as they were.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.util.AppUtils;

import app.event.AmountFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

import androidx.recyclerview.widget.RecyclerView;

import app.fieldagent.adapter.DetailListAdapter;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import resource.Resource;

import core.KotlinUnit;

/**
 * A one-argument function object; super(1) in the constructor declares that arity so
 * ObserverAdapter can wrap it as a LiveData callback.
 */
public final class AgentDetailsObserver extends Lambda implements Function1 {

    public final ProfileWizardHeaderComponent header;
    public final RecyclerView recyclerView;
    public final FieldAgentMyAgentFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes every emission is a Resource; any other type throws ClassCastException.
        Resource resource = (Resource) obj;
        Logger.log("VelmoraSequence: FieldAgentMyAgentFragment.observer(%s)", new Object[]{resource});

        // Unsuccessful results and a null payload both fall through without touching the header or
        // list, so the details already shown stay on screen.
        if (resource.success) {
            AgentEntity agent = (AgentEntity) resource.data;
            if (agent != null) {
                String name = agent.getAgentName();
                header.setTitle(name);

                List<DetailListAdapter.DetailItem> items = new ArrayList<>();

                // Agent Name
                String label = fragment.getString(2132017269);
                String agentName = agent.getAgentName();
                String value;
                // Null and empty names both render as "-", so the row is never blank; e.g. an
                // agent name of "" gives the value "-".
                if (agentName != null && agentName.length() != 0) {
                    value = agentName;
                } else {
                    value = "-";
                }
                items.add(new DetailListAdapter.DetailItem(label, value, null, null, 28));

                // Super Agent
                label = fragment.getString(2132018296);
                AgentEntity superAgent = agent.getSuperAgent();
                // str stays null when there is no super agent, and that null then takes the same
                // "-" path as an empty name.
                String str = null;
                if (superAgent != null) {
                    str = superAgent.getAgentName();
                }
                if (str != null && str.length() != 0) {
                    value = str;
                } else {
                    value = "-";
                }
                items.add(new DetailListAdapter.DetailItem(label, value, null, null, 28));

                // Float Balance
                double balance = agent.getFloatManagerBalance() != null
                        ? ((Number) agent.getFloatManagerBalance()).doubleValue()
                        : 0.0;
                label = fragment.getString(2132017409);
                // A missing float balance is formatted as 0.0 rather than shown as "-", so an
                // agent without a balance reads as zero.
                String formatted = AmountFormatter.format(balance);
                items.add(new DetailListAdapter.DetailItem(label, formatted, null, null, 28));

                // SIM Numbers
                List<SimNumberEntity> simNumbers = agent.getSimNumbers();
                // Each SIM adds one row keyed by its phone number, and its category and a
                // CallPhoneAction built for that SIM are passed into the row, so each row's action
                // is tied to its own SIM.
                for (SimNumberEntity sim : simNumbers) {
                    String formattedBalance = AmountFormatter.formatBalance(sim.getBalance());
                    CallPhoneAction dispatcher = new CallPhoneAction(fragment, sim);
                    String phoneLabel = sim.getPhoneNumber();
                    if (phoneLabel == null) {
                        phoneLabel = "-";
                    }
                    // Throws NullPointerException if formatBalance returns null, instead of adding
                    // a row with a null value.
                    Intrinsics.checkNotNull(formattedBalance);
                    items.add(new DetailListAdapter.DetailItem(phoneLabel, formattedBalance, sim.getCategory(), dispatcher, 8));
                }

                // Last Updated
                label = fragment.getString(2132017738);
                Date updatedAt = agent.getUpdatedAt();
                // A null update time becomes timestamp 0, which formatDateTime formats like any
                // other value; only a null or empty formatted string falls back to "-".
                long timestamp = updatedAt == null ? 0L : updatedAt.getTime();
                String formattedDate = AppUtils.formatDateTime(timestamp);
                if (formattedDate != null && formattedDate.length() != 0) {
                    str = formattedDate;
                } else {
                    str = "-";
                }
                items.add(new DetailListAdapter.DetailItem(label, str, null, null, 28));

                // A new adapter is built and set on each successful emission, replacing the whole
                // list instead of updating rows in place.
                DetailListAdapter adapter = new DetailListAdapter();
                adapter.details = (ArrayList) items;
                recyclerView.setAdapter(adapter);
            }
        }

        return KotlinUnit.INSTANCE;
    }

    public AgentDetailsObserver(ProfileWizardHeaderComponent header, RecyclerView recyclerView, FieldAgentMyAgentFragment fragment) {
        super(1);
        this.header = header;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }
}
