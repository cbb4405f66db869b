// The payment platforms a remittance is paid out or reimbursed through, from the backend (written from its caller, DisburseRemittanceFragment).
package app.data.sync;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;

import retrofit2.Call;

public final class PaymentPlatformRepository {
    public final WalletRestApi api;
    /** The platform queries (the screen reads them as "dao"). */
    public final Dao dao;

    public PaymentPlatformRepository(WalletRestApi api) {
        this.api = api;
        this.dao = new Dao();
    }

    public final class Dao {
        /** The platforms whose method matches the filter, e.g. "isAnyOf:mobile_money,direct". */
        public Call<PaginatedServerResponse<PaymentPlatformEntity>> getPaymentPlatforms(String methodFilter) {
            return api.getPaymentPlatforms(methodFilter);
        }
    }
}
