/*
 * Turns a list of SIM number entities into dropdown options on the view model's simNumbers
 * LiveData. CONTACT entries are sorted first, and each entry is keyed by its dropdown label. The
 * same LiveData is returned whether or not the input was null, so a null input leaves its last
 * value in place.
 */
package app.callbacks;

import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import ui.fieldagent.form.OptionMap;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.List;

public final class SimNumberMapper implements Function1 {

    public final AgentLoanViewModel viewModel;

    public SimNumberMapper(AgentLoanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        List list = (List) input;
        AgentLoanViewModel this_ = viewModel;
        MutableLiveData map = this_.simNumbers;
        if (list != null) {
            // Sorting changes the order of the input list itself.
            Collections.sort(list, new SimNumberCategoryComparator());
            OptionMap optionMap = new OptionMap();
            for (SimNumberEntity simNumberEntity : (List<SimNumberEntity>) list) {
                optionMap.put(simNumberEntity.getDropdownLabel(), simNumberEntity);
            }
            map.setValue(optionMap);
        }
        return map;
    }
}
