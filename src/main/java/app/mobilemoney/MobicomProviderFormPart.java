// Form-building part of MobicomProvider (its createBuilder), kept out of the build: DynamicForm reaches the UI layer and Compose, which do not compile yet.
package app.mobilemoney;

import livedata.LiveDataConverter;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import androidx.lifecycle.Transformations;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.FieldValidator;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.OptionMap;
import app.data.sync.SimNumberRepository;

import ui.fieldagent.form.Action;

final class MobicomProviderFormPart {
    public final SimNumberRepository service = null;

    @Override
    public final Form createBuilder(Action actionType) {
        if (actionType.ordinal() == 8) {
            DynamicForm floatForm = new DynamicForm(Action.FLOAT_TRANSFER, Action.FLOAT_TRANSFER, "to\\s+\\d+\\s+(.*?)\\.\\s+Enter", 2131558681);

            Boolean param = true;
            // Sender options are filled from the stored SIM numbers
            androidx.lifecycle.LiveData observable = Transformations.map(LiveDataConverter.toLiveData(service.restApi.getSimNumbers(param)),
                    new SimNumberMapper());
            FieldValidator fieldValidator = new NonEmptyValidator(1);

            floatForm.options.put(2131363127, new OptionMap<SimNumberEntity>());
            floatForm.optionSources.put(2131363127, observable);

            floatForm.addField("sender", 2131363127, fieldValidator);
            floatForm.addField("phoneNumber", 2131363125, new RecipientValidator(1));
            floatForm.addField("amount", 2131363126, new MobicomAmountValidator());

            return floatForm;
        }

        throw new UnsupportedOperationException("Mobicom(ZM_MOBICOM) does not support: " + actionType.name());
    }
}
