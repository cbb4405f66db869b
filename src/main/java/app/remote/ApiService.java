/*
 * Declares the backend HTTP endpoints as annotated methods, each naming a verb and a server path,
 * with parameters bound through @Path, @Body, @Field, @Part or @QueryMap. The methods cover KYC,
 * PINs, wallet transactions, notifications, float-cash requests and transactions, thresholds and
 * daily reports. All but one return a Call; the float transaction listing returns LiveData of a
 * Resource.
 */
package app.remote;

import app.http.Call;
import app.http.annotation.Body;
import app.http.annotation.Field;
import app.http.annotation.GET;
import app.http.annotation.Multipart;
import app.http.annotation.POST;
import app.http.annotation.PUT;
import app.http.annotation.Part;
import app.http.annotation.Path;
import app.http.annotation.QueryMap;
import app.lifecycle.LiveData;
import app.net.MultipartBody;
import app.net.RemittanceDisbursementResponse;
import app.net.TextWatcherListener;
import app.resource.Resource;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.CustomerConfigurationEntity;
import com.zenrorex.zenrorex.data.db.entity.IdEntity;
import com.zenrorex.zenrorex.data.db.entity.KycVerificationResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.RemittanceDisbursementEntity;
import com.zenrorex.zenrorex.data.db.entity.RemittanceFloatCashEntity;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkFloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkFloatCashResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkUpdateResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportBulkRequestEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportBulkResponseEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDayResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * The {phoneNumber} segment of the path is filled from the argument.
     */
    @GET("/api/customer/kyc/prompt/{phoneNumber}")
    Call<KycVerificationResponseEntity> getKycPrompt(@Path("phoneNumber") String phoneNumber);

    @POST("/api/transactions/change-pin")
    Call<AfrimoneyChangePinEntity> changePin(@Body AfrimoneyChangePinEntity afrimoneyChangePinEntity);

    /**
     * The agent uuid goes in the path, and the PIN body uses the same entity type as changePin.
     */
    @POST("/api/agents/{uuid}/validate-pin")
    Call<AfrimoneyChangePinEntity> validateAgentPin(@Path("uuid") String uuid, @Body AfrimoneyChangePinEntity afrimoneyValidatePinEntity);

    /**
     * Same GET path as getCashOut; this variant has a wallet key where getCashOut has a passcode.
     */
    @GET("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> getWalletCashOut(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("wallet") String wallet,
            @Field("reference") String transRef
    );

    /**
     * Registration details are declared as keyed fields on a GET, while registerCustomer posts to
     * the same path with a whole entity.
     */
    @GET("/api/transactions/customer-registration")
    Call<AfrimoneyTransactionEntity> getCustomerRegistration(
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("gender") String gender,
            @Field("msisdn") String msisdn,
            @Field("idNumber") String idNumber,
            @Field("birthday") String birthday,
            @Field("reference") String transRef);

    @POST("/api/transactions/customer-registration")
    Call<AfrimoneyTransactionEntity> registerCustomer(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    @GET("/api/transactions/airtime")
    Call<AfrimoneyTransactionEntity> getAirtime(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("reference") String transRef);

    /**
     * The keys do not follow the parameter names: bundleCode is keyed as reference and bundleName
     * as currency, while amount, category, bundleId and recipient keep their own names.
     */
    @GET("/api/transactions/bundle")
    Call<AfrimoneyTransactionEntity> getBundle(
            @Field("reference") String bundleCode,
            @Field("currency") String bundleName,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("bundleId") String bundleId,
            @Field("recipient") String recipient
    );

    @POST("/api/customer/kyc")
    Call<AfrimoneyCustomerEntity> submitKyc(@Body AfrimoneyCustomerEntity afrimoneyCustomerEntity);

    /**
     * Multipart upload: the image part carries its own name, and idType, idSide and the override
     * flag are declared as named parts.
     */
    @Multipart
    @POST("/api/customer/kyc/id-verification")
    Call<IdEntity> verifyCustomerId(
            @Part MultipartBody.Part image,
            @Part("idType") TextWatcherListener idType,
            @Part("idSide") TextWatcherListener idSide,
            @Part("override") boolean override
    );

    /**
     * The query parameters are taken from the map's entries.
     */
    @GET("/api/notifications/me")
    Call<NotificationResponseEntity> getNotifications(@QueryMap Map<String, Object> params);

    /**
     * Marks notifications as read in bulk, using one NotificationEntity as the body.
     */
    @POST("/api/notifications/me/bulk-update")
    Call<BulkUpdateResponse> markNotificationsAsRead(@Body NotificationEntity notificationEntity);


    @GET("/api/customer/configuration")
    Call<CustomerConfigurationEntity> getCustomerConfiguration();

    /**
     * GET and POST share the cash-in path: the GET declares keyed transaction fields, and the POST
     * sends the whole entity.
     */
    @GET("/api/transactions/cash-in")
    Call<AfrimoneyTransactionEntity> getCashIn(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("reference") String transRef);

    @POST("/api/transactions/cash-in")
    Call<AfrimoneyTransactionEntity> postCashIn(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * The phone number to search for is declared under the key phoneNumber.
     */
    @GET("/api/customer/search")
    Call<AfrimoneyCustomerEntity> getSearch(@Field("phoneNumber") String phoneNumber);

    @GET("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> getCashOut(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("passcode") String passcode,
            @Field("reference") String transRef);

    @POST("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> postCashOut(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * The balance is requested by POST with a balance entity body, not by GET.
     */
    @POST("/api/transactions/balance")
    Call<AfrimoneyBalanceEntity> postBalance(@Body AfrimoneyBalanceEntity afrimoneyBalanceEntity);

    @POST("/api/transactions/airtime")
    Call<AfrimoneyTransactionEntity> postAirtime(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    @POST("/api/transactions/bundle")
    Call<AfrimoneyTransactionEntity> postBundle(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * The only method returning LiveData of a Resource instead of a Call; it shares its path with
     * postFloatCashTransaction.
     */
    @GET("/api/float-cash/transaction")
    LiveData<Resource<FloatCashEntityListResponse>> getFloatTransactionsApiResponse(@QueryMap Map<String, Object> params);

    /**
     * Takes a HashMap rather than a Map, so callers must pass that concrete type.
     */
    @GET("/api/float-cash/request")
    Call<FloatCashEntityListResponse> getFloatCashRequests(@QueryMap HashMap<String, Object> params);

    @POST("/api/float-cash/transaction")
    Call<FloatCashEntity> postFloatCashTransaction(@Body FloatCashEntity floatCashEntity);

    /**
     * The bulk variants post one wrapper body; postBulkFloatCashRequest gets back a list of
     * FloatCashEntity.
     */
    @POST("/api/float-cash/transaction/bulk")
    Call<BulkFloatCashResponse> createBulkFloatCashTransaction(@Body BulkFloatCashEntity body);

    @GET("/api/float-cash/transaction/summary")
    Call<FloatBalanceEntity> getFloatCashSummary(@QueryMap Map<String, Object> params);

    @POST("/api/float-cash/request")
    Call<FloatCashEntity> postFloatCashRequest(@Body FloatCashEntity floatCashEntity);

    @POST("/api/float-cash/request/bulk")
    Call<List<FloatCashEntity>> postBulkFloatCashRequest(@Body FloatCashEntity.Bulk floatCashRequest);

    @PUT("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> putFloatCashRequest(@Path("uuid") String uuid, @Body FloatCashEntity floatCashEntity);

    /**
     * Update and review both address one request by its uuid path, but the review sends only the
     * nested FloatCashRequest body.
     */
    @PUT("/api/float-cash/request/{uuid}/review")
    Call<FloatCashEntity> putFloatCashRequestApproval(@Path("uuid") String uuid, @Body FloatCashEntity.FloatCashRequest floatCashEntity);

    @GET("/api/float-cash/request/active")
    Call<FloatCashEntity> getActiveFloatCashRequest();

    /**
     * Same path as postFloatCashRequest, but with remittance-specific body and response types.
     */
    @POST("/api/float-cash/request")
    Call<RemittanceFloatCashEntity> postRemittanceFloatRequest(@Body RemittanceFloatCashEntity floatCashEntity);

    /**
     * Disbursement targets one request by uuid and returns a remittance disbursement response.
     */
    @POST("/api/float-cash/request/{uuid}/disburse")
    Call<RemittanceDisbursementResponse> disburseFloatCashRequest(@Path("uuid") String uuid, @Body RemittanceDisbursementEntity disbursementEntity);


    /**
     * The uuid selects the request, and the map adds query values.
     */
    @GET("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> getFloatCashRequest(@Path("uuid") String uuid, @QueryMap HashMap<String, Object> params);

    @GET("/api/float-cash/transaction/{uuid}")
    Call<FloatCashEntity> getFloatTransaction(@Path("uuid") String uuid);

    @GET("/api/float-cash/accounts")
    Call<FloatAccountListResponse> getFloatAccounts(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of request entities for the uuid given in the path.
     */
    @GET("/api/float-cash/request/field-agent-locations/{uuid}")
    Call<List<FloatCashEntity>> getLocationForFieldAgent(@Path("uuid") String uuid);

    /**
     * The transactions come back as a plain List, not in a paginated wrapper.
     */
    @GET("/api/transactions")
    Call<List<TransactionEntity>> getTransactions(@QueryMap HashMap<String, Object> params);

    @GET("/api/transactions/{uuid}")
    Call<TransactionEntity> getTransaction(@Path("uuid") String uuid);

    /**
     * Both threshold methods use the same path; getFloatThresholdByUuid adds the uuid under the
     * key a.uuid, and both return a paginated response.
     */
    @GET("/api/float-cash/thresholds")
    Call<PaginatedServerResponse<ThresholdEntity>> getFloatCashThresholds2();

    @GET("/api/float-cash/thresholds")
    Call<PaginatedServerResponse<ThresholdEntity>> getFloatThresholdByUuid(@Field("a.uuid") String uuid);

    @POST("/api/transactions/float-transfer")
    Call<AfrimoneyTransactionEntity> postFloatTransfer(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * Daily reports are read grouped by day and submitted in bulk through
     * submitFloatCashDailyReportsBulk.
     */
    @GET("/api/float-cash/daily-reports/grouped")
    Call<FloatCashDailyReportListByDayResponse> getGroupedFloatCashDailyReports(@QueryMap Map<String, Object> params);

    /**
     * Unlike the other query maps here, this one holds only String values.
     */
    @GET("/api/transactions/float-transfer")
    Call<AfrimoneyTransactionEntity> getFloatTransfer(@QueryMap Map<String, String> params);

    @POST("/api/float-cash/daily-reports/bulk")
    Call<FloatCashDailyReportBulkResponseEntity> submitFloatCashDailyReportsBulk(@Body FloatCashDailyReportBulkRequestEntity floatCashDailyReportBulkRequestEntity);

}
