package app.callbacks;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import ui.fieldagent.form.OptionMap;

import java.util.Collections;
import java.util.List;

public final class SimNumberMapper implements K9.l_2 {

    public final AgentLoanViewModel viewModel;

    public SimNumberMapper(AgentLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object input) {
        List list = (List) input;
        AgentLoanViewModel this_ = viewModel;
        Z1.x_2 map = this_.simNumbers;
        if (list != null) {
            Collections.sort(list, new SimNumberCategoryComparator());
            OptionMap optionMap = new OptionMap();
            for (SimNumberEntity simNumberEntity : (List<SimNumberEntity>) list) {
                optionMap.put(simNumberEntity.getDropdownLabel(), simNumberEntity);
            }
            map.p(optionMap);
        }
        return map;
    }
}
