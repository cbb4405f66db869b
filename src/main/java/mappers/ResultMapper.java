package mappers;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * The float accounts saved on the device (AccountDao rows) as the loaded list the deposit screen's account picker
 * shows: a successful resource with the accounts and their number.
 */
public final class ResultMapper implements Function1<Object, Resource<FloatAccountListResponse>> {

    @Override
    public Resource<FloatAccountListResponse> invoke(Object rows) {
        List<FloatAccountEntity> accounts = new ArrayList<>();
        if (rows != null) {
            for (Object row : (List<?>) rows) {
                accounts.add((FloatAccountEntity) row);
            }
        }
        return Resource.success(new FloatAccountListResponse().setData(accounts).setTotal(accounts.size()));
    }
}
