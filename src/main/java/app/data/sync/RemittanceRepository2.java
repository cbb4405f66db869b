/*
 * Gives the remittance screens LiveData wrappers over the wallet API. Listing remittances is a
 * float-cash request query tagged with the remittance category, and a single remittance is read by
 * uuid. The constructor rejects null dependencies through Kotlin's null checks, and attachmentDao
 * is created here rather than passed in.
 */
package app.data.sync;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.rest.WalletRestApi;

import api.ApiClient;

import livedata.LiveDataConverter;

import app.camera.CameraFeature;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RemittanceRepository2 {
    public final ApiClient restApi;
    public final WalletRestApi afrimoneyRestApi;
    public final CameraFeature fileStorage;
    /** Attachments kept for the remittance forms on this device, per category. */
    public final app.data.dao.AttachmentDao attachmentDao = new app.data.dao.AttachmentDao();

    public RemittanceRepository2(ApiClient restApiInterface, WalletRestApi afrimoneyRestApiInterface, CameraFeature fileStorage) {
        Intrinsics.checkNotNullParameter(restApiInterface, "restApiInterface");
        Intrinsics.checkNotNullParameter(afrimoneyRestApiInterface, "afrimoneyRestApiInterface");
        Intrinsics.checkNotNullParameter(fileStorage, "fileStorage");
        this.restApi = restApiInterface;
        this.afrimoneyRestApi = afrimoneyRestApiInterface;
        this.fileStorage = fileStorage;
    }

    public final MutableLiveData postRemittance(LinkedHashMap paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        // category is written into the caller's map before the copy is made, so the caller's map
        // changes too and any category it held is replaced.
        paramMap.put("category", "remittance");
        // Only the copy is handed to the API call.
        HashMap paramCopy = new HashMap(paramMap);
        return LiveDataConverter.toLiveData(this.afrimoneyRestApi.getFloatCashRequests(paramCopy));
    }

    /** One remittance by its uuid, with extra query values. */
    public final androidx.lifecycle.LiveData<resource.Resource<com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity>> getRemittance(String uuid, HashMap<String, Object> params) {
        // Unlike postRemittance, params is passed on unchanged and without a null check.
        return LiveDataConverter.toLiveData(this.afrimoneyRestApi.getRemittance(uuid, params));
    }
}
