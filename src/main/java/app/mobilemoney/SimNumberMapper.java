/*
 * Converts a Resource of stored SIM numbers into a Resource of dropdown options for
 * MobicomProvider's sender field, keeping the original success flag and error. Each entity becomes
 * one option with its dropdown label and phone number. Null data yields an empty option map rather
 * than null.
 */
package app.mobilemoney;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.List;

import resource.Resource;
import ui.fieldagent.form.OptionMap;

public final class SimNumberMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object resource) {
        Resource<List<SimNumberEntity>> simNumbers = (Resource) resource;

        OptionMap<SimNumberEntity> simNumberOptions = new OptionMap<SimNumberEntity>(2131363127);
        // The result wraps the map before the map is filled; because it holds the same map object,
        // the entries added below still appear in it.
        Resource<OptionMap<SimNumberEntity>> simNumberOptionMap = new Resource(simNumbers.success, simNumberOptions, simNumbers.error);

        List<SimNumberEntity> simNumberList = (List<SimNumberEntity>) simNumbers.data;

        if (simNumberList != null) {
            for (SimNumberEntity simNumber : simNumberList) {
                simNumberOptions.addEntityOption(simNumber, simNumber.getDropdownLabel(), simNumber.getPhoneNumber());
            }
        }

        return simNumberOptionMap;
    }
}
