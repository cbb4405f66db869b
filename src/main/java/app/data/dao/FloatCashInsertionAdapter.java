/*
 * Writes one FloatCashEntity per call into the float_cash_transactions table through Room's
 * insertion adapter. createQuery supplies an INSERT OR REPLACE statement with 45 columns, and bind
 * fills its 45 positional parameters from the entity in the same order. Plain text is stored as
 * text and dates as longs through DateConverter. Booleans become 1, 0 or NULL, and URIs are stored
 * in their string form. Nested objects, lists and maps become JSON text from the Gson instance
 * held by the owning DAO. A null field becomes SQL NULL, except for the columns bound with no null
 * branch.
 */
package app.data.dao;

import android.net.Uri;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.util.DateConverter;

import java.util.List;
import java.util.Map;

/**
 * Room's base class compiles the SQL and runs it for one entity or many. This subclass supplies
 * only the SQL text and the binding for each entity.
 */
public final class FloatCashInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The owning DAO is kept only so that bind can reach its converters' Gson instance for the
     * JSON columns.
     */
    public final FloatCashDaoImpl daoImpl;

    @Override
    public final String createQuery() {
        // Column order here fixes parameter positions 1 to 45 in bind, so a column that is added,
        // removed or moved must be changed in both places. Because of OR REPLACE, an insert that
        // collides with an existing row on a unique key deletes that row and writes this one,
        // instead of failing.
        return "INSERT OR REPLACE INTO `float_cash_transactions` (`uuid`,`status`,`requestType`,`phoneNumber`,`agentName`,`statusReason`,`reviewComment`,`createdAt`,`updatedAt`,`isExpanded`,`isFromOfflineSync`,`fromAccountSignatureUrl`,`toAccountSignatureUrl`,`transactionType`,`direction`,`currency`,`toAccountId`,`fromAccountId`,`locationText`,`locationAccuracy`,`floatCashRequestUuid`,`comments`,`attachments`,`amount`,`location`,`extraInfo`,`floatCashRequest`,`fromAccount`,`toAccount`,`floatAccountEntity`,`fieldAgent`,`agent`,`user`,`assignedFieldAgent`,`estimatedTimeToService`,`platform`,`transactionId`,`dirty`,`isUploaded`,`connInitiationFlag`,`packetSizeFlag`,`retryCount`,`assignedFieldAgentUuid`,`fromAccountSignatureUri`,`toAccountSignatureUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Passes the database to the base class, which compiles createQuery against it, and keeps the
     * DAO for its Gson converter.
     */
    public FloatCashInsertionAdapter(FloatCashDaoImpl floatCashDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        daoImpl = floatCashDaoImpl;
    }

    /**
     * The entity arrives as Object and is cast, so passing anything other than a FloatCashEntity
     * throws ClassCastException. Parameter indices start at 1, and each one matches the column at
     * that position in createQuery.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object floatCashEntity) {
        FloatCashEntity floatCashEntity2 = (FloatCashEntity) floatCashEntity;
        // uuid and status are bound without a null branch, unlike the other text columns, so
        // callers must supply both as non-null values.
        supportSQLiteStatement.bindString(1, floatCashEntity2.uuid);
        supportSQLiteStatement.bindString(2, floatCashEntity2.status);
        // Optional text fields all follow one pattern. A null value binds NULL, and anything else,
        // including an empty string, binds as text.
        String str = floatCashEntity2.requestType;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = floatCashEntity2.phoneNumber;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        String str3 = floatCashEntity2.agentName;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str3);
        }
        String str4 = floatCashEntity2.statusReason;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str4);
        }
        String str5 = floatCashEntity2.reviewComment;
        if (str5 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str5);
        }
        FloatCashDaoImpl floatCashDaoImpl = this.daoImpl;
        // DateConverter turns the date into a nullable Long, and a null result is stored as NULL
        // rather than as zero.
        Long e = DateConverter.toTimestamp(floatCashEntity2.createdAt);
        if (e == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindLong(8, e.longValue());
        }
        Long e2 = DateConverter.toTimestamp(floatCashEntity2.updatedAt);
        if (e2 == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, e2.longValue());
        }
        Boolean bool = floatCashEntity2.isExpanded;
        // This flag has three states: true is stored as 1, false as 0 and null as NULL. Readers
        // can therefore tell an unset value apart from false.
        Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) valueOf.intValue());
        }
        Boolean bool2 = floatCashEntity2.isFromOfflineSync;
        // Same three-state mapping as isExpanded.
        Integer valueOf2 = bool2 == null ? null : Integer.valueOf(bool2.booleanValue() ? 1 : 0);
        if (valueOf2 == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, (long) valueOf2.intValue());
        }
        String str6 = floatCashEntity2.fromAccountSignatureUrl;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, str6);
        }
        String str7 = floatCashEntity2.toAccountSignatureUrl;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, str7);
        }
        String str8 = floatCashEntity2.transactionType;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, str8);
        }
        String str9 = floatCashEntity2.direction;
        if (str9 == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, str9);
        }
        String str10 = floatCashEntity2.currency;
        if (str10 == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, str10);
        }
        String str11 = floatCashEntity2.toAccountId;
        if (str11 == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, str11);
        }
        String str12 = floatCashEntity2.fromAccountId;
        if (str12 == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, str12);
        }
        String str13 = floatCashEntity2.locationText;
        if (str13 == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, str13);
        }
        String str14 = floatCashEntity2.locationAccuracy;
        if (str14 == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, str14);
        }
        String str15 = floatCashEntity2.floatCashRequestUuid;
        if (str15 == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, str15);
        }
        // One Gson instance from the DAO's converters serializes every structured column below.
        // Each value is turned into JSON only when the field is non-null. A null list is therefore
        // stored as NULL rather than as the text null, while an empty list becomes [].
        Gson gson = floatCashDaoImpl.converters.gson;
        List<String> list = floatCashEntity2.comments;
        String json = list != null ? gson.toJson(list) : null;
        if (json == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, json);
        }
        List<Object> list2 = floatCashEntity2.attachments;
        String json2 = list2 != null ? gson.toJson(list2) : null;
        if (json2 == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, json2);
        }
        // amount is bound directly with no null branch, so a zero amount is stored as 0.0 and
        // never as NULL.
        supportSQLiteStatement.bindDouble(24, floatCashEntity2.amount);
        PointEntity pointEntity = floatCashEntity2.location;
        // A missing location is stored as NULL
        if (pointEntity == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, gson.toJson(pointEntity));
        }
        // A map with a single key k mapped to 1 is stored as the JSON object {"k":1}.
        Map<String, Object> map = floatCashEntity2.extraInfo;
        String json4 = map != null ? gson.toJson(map) : null;
        if (json4 == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, json4);
        }
        // The nested request, both account objects, the float account, the agents, the user and
        // the assigned field agent are each stored whole as one JSON document in its own column.
        // Their inner fields are not separate columns.
        FloatCashEntity.FloatCashRequest floatCashRequest = floatCashEntity2.floatCashRequest;
        String json5 = floatCashRequest != null ? gson.toJson(floatCashRequest) : null;
        if (json5 == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, json5);
        }
        FloatCashEntity.AgentAccount agentAccount = floatCashEntity2.fromAccount;
        String json6 = agentAccount != null ? gson.toJson(agentAccount) : null;
        if (json6 == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, json6);
        }
        FloatCashEntity.AgentAccount agentAccount2 = floatCashEntity2.toAccount;
        String json7 = agentAccount2 != null ? gson.toJson(agentAccount2) : null;
        if (json7 == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, json7);
        }
        FloatAccountEntity floatAccountEntity = floatCashEntity2.floatAccountEntity;
        String json8 = floatAccountEntity != null ? gson.toJson(floatAccountEntity) : null;
        if (json8 == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, json8);
        }
        FieldAgentEntity fieldAgentEntity = floatCashEntity2.fieldAgent;
        String json9 = fieldAgentEntity != null ? gson.toJson(fieldAgentEntity) : null;
        if (json9 == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, json9);
        }
        AgentEntity agentEntity = floatCashEntity2.agent;
        String json10 = agentEntity != null ? gson.toJson(agentEntity) : null;
        if (json10 == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, json10);
        }
        FloatCashEntity.User user = floatCashEntity2.user;
        String json11 = user != null ? gson.toJson(user) : null;
        if (json11 == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, json11);
        }
        FloatCashEntity.AssignedFieldAgent assignedFieldAgent = floatCashEntity2.assignedFieldAgent;
        String json12 = assignedFieldAgent != null ? gson.toJson(assignedFieldAgent) : null;
        if (json12 == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, json12);
        }
        String str16 = floatCashEntity2.estimatedTimeToService;
        if (str16 == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, str16);
        }
        PaymentPlatformEntity paymentPlatformEntity = floatCashEntity2.platform;
        String json13 = paymentPlatformEntity != null ? gson.toJson(paymentPlatformEntity) : null;
        if (json13 == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, json13);
        }
        String str17 = floatCashEntity2.transactionId;
        if (str17 == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, str17);
        }
        // dirty has no null case: true binds 1 and false binds 0.
        supportSQLiteStatement.bindLong(38, (long) (floatCashEntity2.dirty ? 1 : 0));
        // isUploaded is read through its getter and can be null, so it gets the same 1, 0 or NULL
        // mapping as the other Boolean columns.
        Boolean isUploaded = floatCashEntity2.getUploaded();
        Integer valueOf3 = isUploaded == null ? null : Integer.valueOf(isUploaded.booleanValue() ? 1 : 0);
        if (valueOf3 == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindLong(39, (long) valueOf3.intValue());
        }
        String str18 = floatCashEntity2.connInitiationFlag;
        if (str18 == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindString(40, str18);
        }
        String str19 = floatCashEntity2.packetSizeFlag;
        if (str19 == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindString(41, str19);
        }
        // retryCount is widened to long and always bound, so a count of 0 is stored as 0.
        supportSQLiteStatement.bindLong(42, (long) floatCashEntity2.retryCount);
        String str20 = floatCashEntity2.assignedFieldAgentUuid;
        if (str20 == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindString(43, str20);
        }
        Uri uri = floatCashEntity2.fromAccountSignatureUri;
        // Signature URIs are stored as the string from toString, and a null Uri is stored as NULL.
        String uri2 = uri == null ? null : uri.toString();
        if (uri2 == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindString(44, uri2);
        }
        Uri uri3 = floatCashEntity2.toAccountSignatureUri;
        String uri4 = uri3 == null ? null : uri3.toString();
        if (uri4 == null) {
            supportSQLiteStatement.bindNull(45);
        } else {
            supportSQLiteStatement.bindString(45, uri4);
        }
    }
}
