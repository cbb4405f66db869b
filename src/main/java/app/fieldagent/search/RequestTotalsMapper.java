package app.fieldagent.search;

import app.event.AmountFormatter;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Maps today's float requests of the agent typed into one request row (the result of
 * FloatCashRepository.fetchRequests) onto that row: a successful result puts the number of requests
 * and their total amount into the row's requestTotals; otherwise requestTotals is cleared. The view
 * model's rows are returned so the list is redrawn.
 */
public final class RequestTotalsMapper implements Function1 {
    public final RequestFloatViewModel.RequestForm form;

    public RequestTotalsMapper(RequestFloatViewModel.RequestForm form) {
        this.form = form;
    }

    @Override
    public Object invoke(Object value) {
        Resource resource = (Resource) value;
        if (resource != null && resource.success && resource.data != null) {
            List<FloatCashEntity> requests = ((FloatCashEntityListResponse) resource.data).getData();
            int count = requests != null ? requests.size() : 0;
            double total = 0.0d;
            if (requests != null) {
                for (FloatCashEntity request : requests) {
                    total += request.amount;
                }
            }
            form.requestTotals = String.format(Locale.ENGLISH, "Today: %d request(s), %s", count, AmountFormatter.formatAmount(total));
        } else if (resource == null || !resource.loading) {
            form.requestTotals = null;
        }
        return form.owner.formItems;
    }
}
