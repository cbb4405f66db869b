/*
 * Lets a REST interface method return LiveData<Resource<T>> instead of Call<T>: the call is
 * started at once and its outcome lands in the LiveData (see LiveDataConverter).
 */
package app.adapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import livedata.LiveDataConverter;

import resource.Resource;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be parameterized as LiveData<Resource<T>>");
        }
        Type resourceType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(resourceType) != Resource.class || !(resourceType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData return type must be LiveData<Resource<T>>");
        }
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) resourceType);
        return new CallAdapter<Object, LiveData<Resource<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<Resource<Object>> adapt(Call<Object> call) {
                return LiveDataConverter.toLiveData(call);
            }
        };
    }
}
