/*
 * Holds one transaction record as public fields with setters that mostly return this for chaining,
 * and converts it to and from other shapes. fromMap reads snake_case keys leniently: numbers
 * arriving as text or boxed values are parsed, bad ones are logged and become 0, and a missing
 * uuid is replaced by a random one. toMap writes the same keys back. getTrackingJSONObject builds
 * a smaller camelCase JSON payload. The extras JSON string is decoded with Gson into a map with
 * readable labels, and the request timestamp is formatted in the device's default zone and locale
 * for display.
 */
package com.zenrorex.zenrorex.data.db.entity;

import app.di.DiffCallback;

import app.event.AmountFormatter;

import util.MapUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.joda.time.format.DateTimeFormat;

import logging.Logger;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionEntity implements DiffCallback.Identifiable {

    /**
     * Candidate values for source; nothing in this class checks that source holds one of them.
     */
    public final static String SOURCE_IN_APP = "in_app";
    public final static String SOURCE_SMS = "sms";

    /**
     * Starts as the empty string rather than null, so getId returns "" on a fresh instance;
     * fromMap always sets a non-null value.
     */
    public String uuid = "";

    public String actionId;

    public String mobile;

    /**
     * All USSD messages are kept as one string; the array setter joins the parts with no
     * separator.
     */
    public String ussdMessages;

    /**
     * Read as milliseconds since the epoch by the date formatters below; fromMap leaves it 0 when
     * the key is missing or unparseable.
     */
    public long requestTimestamp;

    public long updateTimestamp;

    public String status;

    public String statusMeaning;

    public String statusDescription;

    /**
     * JSON object text holding string-to-string pairs, decoded on demand by getExtrasAsMap.
     */
    public String transactionExtras;

    public String category;

    public String balance;

    /**
     * Kept as the raw text; getAmountValue produces the numeric form.
     */
    public String amount;

    public String telco;

    /**
     * Marked transient, so Java serialization skips it, and so does Gson with its default
     * settings; toMap and the tracking JSON still include it because they read it explicitly.
     */
    public transient String location;

    public String appVersion;

    public String androidVersion;

    public String simImei;

    public String simImsi;

    public String clientName;

    public String userId;

    public User user;

    /**
     * Boxed and may be null; getCommission turns null into 0.0, but getTrackingJSONObject reads
     * the field directly.
     */
    public Double commission;

    public String currency;

    public String source;

    public String externalId;

    public String agentUuid;

    /**
     * Neither fromMap nor toMap fills or writes this, and the same holds for user, currency,
     * account, reference and error.
     */
    public AgentEntity agent;

    public String account;

    public String reference;

    public String error;

    public TransactionEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public String getActionId() {
        return actionId;
    }

    public TransactionEntity setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public TransactionEntity setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getUssdMessages() {
        return ussdMessages;
    }

    /**
     * Example: {"Balance: ", "50"} is stored as "Balance: 50", and a null array is stored as "".
     */
    public TransactionEntity setUssdMessages(String[] ussdMessages) {
        this.ussdMessages = processUssdMessages(ussdMessages);
        return this;
    }

    public TransactionEntity setUssdMessages(String ussdMessages) {
        this.ussdMessages = ussdMessages;
        return this;
    }

    public long getRequestTimestamp() {
        return requestTimestamp;
    }

    public TransactionEntity setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
        return this;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public TransactionEntity setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public TransactionEntity setStatus(String status) {
        this.status = status;
        return this;
    }

    public TransactionEntity setTransactionExtras(String transactionExtras) {
        this.transactionExtras = transactionExtras;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public TransactionEntity setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getBalance() {
        return balance;
    }

    public TransactionEntity setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Any exception while the text is normalised or parsed gives 0, so a value that fails to parse
     * looks the same as a real zero amount.
     */
    public double getAmountValue() {
        try {
            return Double.parseDouble(AmountFormatter.parseAmount(amount));
        } catch (Exception e) {
            return 0;
        }
    }

    public TransactionEntity setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getTelco() {
        return telco;
    }

    public TransactionEntity setTelco(String telco) {
        this.telco = telco;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public TransactionEntity setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public TransactionEntity setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public TransactionEntity setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
        return this;
    }

    public String getSimImei() {
        return simImei;
    }

    public TransactionEntity setSimImei(String simImei) {
        this.simImei = simImei;
        return this;
    }

    public String getSimImsi() {
        return simImsi;
    }

    public TransactionEntity setSimImsi(String simImsi) {
        this.simImsi = simImsi;
        return this;
    }

    public String getClientName() {
        return clientName;
    }

    public TransactionEntity setClientName(String clientName) {
        this.clientName = clientName;
        return this;
    }

    public String getStatusMeaning() {
        return statusMeaning;
    }

    public TransactionEntity setStatusMeaning(String statusMeaning) {
        this.statusMeaning = statusMeaning;
        return this;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public TransactionEntity setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
        return this;
    }

    public User getUser() {
        return user;
    }

    public TransactionEntity setUser(User user) {
        this.user = user;
        return this;
    }

    public Double getCommission() {
        // Returns 0.0 for a null field, so callers never have to unbox null.
        return commission == null ? 0.0 : commission;
    }

    public TransactionEntity setCommission(Double commission) {
        this.commission = commission;
        return this;
    }

    public String getSource() {
        return source;
    }

    public TransactionEntity setSource(String source) {
        this.source = source;
        return this;
    }

    public String getExternalId() {
        return externalId;
    }

    public TransactionEntity setExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public String getAgentUuid() {
        return agentUuid;
    }

    public TransactionEntity setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
        return this;
    }

    public String getTransactionExtras() {
        return transactionExtras;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUserId() {
        return userId;
    }

    public TransactionEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AgentEntity getAgent() {
        return agent;
    }

    public TransactionEntity setAgent(AgentEntity agent) {
        this.agent = agent;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained; the same applies to
     * setAccount and setReference.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getError() {
        return error;
    }

    public TransactionEntity setError(String error) {
        this.error = error;
        return this;
    }

    /**
     * Returns an empty map when the extras are null, blank after trimming or not valid JSON.
     * Otherwise it decodes them into string pairs and passes them through formatExtrasMap,
     * dropping the excluded keys and relabelling the rest.
     */
    public HashMap<String, String> getExtrasAsMap(Set<String> excludeKeys) {

        if (this.transactionExtras == null || TextUtils.getTrimmedLength(this.transactionExtras) == 0) {
            return new HashMap<>();
        }

        try {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type,
            // which Gson needs to build the map.
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();

            return formatExtrasMap(gson.fromJson(this.transactionExtras, type), excludeKeys);
        } catch (JsonSyntaxException e) {
            return new HashMap<>();
        }
    }

    /**
     * Turns camelCase keys into labels made of capitalised words. Example: "accountNumber" becomes
     * "Account Number", and "transactionID" splits before each capital to give "Transaction I D".
     * The result is a LinkedHashMap, so it keeps the order in which the input entries are visited.
     * If two keys produce the same label, as "fooBar" and "FooBar" both give "Foo Bar", the one
     * visited later overwrites the earlier.
     */
    public HashMap<String, String> formatExtrasMap(HashMap<String, String> map, Set<String> excludeKeys) {

        HashMap<String, String> outputMap = new LinkedHashMap<>();

        for (Map.Entry<String, String> entry : map.entrySet()) {

            // Only entries outside a given key set are kept
            if (excludeKeys != null && excludeKeys.contains(entry.getKey())) {
                continue;
            }

            // The zero-width lookahead splits before each capital letter and keeps that letter at
            // the start of the next piece; underscores are not split, so "account_no" becomes
            // "Account_no".
            String[] camels = entry.getKey().split("(?=[A-Z])");

            StringBuilder builder = new StringBuilder();

            for (String string : camels) {

                // An empty key produces a single empty piece, which is skipped, so it maps to the
                // empty label.
                if (string.isEmpty()) {
                    continue;
                }

                char firstLetter = Character.toUpperCase(string.charAt(0));

                builder.append(firstLetter);
                // Lowercasing the rest of a piece only affects characters after its first one,
                // since every capital letter already starts a new piece.
                builder.append(string.substring(1).toLowerCase());

                builder.append(" ");
            }

            // trim removes the space appended after the last word.
            outputMap.put(builder.toString().trim(), entry.getValue());
        }

        return outputMap;
    }

    /**
     * Concatenates the messages in array order; StringBuilder appends a null element as the text
     * "null".
     */
    private String processUssdMessages(String[] ussdMessages) {
        if (ussdMessages == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String message : ussdMessages) {
            builder.append(message);
        }
        return builder.toString();
    }

    /**
     * Each string field is read with a null default and converted with Objects.toString, so
     * missing keys stay null and non-string values are stored as their toString text.
     */
    public static TransactionEntity fromMap(Map<String, Object> values) {

        TransactionEntity t = new TransactionEntity();

        String uuid = Objects.toString(MapUtils.getValue(values, "uuid", null), null);
        // A record with no uuid gets a fresh random one, so every entity built here has a non-null
        // identity for getId.
        t.setUuid(uuid == null ? UUID.randomUUID().toString() : uuid);

        t.setActionId(Objects.toString(MapUtils.getValue(values, "action_id", null), null));
        t.setMobile(Objects.toString(MapUtils.getValue(values, "mobile", null), null));
        t.setUssdMessages(Objects.toString(MapUtils.getValue(values, "ussd_messages", null), null));

        // Going through String.valueOf accepts both a Long and numeric text. A boxed Double such
        // as 12.0 becomes "12.0", which Long.parseLong rejects, so the failure is logged and the
        // timestamp stays 0.
        long requestTimestamp = 0;
        Object rawRequestTimestamp = MapUtils.getValue(values, "request_timestamp", null);
        if (rawRequestTimestamp != null) {
            try {
                requestTimestamp = Long.parseLong(String.valueOf(rawRequestTimestamp));
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        t.setRequestTimestamp(requestTimestamp);

        long updateTimestamp = 0;
        Object rawUpdateTimestamp = MapUtils.getValue(values, "update_timestamp", null);
        if (rawUpdateTimestamp != null) {
            try {
                updateTimestamp = Long.parseLong(String.valueOf(rawUpdateTimestamp));
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        t.setUpdateTimestamp(updateTimestamp);

        t.setStatus(Objects.toString(MapUtils.getValue(values, "status", null), null));
        t.setStatusMeaning(Objects.toString(MapUtils.getValue(values, "status_meaning", null), null));
        t.setStatusDescription(Objects.toString(MapUtils.getValue(values, "status_description", null), null));
        t.setTransactionExtras(Objects.toString(MapUtils.getValue(values, "transaction_extras", null), null));
        t.setCategory(Objects.toString(MapUtils.getValue(values, "category", null), null));
        t.setBalance(Objects.toString(MapUtils.getValue(values, "balance", null), null));
        t.setAmount(Objects.toString(MapUtils.getValue(values, "amount", null), null));
        t.setTelco(Objects.toString(MapUtils.getValue(values, "telco", null), null));
        t.setLocation(Objects.toString(MapUtils.getValue(values, "location", null), null));
        t.setAppVersion(Objects.toString(MapUtils.getValue(values, "app_version", null), null));
        t.setAndroidVersion(Objects.toString(MapUtils.getValue(values, "android_version", null), null));
        t.setSimImei(Objects.toString(MapUtils.getValue(values, "sim_imei", null), null));
        t.setSimImsi(Objects.toString(MapUtils.getValue(values, "sim_imsi", null), null));
        t.setClientName(Objects.toString(MapUtils.getValue(values, "client_name", null), null));
        t.setUserId(Objects.toString(MapUtils.getValue(values, "user_id", null), null));

        // Same lenient pattern as the timestamps: "5" parses to 5.0, bad text is logged, and the
        // result is 0, so commission is never null after fromMap.
        double commission = 0;
        Object rawCommission = MapUtils.getValue(values, "commission", null);
        if (rawCommission != null) {
            try {
                commission = Double.parseDouble(String.valueOf(rawCommission));
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        t.setCommission(commission);

        t.setSource(Objects.toString(MapUtils.getValue(values, "source", null), null));
        t.setExternalId(Objects.toString(MapUtils.getValue(values, "external_id", null), null));
        t.setAgentUuid(Objects.toString(MapUtils.getValue(values, "agent_uuid", null), null));

        return t;
    }

    /**
     * Uses the same keys that fromMap reads, so the fields listed here survive a toMap then
     * fromMap round trip. Timestamps go in as boxed Longs and commission as a non-null Double, and
     * both parse back through String.valueOf.
     */
    public Map<String, Object> toMap() {

        HashMap<String, Object> map = new HashMap<>();

        map.put("uuid", getUuid());
        map.put("action_id", getActionId());
        map.put("mobile", getMobile());
        map.put("ussd_messages", getUssdMessages());
        map.put("request_timestamp", getRequestTimestamp());
        map.put("update_timestamp", getUpdateTimestamp());
        map.put("status", getStatus());
        map.put("status_meaning", getStatusMeaning());
        map.put("status_description", getStatusDescription());
        map.put("transaction_extras", getTransactionExtras());
        map.put("category", getCategory());
        map.put("balance", getBalance());
        map.put("amount", getAmount());
        map.put("telco", getTelco());
        map.put("location", getLocation());
        map.put("app_version", getAppVersion());
        map.put("android_version", getAndroidVersion());
        map.put("sim_imei", getSimImei());
        map.put("sim_imsi", getSimImsi());
        map.put("client_name", getClientName());
        map.put("commission", getCommission());
        map.put("user_id", getUserId());
        map.put("external_id", getExternalId());
        map.put("agent_uuid", getAgentUuid());
        map.put("source", getSource());

        return map;
    }

    /**
     * Keys are camelCase and mobile is sent as "phoneNumber". Fields are read directly, so a null
     * value, commission included, is left out, because JSONObject.put with a null value removes
     * the key.
     */
    public JSONObject getTrackingJSONObject() {

        JSONObject json = new JSONObject();

        try {
            json.put("phoneNumber", mobile);
            json.put("amount", amount);
            json.put("status", status);
            json.put("commission", commission);
            json.put("location", location);
            json.put("source", source);
            json.put("externalId", externalId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String getId() {
        return uuid;
    }

    /**
     * Only null falls back to the uuid; an empty externalId is still returned as the id.
     */
    public String getTransactionId() {
        if (externalId != null) {
            return externalId;
        }
        return getUuid();
    }

    /**
     * Month as a short name in the default locale, then day and four-digit year, in the default
     * time zone.
     */
    public String getDate() {
        return mediumDateShort(getRequestTimestamp());
    }

    public String getTime() {
        return mediumShortTime(getRequestTimestamp());
    }

    public String getTimestamp() {
        return mediumDateShortTime(getRequestTimestamp());
    }

    /**
     * The timestamp is taken as epoch milliseconds; the three formatters differ only in their
     * pattern and all print in the default zone and locale.
     */
    public String mediumDateShort(Long timestamp) {
        DateTime dateFormatter = new DateTime(timestamp);
        return DateTimeFormat.forPattern("MMM dd, yyyy")
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(dateFormatter);
    }

    public String mediumDateShortTime(Long timestamp) {
        DateTime dateFormatter = new DateTime(timestamp);
        // The quoted 'at' is printed as literal text, and HH gives a 24-hour clock.
        return DateTimeFormat.forPattern("MMM dd, yyyy 'at' HH:mm")
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(dateFormatter);
    }

    public String mediumShortTime(Long timestamp) {
        DateTime dateFormatter = new DateTime(timestamp);
        return DateTimeFormat.forPattern("HH:mm")
                .withZone(DateTimeZone.getDefault())
                .withLocale(Locale.getDefault())
                .print(dateFormatter);
    }

    /**
     * Null gives "N/A". The listed codes drop their country prefix so each carrier shares one
     * display name across countries, and any other code is returned unchanged.
     */
    public String getTelcoName() {
        if (this.telco == null) {
            return "N/A";
        }
        switch (this.telco) {
            case "GM_AFRICELL":
            case "AO_AFRICELL":
                return "Africell";
            case "ZM_AIRTEL":
            case "UG_AIRTEL":
                return "Airtel";
            case "ZM_MTN":
            case "UG_MTN":
                return "MTN";
            case "ZM_ZAMTEL":
                return "Zamtel";
            default:
                return this.telco;
        }
    }

    @Override
    public String toString() {
        // Leaves out statusMeaning, statusDescription, agentUuid, currency, account, reference,
        // error, user and agent.
        return "TransactionEntity{" +
                ", uuid='" + uuid + '\'' +
                ", actionId='" + actionId + '\'' +
                ", mobile='" + mobile + '\'' +
                ", ussd_messages='" + ussdMessages + '\'' +
                ", requestTimestamp=" + requestTimestamp +
                ", updateTimestamp=" + updateTimestamp +
                ", status='" + status + '\'' +
                ", transactionExtras='" + transactionExtras + '\'' +
                ", category='" + category + '\'' +
                ", balance='" + balance + '\'' +
                ", amount='" + amount + '\'' +
                ", telco='" + telco + '\'' +
                ", location='" + location + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", androidVersion='" + androidVersion + '\'' +
                ", simImei='" + simImei + '\'' +
                ", simImsi='" + simImsi + '\'' +
                ", clientName='" + clientName + '\'' +
                ", commission=" + commission +
                ", userId='" + userId + '\'' +
                ", source='" + source + '\'' +
                ", externalId='" + externalId + '\'' +
                '}';
    }
}
