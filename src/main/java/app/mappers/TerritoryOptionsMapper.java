package app.mappers;

import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import resource.Resource;
import ui.fieldagent.form.OptionMap;

/**
 * Turns the loaded territory lookups into the options of the territory dropdown (label to value). Loading and
 * errors pass through unchanged.
 */
public final class TerritoryOptionsMapper implements Function1<Resource<List<LabelValueEntity>>, Resource<OptionMap<String>>> {
    @Override
    public Resource<OptionMap<String>> invoke(Resource<List<LabelValueEntity>> resource) {
        if (resource.loading) {
            return Resource.loading(null, false);
        }
        if (!resource.success || resource.data == null) {
            return Resource.error(null, resource.error);
        }
        OptionMap<String> options = new OptionMap<>();
        for (LabelValueEntity lookup : resource.data) {
            options.put(lookup.getLabel(), lookup.getValue());
        }
        return Resource.success(options);
    }
}
