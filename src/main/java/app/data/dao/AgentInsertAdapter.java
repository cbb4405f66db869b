/*
 * Writes an agent entity into the local agents table through one compiled Room statement,
 * replacing any row that conflicts on a unique key. Room builds the SQL from createQuery and then
 * calls bind once per entity, filling 47 positional placeholders whose order must match the column
 * list exactly. Nullable text fields bind SQL NULL when absent, and dates become Long timestamps
 * through DateConverter. Booleans become 1 or 0, and maps and lists are stored as Gson JSON text.
 * Converter instances come from the owning DAO, so this adapter holds no state of its own beyond
 * that reference.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.DateConverter;
import app.json.ErrorListConverter;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw EntityInsertionAdapter type, so bind receives a plain Object and must cast it
 * itself.
 */
public final class AgentInsertAdapter extends EntityInsertionAdapter {
    /**
     * Owning DAO, read during bind only to reach its converter instances.
     */
    public final AgentDaoImpl dao;

    /**
     * The database passed to the base class is the one the statement is compiled against and run
     * on.
     */
    public AgentInsertAdapter(AgentDaoImpl agentDaoImpl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = agentDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // INSERT OR REPLACE makes this an upsert: on a uniqueness conflict SQLite deletes the old
        // row and writes the new one. The column list fixes placeholder positions 1 to 47, so
        // adding a column means adding both a ? and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `agents` (`errors`,`uuid`,`step`,`profile_photo_url`,`national_id_front_photo`,`national_id_back_photo`,`nationality`,`card_number`,`birthday`,`email_address`,`address`,`pin`,`next_of_kin_relationship`,`next_of_kin_full_name`,`next_of_kin_phone_number`,`level_of_education`,`referred_by`,`referred_detail`,`agent_name`,`national_id`,`gender`,`marital_status`,`location_id`,`location`,`business_type`,`owner_type`,`country`,`transaction_count`,`transaction_volume`,`last_location`,`app_version`,`last_active_at`,`credit_score`,`is_verified`,`super_agent_uuid`,`is_verified_super_agent`,`verified_at`,`created_at`,`updated_at`,`field_agent_uuid`,`kya_field_agent_uuid`,`is_primary_income`,`float_manager_balance`,`trading_name`,`has_pin`,`raw_sim_numbers`,`additionalData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Passing anything other than an AgentEntity fails here with a ClassCastException before
        // any value is bound.
        AgentEntity agentEntity = (AgentEntity) obj;
        ErrorListConverter errorListConverter = this.dao.__errorListConverter;
        Map<String, String> errors = agentEntity.getErrors();
        String str = null;
        // A null errors map binds NULL, while an empty map is still serialized and binds the text
        // {} rather than NULL.
        String json = errors == null ? null : new Gson().toJson(errors);
        if (json == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, json);
        }
        // Bound with no null check, so every entity must carry a uuid.
        supportSQLiteStatement.bindString(2, agentEntity.getUuid());
        // The step value is always bound; it has no null branch.
        supportSQLiteStatement.bindLong(3, agentEntity.getStep());
        if (agentEntity.getProfilePhotoUrl() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, agentEntity.getProfilePhotoUrl());
        }
        if (agentEntity.getNationalIdFrontPhotoUrl() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, agentEntity.getNationalIdFrontPhotoUrl());
        }
        if (agentEntity.getNationalIdBackPhotoUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, agentEntity.getNationalIdBackPhotoUrl());
        }
        if (agentEntity.getNationality() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, agentEntity.getNationality());
        }
        if (agentEntity.getCardNumber() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, agentEntity.getCardNumber());
        }
        // The date converter fetched here is reused further down for the JSON columns, so it
        // serves more than date conversion in this method.
        Date birthday = agentEntity.getBirthday();
        DateConverter dateConverter = this.dao.__dateConverter;
        dateConverter.getClass();
        // A null timestamp result binds NULL; otherwise the unboxed long is stored in the INTEGER
        // slot.
        Long timestamp = DateConverter.toTimestamp(birthday);
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, timestamp.longValue());
        }
        if (agentEntity.getEmailAddress() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, agentEntity.getEmailAddress());
        }
        if (agentEntity.getAddress() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, agentEntity.getAddress());
        }
        if (agentEntity.getPin() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, agentEntity.getPin());
        }
        if (agentEntity.getNextOfKinRelationship() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, agentEntity.getNextOfKinRelationship());
        }
        if (agentEntity.getNextOfKinFullName() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, agentEntity.getNextOfKinFullName());
        }
        if (agentEntity.getNextOfKinPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, agentEntity.getNextOfKinPhoneNumber());
        }
        if (agentEntity.getLevelOfEducation() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, agentEntity.getLevelOfEducation());
        }
        if (agentEntity.getReferredBy() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, agentEntity.getReferredBy());
        }
        if (agentEntity.getReferredDetail() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, agentEntity.getReferredDetail());
        }
        if (agentEntity.getAgentName() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, agentEntity.getAgentName());
        }
        if (agentEntity.getNationalId() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, agentEntity.getNationalId());
        }
        if (agentEntity.getGender() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, agentEntity.getGender());
        }
        if (agentEntity.getMaritalStatus() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, agentEntity.getMaritalStatus());
        }
        // Location id has no null branch and is always bound as an integer.
        supportSQLiteStatement.bindLong(23, agentEntity.getLocationId());
        if (agentEntity.getLocation() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, agentEntity.getLocation());
        }
        if (agentEntity.getBusinessType() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, agentEntity.getBusinessType());
        }
        if (agentEntity.getOwnerType() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, agentEntity.getOwnerType());
        }
        if (agentEntity.getCountry() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, agentEntity.getCountry());
        }
        // Count and volume are both bound as REAL through bindDouble, so a count of 12 is stored
        // as 12.0.
        supportSQLiteStatement.bindDouble(28, agentEntity.getTransactionCount());
        supportSQLiteStatement.bindDouble(29, agentEntity.getTransactionVolume());
        PointEntity lastLocation = agentEntity.getLastLocation();
        this.dao.__locationConverter.getClass();
        // A missing location binds an empty string, not NULL, so readers of this column see "" for
        // an agent with no last location. A present point is written as Gson JSON.
        supportSQLiteStatement.bindString(30, lastLocation == null ? "" : new Gson().toJson(lastLocation));
        if (agentEntity.getAppVersion() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, agentEntity.getAppVersion());
        }
        // toTimestamp is called statically, so the same conversion applies to every date column
        // without going through the converter instance.
        Long timestamp2 = DateConverter.toTimestamp(agentEntity.getLastActiveAt());
        if (timestamp2 == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindLong(32, timestamp2.longValue());
        }
        supportSQLiteStatement.bindDouble(33, agentEntity.getCreditScore());
        // True binds 1 and false binds 0; the same mapping is used for the verified-super-agent,
        // primary-income and has-pin flags.
        supportSQLiteStatement.bindLong(34, agentEntity.isVerified() ? 1L : 0L);
        if (agentEntity.getSuperAgentUuid() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, agentEntity.getSuperAgentUuid());
        }
        supportSQLiteStatement.bindLong(36, agentEntity.isVerifiedSuperAgent() ? 1L : 0L);
        Long timestamp3 = DateConverter.toTimestamp(agentEntity.getVerifiedAt());
        if (timestamp3 == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindLong(37, timestamp3.longValue());
        }
        Long timestamp4 = DateConverter.toTimestamp(agentEntity.getCreatedAt());
        if (timestamp4 == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindLong(38, timestamp4.longValue());
        }
        Long timestamp5 = DateConverter.toTimestamp(agentEntity.getUpdatedAt());
        if (timestamp5 == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindLong(39, timestamp5.longValue());
        }
        if (agentEntity.getFieldAgentUuid() == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindString(40, agentEntity.getFieldAgentUuid());
        }
        if (agentEntity.getKyaFieldAgentUuid() == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindString(41, agentEntity.getKyaFieldAgentUuid());
        }
        supportSQLiteStatement.bindLong(42, agentEntity.isPrimaryIncome() ? 1L : 0L);
        // The balance is boxed, so a null balance binds NULL, while a present value is unwrapped
        // and bound as REAL.
        if (agentEntity.getFloatManagerBalance() == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindDouble(43, agentEntity.getFloatManagerBalance().doubleValue());
        }
        if (agentEntity.getTradingName() == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindString(44, agentEntity.getTradingName());
        }
        supportSQLiteStatement.bindLong(45, agentEntity.isHasPin() ? 1L : 0L);
        List<String> rawSimNumbers = agentEntity.getRawSimNumbers();
        // The SIM number list is serialized with the date converter's Gson instance; for example,
        // the list a, b is stored as the text ["a","b"], and a null list binds NULL.
        String json2 = rawSimNumbers != null ? dateConverter.gson.toJson(rawSimNumbers) : null;
        if (json2 == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindString(46, json2);
        }
        // str has been null since the start of the method and is only assigned here, so an absent
        // map leaves it null and binds NULL.
        Map<String, Object> additionalData = agentEntity.getAdditionalData();
        if (additionalData != null) {
            str = dateConverter.gson.toJson(additionalData);
        }
        if (str == null) {
            supportSQLiteStatement.bindNull(47);
        } else {
            supportSQLiteStatement.bindString(47, str);
        }
    }
}
