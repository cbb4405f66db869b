/*
 * Receives the text lines read from an identity card, parses an address from them and saves it on
 * the agent locally. The agent's current address is given as the fallback when the parsed map is
 * looked up.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.ArrayList;
import java.util.HashMap;

import identity.parser.CardFieldParser;

import identity.parser.UriLoader;

import util.MapUtils;

public final class FormAddressUpdater implements UriLoader.LoadResultListener {
    public final AgentEntity agent;
    public final CardFieldParser formParser;
    public final AgentRepository2 sequence;

    public FormAddressUpdater(AgentRepository2 sequence, CardFieldParser formParser, AgentEntity agent) {
        this.sequence = sequence;
        this.formParser = formParser;
        this.agent = agent;
    }

    @Override
    public final void onResult(ArrayList<String> arrayList) {
        AgentRepository2 sequence = this.sequence;
        sequence.getClass();
        HashMap address = this.formParser.parseAddress(arrayList);
        String address2 = (String) MapUtils.getOrDefault(address, "address", this.agent.getAddress());
        AgentEntity agent = this.agent;
        agent.setAddress(address2);
        // The new address is stored only through the repository's local save; no server call is
        // made in this method.
        sequence.saveLocally(agent);
    }
}
