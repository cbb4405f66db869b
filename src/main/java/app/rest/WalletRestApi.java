/*
 * Declares the backend HTTP endpoints as annotated methods, each naming a verb and a server path,
 * with parameters bound through @Path, @Body, @Field, @Part or @QueryMap. The methods cover KYC,
 * PINs, wallet transactions, notifications, float-cash requests and transactions, thresholds and
 * daily reports. All but two return a Call; the float transaction listing and the plain float
 * account listing return LiveData of a Resource.
 */
package app.rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import androidx.lifecycle.LiveData;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import resource.Resource;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;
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

public interface WalletRestApi {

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

    @POST("/api/agents/{uuid}/validate-pin")
    Call<AfrimoneyChangePinEntity> verifyPin(@Path("uuid") String uuid, @Body HashMap<String, Object> pin);

    @POST("/api/transactions/pin-page")
    Call<AfrimoneyTransactionEntity> requestPinPage(@Body AfrimoneyTransactionEntity pinEntity);

    /**
     * Same GET path as getCashOut; this variant has a wallet key where getCashOut has a passcode.
     */
    @FormUrlEncoded
    @POST("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> transferToWallet(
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
    @FormUrlEncoded
    @POST("/api/transactions/customer-registration")
    Call<AfrimoneyTransactionEntity> registerCustomer(
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("gender") String gender,
            @Field("msisdn") String msisdn,
            @Field("idNumber") String idNumber,
            @Field("birthday") String birthday,
            @Field("reference") String transRef);

    @POST("/api/transactions/customer-registration")
    Call<AfrimoneyTransactionEntity> sendMoney(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    @FormUrlEncoded
    @POST("/api/transactions/airtime")
    Call<AfrimoneyTransactionEntity> submitPayment(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("reference") String transRef);

    /**
     * The keys do not follow the parameter names: bundleCode is keyed as reference and bundleName
     * as currency, while amount, category, bundleId and recipient keep their own names.
     */
    @FormUrlEncoded
    @POST("/api/transactions/bundle")
    Call<AfrimoneyTransactionEntity> purchaseBundle(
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
    Call<IdEntity> uploadIdDocument(
            @Part MultipartBody.Part image,
            @Part("idType") RequestBody idType,
            @Part("idSide") RequestBody idSide,
            @Part("override") boolean override
    );

    @Multipart
    @POST("/api/customer/kyc/id-verification")
    Call<IdEntity> uploadProofOfId(@Part MultipartBody.Part image, @Part("idType") RequestBody idType,
            @Part("idSide") RequestBody idSide, @Part("override") boolean override);

    /**
     * The query parameters are taken from the map's entries.
     */
    @GET("/api/notifications/me")
    Call<NotificationResponseEntity> fetchNotifications(@QueryMap Map<String, Object> params);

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
    @FormUrlEncoded
    @POST("/api/transactions/cash-in")
    Call<AfrimoneyTransactionEntity> submitTransaction(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("reference") String transRef);

    @POST("/api/transactions/cash-in")
    Call<AfrimoneyTransactionEntity> agentFloat(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * The phone number to search for is declared under the key phoneNumber.
     */
    @GET("/api/customer/search")
    Call<AfrimoneyCustomerEntity> findCustomer(@Query("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> transferWithPasscode(
            @Field("currency") String currency,
            @Field("amount") String amount,
            @Field("category") String category,
            @Field("recipient") String recipient,
            @Field("passcode") String passcode,
            @Field("reference") String transRef);

    @POST("/api/transactions/cash-out")
    Call<AfrimoneyTransactionEntity> getCash(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * The balance is requested by POST with a balance entity body, not by GET.
     */
    @POST("/api/transactions/balance")
    Call<AfrimoneyBalanceEntity> getBalance(@Body AfrimoneyBalanceEntity afrimoneyBalanceEntity);

    @POST("/api/transactions/airtime")
    Call<AfrimoneyTransactionEntity> bonusStatus(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    @POST("/api/transactions/bundle")
    Call<AfrimoneyTransactionEntity> billPayment(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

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
    Call<BulkFloatCashResponse> syncBulkFloatCash(@Body BulkFloatCashEntity body);

    @GET("/api/float-cash/transaction/summary")
    Call<FloatBalanceEntity> getFloatCashSummary(@QueryMap Map<String, Object> params);

    @POST("/api/float-cash/request")
    Call<FloatCashEntity> postFloatCashRequest(@Body FloatCashEntity floatCashEntity);

    @POST("/api/float-cash/request/bulk")
    Call<List<FloatCashEntity>> requestFloat(@Body FloatCashEntity.Bulk floatCashRequest);

    @PUT("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> updateRequest(@Path("uuid") String uuid, @Body FloatCashEntity floatCashEntity);

    @PUT("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> acceptRequest(@Path("uuid") String uuid, @Body FloatCashEntity floatCashEntity);

    /**
     * Update and review both address one request by its uuid path, but the review sends only the
     * nested FloatCashRequest body.
     */
    @PUT("/api/float-cash/request/{uuid}/review")
    Call<FloatCashEntity> reviewRemittance(@Path("uuid") String uuid, @Body FloatCashEntity.FloatCashRequest floatCashEntity);

    @GET("/api/float-cash/request/active")
    Call<FloatCashEntity> getActiveFloatRequest();

    @GET("/api/float-cash/request/active")
    Call<FloatCashEntity> getActiveFloatCashRequest();

    /**
     * Same path as postFloatCashRequest, but with remittance-specific body and response types.
     */
    @POST("/api/float-cash/request")
    Call<RemittanceFloatCashEntity> createRemittance(@Body RemittanceFloatCashEntity floatCashEntity);

    /**
     * Disbursement targets one request by uuid and returns a remittance disbursement response.
     */
    @POST("/api/float-cash/request/{uuid}/disburse")
    Call<FloatCashEntity> disburse(@Path("uuid") String uuid, @Body RemittanceDisbursementEntity disbursementEntity);


    /**
     * The uuid selects the request, and the map adds query values.
     */
    @GET("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> getFloatRequest(@Path("uuid") String uuid, @QueryMap HashMap<String, Object> params);

    @GET("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> getFloatCashRequest(@Path("uuid") String uuid);

    /** A remittance request as the field agent's review and disbursement screens read it (a float-cash request). */
    @GET("/api/float-cash/request/{uuid}")
    Call<FloatCashEntity> getRemittance(@Path("uuid") String uuid, @QueryMap HashMap<String, Object> params);

    @GET("/api/float-cash/transaction/{uuid}")
    Call<FloatCashEntity> getFloatTransaction(@Path("uuid") String uuid);

    @GET("/api/float-cash/accounts")
    Call<FloatAccountListResponse> getFloatAccounts(@QueryMap Map<String, Object> params);

    @GET("/api/float-cash/accounts")
    LiveData<Resource<FloatAccountListResponse>> getFloatAccounts();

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
    Call<TransactionEntity> getTransactionByUuid(@Path("uuid") String uuid);

    @GET("/api/transactions/{uuid}")
    Call<TransactionEntity> getTransaction(@Path("uuid") String uuid);

    @GET("/api/transactions/fees")
    Call<List<CommissionEntity>> getTransactionFees(@QueryMap HashMap<String, Object> params);

    /**
     * Both threshold methods use the same path; getFloatThresholdByUuid adds the uuid under the
     * key a.uuid, and both return a paginated response.
     */
    @GET("/api/float-cash/thresholds")
    Call<PaginatedServerResponse<ThresholdEntity>> getThresholds();

    @GET("/api/float-cash/thresholds")
    Call<PaginatedServerResponse<ThresholdEntity>> getThreshold(@Query("a.uuid") String uuid);

    @POST("/api/transactions/float-transfer")
    Call<AfrimoneyTransactionEntity> agentFloatTransfer(@Body AfrimoneyTransactionEntity afrimoneyTransactionEntity);

    /**
     * Daily reports are read grouped by day and submitted in bulk through
     * submitFloatCashDailyReportsBulk.
     */
    @GET("/api/float-cash/daily-reports/grouped")
    Call<FloatCashDailyReportListByDayResponse> getFloatCashDailyReports(@QueryMap Map<String, Object> params);

    /**
     * Unlike the other query maps here, this one holds only String values.
     */
    @FormUrlEncoded
    @POST("/api/transactions/float-transfer")
    Call<AfrimoneyTransactionEntity> submitWithParams(@FieldMap Map<String, String> params);

    @POST("/api/float-cash/daily-reports/bulk")
    Call<FloatCashDailyReportBulkResponseEntity> submitFloatCashDailyReportsBulk(@Body FloatCashDailyReportBulkRequestEntity floatCashDailyReportBulkRequestEntity);


    /**
     * The payment platforms (mobile money, banks, cash) a remittance can be paid out or reimbursed through; the
     * filter narrows them by method (e.g. "isAnyOf:mobile_money,direct").
     */
    @GET("/api/payment-platforms")
    Call<PaginatedServerResponse<com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity>> getPaymentPlatforms(@Query("method") String methodFilter);
}
