package app.data.sync;

import java.util.HashMap;
import java.util.LinkedHashMap;

import api.AfrimoneyApiClient;

import api.ApiClient;

import livedata.LiveDataConverter;

import storage.CameraFeature;

public final class RemittanceRepository2 {
    public final ApiClient restApi;
    public final AfrimoneyApiClient afrimoneyRestApi;
    public final CameraFeature fileStorage;

    public RemittanceRepository2(ApiClient restApiInterface, AfrimoneyApiClient afrimoneyRestApiInterface, CameraFeature fileStorage) {
        L9.m_2.f("restApiInterface", restApiInterface);
        L9.m_2.f("afrimoneyRestApiInterface", afrimoneyRestApiInterface);
        L9.m_2.f("fileStorage", fileStorage);
        this.restApi = restApiInterface;
        this.afrimoneyRestApi = afrimoneyRestApiInterface;
        this.fileStorage = fileStorage;
    }

    public final Z1.z_2 postRemittance(LinkedHashMap paramMap) {
        L9.m_2.f("paramMap", paramMap);
        paramMap.put("category", "remittance");
        HashMap paramCopy = new HashMap(paramMap);
        return LiveDataConverter.toLiveData(this.afrimoneyRestApi.createTransaction(paramCopy));
    }
}
