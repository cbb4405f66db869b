/*
 * Describes the Mobicom provider (id ZM_MOBICOM), which offers only float transfer. Its form fills
 * the sender dropdown from stored SIM numbers. The repository's result is turned into LiveData,
 * mapped by SimNumberMapper into an OptionMap and registered as that field's option source, next
 * to an empty OptionMap under the same id. Numbers pass through normalisation unchanged, and every
 * fee is 0.0.
 */
package app.mobilemoney;



import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.data.sync.SimNumberRepository;
import telco.Telco;
import ui.fieldagent.form.Action;
import livedata.LiveDataConverter;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import androidx.lifecycle.Transformations;
import ui.fieldagent.form.DynamicForm;
import ui.fieldagent.form.FieldValidator;
import ui.fieldagent.form.Form;
import ui.fieldagent.form.OptionMap;

public final class MobicomProvider implements Telco {
    @Override
    public final Form createBuilder(Action actionType) {
        // Only ordinal 8 builds a form; every other action throws.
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


    /**
     * createBuilder reads this repository, so the provider has to be constructed with one.
     */
    public final SimNumberRepository service;

    public MobicomProvider(SimNumberRepository service) {
        this.service = service;
    }

    @Override
    public final Set<Action> getSupportedActs() {
        return new HashSet<>(Arrays.asList(Action.FLOAT_TRANSFER));
    }

    @Override
    public final String getId() {
        return "ZM_MOBICOM";
    }

    @Override
    public final String getName() {
        return "Mobicom";
    }

    @Override
    public final String normalizePhoneNumber(String msisdn) {
        return msisdn;
    }

    @Override
    public final Double calculateFee(String transactionType, double amount) {
        return 0.0;
    }
}
