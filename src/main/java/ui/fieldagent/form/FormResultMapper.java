package ui.fieldagent.form;

import kotlin.jvm.functions.Function1;

import app.callbacks.FloatCashComparator;
import resource.Resource;
import resource.ResourceError;

import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Stateless mapping function; {@code kind} selects the mapping.
 */
public final class FormResultMapper implements Function1 {

    public final int kind;

    public FormResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        Resource resource;
        switch (kind) {
            case 0:
                return !((HashSet<Integer>) input).isEmpty();

            case 1:
                resource = (Resource) input;
                Object first;
                if (resource.data != null && !((List) resource.data).isEmpty()) {
                    first = ((List) resource.data).get(0);
                } else {
                    first = null;
                }

                LoanRequestEntity latest = (LoanRequestEntity) first;
                LoanRequestEntity activeLoan;
                if (latest != null && latest.isActive()) {
                    activeLoan = latest;
                } else {
                    activeLoan = null;
                }

                boolean success = resource.success;
                ResourceError error = resource.error;
                return new Resource(success, activeLoan, error);

            default:
                resource = (Resource) input;
                Object data = resource.data;
                if (data != null && ((FloatCashEntityListResponse) data).getData() != null) {
                    Collections.sort(
                            ((FloatCashEntityListResponse) resource.data).getData(),
                            new FloatCashComparator());
                }
                return resource;
        }
    }
}
