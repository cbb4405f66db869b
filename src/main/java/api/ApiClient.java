/*
 * The main backend's HTTP endpoints (sign-in, agents, field agents, loans, customers, locations,
 * check-ins, USSD parsers), declared in the style of WalletRestApi. The main backend also serves
 * every wallet and float-cash endpoint, so this interface extends WalletRestApi.
 */
package api;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerListResponse;
import com.zenrorex.zenrorex.data.db.entity.AgentConfigurationEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.CheckInEntity;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.data.db.entity.DataBundleEntity;
import com.zenrorex.zenrorex.data.db.entity.ExchangeRateEntity;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneyPasswordResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneyResetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.EzeeMoneySetPasswordEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;
import com.zenrorex.zenrorex.data.db.entity.LocationEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;
import com.zenrorex.zenrorex.data.network.dto.ExperimentalFlagDTO;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AcknowledgeSupportRequest;
import com.zenrorex.zenrorex.ui.fieldagent.entity.AgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity;
import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryV2Entity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitRequest;
import com.zenrorex.zenrorex.ui.fieldagent.entity.SupportRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiClient extends WalletRestApi {

    @POST("/api/auth/verification-code")
    Call<AuthResponseEntity> requestVerificationCode(@Body AuthResponseEntity auth);

    /**
     * Signs in with the phone number and the verification code; the answer carries the token.
     */
    @POST("/api/auth/authenticate")
    Call<AuthResponseEntity> authenticate(@Body AuthResponseEntity auth);

    @POST("/api/auth/authenticate/pin")
    Call<AuthResponseEntity> authenticateWithPin(@Body AuthResponseEntity auth);

    @POST("/api/auth/wallet")
    Call<AuthResponseEntity> authenticateWallet(@Body RequestBody body);

    @POST("/api/auth/wallet/reset-password")
    Call<EzeeMoneyPasswordResponseEntity> resetPassword(@Body EzeeMoneyResetPasswordEntity resetPasswordEntity);

    @POST("/api/auth/wallet/password")
    Call<AuthResponseEntity> setEzeeMoneyPassword(@Body EzeeMoneySetPasswordEntity setPassword);

    /**
     * The signed-in user with its agent or field agent.
     */
    @GET("/api/me")
    Call<MeEntity> getMe();

    @PUT("/api/me/{uuid}")
    Call<MeEntity> updateMe(@Path("uuid") String uuid, @Body HashMap<String, String> params);

    @POST("/api/check-ins")
    Call<CheckInEntity> checkIn(@Body CheckInEntity checkIn);

    @GET("/api/ussd-parsers")
    Call<List<USSDParserEntity>> fetchUssdParsers(@Query("pp") String page);

    /**
     * The SIM lines of the signed-in agent (of a field agent's agents); true keeps only the lines
     * that may transact, null gives all.
     */
    @GET("/api/sim-numbers")
    Call<List<SimNumberEntity>> getSimNumbers(@Query("isTransactionEligible") Boolean isTransactionEligible);

    /**
     * The agent's SIM accounts, each SIM with its per-currency accounts (deposit and daily report screens;
     * transform.ReportTransformation). Added by misc: the path is inferred from /api/sim-numbers, check it against the backend.
     */
    @GET("/api/agents/{uuid}/sim-accounts")
    Call<com.zenrorex.zenrorex.data.db.entity.SimAccountEntityResponse> getSimAccounts(@Path("uuid") String agentUuid);

    /**
     * Stores a file under its storage path; the answer holds "url" (where the file is served) and "path".
     */
    @Multipart
    @POST("/api/files")
    Call<Map<String, Object>> uploadFile(@Part MultipartBody.Part file, @Part("path") RequestBody path);

    @GET("/api/agents")
    Call<List<AgentEntity>> getAgents();

    @GET("/api/agents")
    Call<List<AgentEntity>> getAgents(@QueryMap Map<String, Object> params);

    @GET("/api/agents")
    Call<List<AgentEntity>> searchAgents(@QueryMap Map<String, Object> params);

    @GET("/api/agents/{uuid}")
    Call<AgentEntity> getAgent(@Path("uuid") String uuid);

    @GET("/api/agents/{uuid}")
    Call<AgentEntity> fetchAgent(@Path("uuid") String uuid);

    @GET("/api/agents/{uuid}")
    Call<AgentEntity> findAgentByUuid(@Path("uuid") String uuid);

    @PUT("/api/agents/{uuid}")
    Call<AgentEntity> updateAgent(@Path("uuid") String uuid, @Body AgentEntity agentEntity);

    @PUT("/api/agents/{uuid}/pin")
    Call<PinResetEntity> resetPin(@Path("uuid") String uuid, @Body PinResetEntity pinResetEntity);

    @GET("/api/agents/me/contract")
    Call<AgentContractEntity> getAgentContract();

    @GET("/api/agents/configuration")
    Call<AgentConfigurationEntity> getConfiguration();

    /**
     * Three discovery forms (plain, wrapped for a client, and the EzeeMoney v2 form), each on its
     * own path.
     */
    @POST("/api/agent-discovery")
    Call<AgentDiscoveryEntity> submitAgentDiscovery(@Body AgentDiscoveryEntity agentDiscoveryEntity);

    /** An agent discovery of the v1 form (EzeeMoneyAgentDiscoveryPresenter), kept as a discovery of an agent. */
    @POST("/api/agent-discovery")
    Call<EzeeMoneyAgentDiscoveryEntity> save(@Body EzeeMoneyAgentDiscoveryEntity agent);

    @POST("/api/agent-discovery/client")
    Call<AgentDiscoveryEntity> submitAgentDiscovery(@Body AgentDiscoveryEntity.AgentDiscoveryWrapperEntity data);

    @POST("/api/agent-discovery/v2")
    Call<EzeeMoneyAgentDiscoveryV2Entity> submitAgentDiscovery(@Body EzeeMoneyAgentDiscoveryV2Entity data);

    @GET("/api/field-agents")
    Call<List<FieldAgentEntity>> getFieldAgents(@QueryMap Map<String, Object> params);

    /** The field visit form (questions) of the current week for the signed-in field agent. */
    @GET("/api/field-agents/visit-form")
    Call<FieldVisitEntity> getCurrentWeekFieldVisits();

    @GET("/api/field-agents/{uuid}")
    Call<FieldAgentEntity> getFieldAgent(@Path("uuid") String uuid);

    @POST("/api/field-agents/{uuid}/visits")
    Call<FieldVisitEntity> logFieldVisit(@Body FieldVisitRequest request, @Path("uuid") String uuid);

    /** The key/value constants (form rules and settings) that the app keeps in its key_values table. */
    @GET("/api/key-values")
    Call<List<KeyValueEntity>> getKeyValues();

    @GET("/api/field-agents/dashboard")
    Call<DashboardEntity.ListResponse> getDashboard(@Query("summary") Boolean summary);

    /** The address of the page that shows one dashboard report, by the report's key (answer: key, label, url). */
    @GET("/api/field-agents/dashboard/{key}")
    Call<Map<String, Object>> getReportAddress(@Path("key") String key);

    @GET("/api/field-agents/{uuid}/activations")
    Call<List<CustomerActivationEntity>> fetchActivations(@Path("uuid") String fieldAgentUuid, @QueryMap HashMap<String, Object> params);

    @POST("/api/customers/activations")
    Call<CustomerActivationEntity> submitActivation(@Body CustomerActivationEntity customerActivationEntity);

    @GET("/api/customers")
    Call<AfrimoneyCustomerListResponse> fetchCustomers(@QueryMap Map<String, Object> params);

    /** The agent's loans: those disbursed (its requests are listed apart). */
    @GET("/api/loans")
    Call<List<LoanEntity>> fetchAgentLoans();

    /** The agent's loan requests, newest first. */
    @GET("/api/loans/requests")
    Call<List<LoanRequestEntity>> fetchLoanRequests();

    /** The loan durations (duration, durationUnit) an agent may ask for. */
    @GET("/api/loans/durations")
    Call<List<com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity>> getLoanDurations();

    @GET("/api/loans/{uuid}")
    Call<LoanEntity> getLoan(@Path("uuid") String uuid);

    @POST("/api/loans")
    Call<LoanEntity> requestLoan(@Body Map<String, Object> loanRequest);

    /** Changes a loan request (its status, the agent's feedback); answers with the updated request. */
    @PUT("/api/loans/{uuid}")
    Call<LoanRequestEntity> updateLoan(@Path("uuid") String uuid, @Body Map<String, Object> changes);

    @GET("/api/locations")
    Call<List<LocationEntity>> fetchLocations(@Query("type") String type);

    @GET("/api/locations/{id}/children")
    Call<List<LocationEntity>> getLocations(@Path("id") int locationId);

    @GET("/api/lookups/{type}")
    Call<List<LabelValueEntity>> getLookups(@Path("type") String type);

    /**
     * The data bundles on sale, grouped by bundle type; the params filter them (e.g. "currency").
     */
    @GET("/api/data-bundles")
    Call<List<DataBundleEntity>> fetch(@QueryMap Map<String, String> params);

    @GET("/api/exchange-rates")
    Call<ExchangeRateEntity> getExchangeRate(@QueryMap Map<String, Object> params);

    /**
     * The experimental flags, each with whether the signed-in user is in its audience.
     */
    @GET("/api/experimental-flags")
    Call<List<ExperimentalFlagDTO>> getExperimentalFlags();

    @GET("/api/server-time")
    Call<Long> getServerTime();

    /** The float balances of the signed-in field agent (owed to/from, cash, disbursed, reversed, on behalf). */
    @GET("/api/float-cash/transaction/summary")
    Call<FloatBalanceEntity> getFloatCashSummary(@QueryMap Map<String, Object> params);

    /** The agent discoveries (prospects) the signed-in user submitted. */
    @GET("/api/agent-discovery")
    Call<PaginatedServerResponse<AgentDiscoveryEntity>> getAgentDiscoveries(@QueryMap Map<String, Object> params);

    @PUT("/api/support-requests/{uuid}")
    Call<SupportRequest> acknowledgeSupportRequest(@Path("uuid") String uuid, @Body AcknowledgeSupportRequest request);
}
