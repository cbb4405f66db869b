package handlers;

import androidx.lifecycle.MediatorLiveData;

import com.zenrorex.zenrorex.data.db.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * Last step of the EzeeMoney first-login password change (EzeeMoneyAuthViewModel.setPassword): the Firebase sign-in
 * with the custom token the backend returned (loading, then the signed-in User or the error) becomes the result the
 * screen observes.
 */
public final class AuthResultHandler extends Lambda implements Function1 {
    public final MediatorLiveData<Resource<User>> result;

    public AuthResultHandler(MediatorLiveData<Resource<User>> result) {
        super(1);
        this.result = result;
    }

    @Override
    public final Object invoke(Object value) {
        this.result.setValue((Resource<User>) value);
        return Unit.INSTANCE;
    }
}
