package app.mappers;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import resource.Resource;
import ui.fieldagent.form.OptionMap;

/**
 * Turns the loaded list of master agents into the options of the master dropdown: the agent's name is the
 * label, its uuid the value. Loading and errors pass through unchanged.
 */
public final class MasterOptionsMapper implements Function1<Resource<List<AgentEntity>>, Resource<OptionMap<String>>> {
    @Override
    public Resource<OptionMap<String>> invoke(Resource<List<AgentEntity>> resource) {
        if (resource.loading) {
            return Resource.loading(null, false);
        }
        if (!resource.success || resource.data == null) {
            return Resource.error(null, resource.error);
        }
        OptionMap<String> options = new OptionMap<>();
        for (AgentEntity agent : resource.data) {
            options.put(agent.getAgentName(), agent.getUuid());
        }
        return Resource.success(options);
    }
}
