package customer;

import androidx.lifecycle.MutableLiveData;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;

import livedata.LiveDataConverter;
import resource.Resource;

/** Wallet customers on the backend: a customer looked up by phone number before an activation. */
public final class CustomerRepository {
    public final WalletRestApi api;

    public CustomerRepository(WalletRestApi api) {
        this.api = api;
    }

    public final MutableLiveData<Resource<AfrimoneyCustomerEntity>> findCustomer(String phoneNumber) {
        return LiveDataConverter.toLiveData(api.findCustomer(phoneNumber));
    }
}
