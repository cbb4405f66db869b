/*
 * Stores and reads the current-user row of the me table, and fills caller-supplied maps with
 * agents and field_agents rows found by uuid. Every write uses the same order of calls: b(), then
 * c(), then the adapter or statement call, then p(), with m() in a finally block. So m() always
 * runs, and p() is skipped when the write throws. Reads build a RoomSQLiteQuery, open a cursor
 * through DBUtil, map the columns either by name or by fixed position, and close the cursor in
 * finally. loadAgents and loadFieldAgents only fill values for keys already in the map, and they
 * split more than 999 keys into recursive calls.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import app.core.LocationConverter;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.ArrayMap;
import app.util.DateConverter;
import kotlin.Unit;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.ErrorListConverter;

public final class MeAndAgentDao implements MeDao {
    public final AppDatabase_Impl database;
    /**
     * Built with this DAO as well as the database, so the adapter can reach this instance's
     * members while binding.
     */
    public final MeInsertionAdapter meInsertionAdapter;
    /**
     * Holds the statement that clearMe borrows and hands back; the same holder serves every
     * clearMe call.
     */
    public final MeDeleteStatement clearStatementPool;
    public final DateConverter timestampConverter = new DateConverter();
    /**
     * Converts the nullable date columns of agents and field_agents, and also parses the
     * raw_sim_numbers and additionalData text columns in loadAgents.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final LocationConverter locationConverter = new LocationConverter();

    public MeAndAgentDao(AppDatabase_Impl appDatabase) {
        this.database = appDatabase;
        this.meInsertionAdapter = new MeInsertionAdapter(this, appDatabase);
        new MeDeletionAdapter(appDatabase, 1);
        this.clearStatementPool = new MeDeleteStatement(appDatabase);
    }

    @Override
    public void saveMeList(ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.meInsertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public ArrayList getLocallyChangedMe() {
        // The subquery keeps only me rows whose uuid has a local_changes entry tagged 'me'. With
        // no such entries the method returns an empty list, never null.
        RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM me WHERE uuid IN (SELECT entity_id FROM local_changes WHERE entity='me')", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Each index comes from the column name passed to CursorUtil.b, so the physical column
            // order of me does not matter here, unlike the positional reads in loadAgents.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
            int authenticatedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authenticated_by");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int agentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agent_uuid");
            int fieldAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "field_agent_uuid");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Sized from the cursor's row count, so the list does not have to grow while it is
            // filled.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MeEntity meEntity = new MeEntity();
                // uuid, authenticated_by and role are read without an isNull check, unlike the
                // optional text columns around them.
                meEntity.setUuid(cursor.getString(uuidIndex));
                meEntity.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                meEntity.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                meEntity.setExternalId(cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex));
                meEntity.setAuthenticatedBy(cursor.getString(authenticatedByIndex));
                meEntity.setRole(cursor.getString(roleIndex));
                meEntity.setAgentUuid(cursor.isNull(agentUuidIndex) ? null : cursor.getString(agentUuidIndex));
                meEntity.setFieldAgentUuid(cursor.isNull(fieldAgentUuidIndex) ? null : cursor.getString(fieldAgentUuidIndex));
                // created_at and updated_at are read as raw longs and turned into dates by the
                // static DateConverter.toDate, not through the timestampConverter field.
                meEntity.setCreatedAt(DateConverter.toDate(cursor.getLong(createdAtIndex)));
                meEntity.setUpdatedAt(DateConverter.toDate(cursor.getLong(updatedAtIndex)));
                arrayList.add(meEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            // query.d() follows cursor.close() in the same finally, so both run whether the
            // mapping succeeds or throws.
            query.release();
        }
    }

    @Override
    public void saveMe(MeEntity meEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.meInsertionAdapter.insert(meEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public MeEntity getMe() {
        // LIMIT 1 together with moveToFirst means at most one row is mapped; an empty me table
        // makes the method return null.
        RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM me LIMIT 1", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
            int authenticatedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authenticated_by");
            int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int agentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agent_uuid");
            int fieldAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "field_agent_uuid");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            MeEntity meEntity = null;
            if (cursor.moveToFirst()) {
                meEntity = new MeEntity();
                meEntity.setUuid(cursor.getString(uuidIndex));
                meEntity.setPhoneNumber(cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
                meEntity.setEmail(cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex));
                meEntity.setExternalId(cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex));
                meEntity.setAuthenticatedBy(cursor.getString(authenticatedByIndex));
                meEntity.setRole(cursor.getString(roleIndex));
                meEntity.setAgentUuid(cursor.isNull(agentUuidIndex) ? null : cursor.getString(agentUuidIndex));
                meEntity.setFieldAgentUuid(cursor.isNull(fieldAgentUuidIndex) ? null : cursor.getString(fieldAgentUuidIndex));
                meEntity.setCreatedAt(DateConverter.toDate(cursor.getLong(createdAtIndex)));
                meEntity.setUpdatedAt(DateConverter.toDate(cursor.getLong(updatedAtIndex)));
            }
            return meEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void clearMe() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before c(). The outer finally hands it back to clearStatementPool
        // even when P() or the inner bracket throws.
        SupportSQLiteStatement statement = this.clearStatementPool.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.clearStatementPool.release(statement);
        }
    }

    @Override
    public LiveData observeMe() {
        // The table list names agents and field_agents next to me, the same tables that loadAgents
        // and loadFieldAgents read. The callable receives this DAO and the single-row me query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"agents", "field_agents", "me"}, true, new MeWithRelationsCallable(this, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM me LIMIT 1", 0)));
    }

    /**
     * Fills arrayMap in place: for each key, the matching agents row replaces the value, and keys
     * with no row keep whatever value they had. Rows whose uuid is not a key are skipped. For
     * example, keys {a, b} with only a stored leave a filled and b untouched.
     */
    public void loadAgents(ArrayMap<String, AgentEntity> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for the bound variables of one statement: fetch in chunks.
        if (arrayMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(arrayMap, false, map -> {
                loadAgents(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `errors`,`uuid`,`step`,`profile_photo_url`,`national_id_front_photo`,`national_id_back_photo`,`nationality`,`card_number`,`birthday`,`email_address`,`address`,`pin`,`next_of_kin_relationship`,`next_of_kin_full_name`,`next_of_kin_phone_number`,`level_of_education`,`referred_by`,`referred_detail`,`agent_name`,`national_id`,`gender`,`marital_status`,`location_id`,`location`,`business_type`,`owner_type`,`country`,`transaction_count`,`transaction_volume`,`last_location`,`app_version`,`last_active_at`,`credit_score`,`is_verified`,`super_agent_uuid`,`is_verified_super_agent`,`verified_at`,`created_at`,`updated_at`,`field_agent_uuid`,`kya_field_agent_uuid`,`is_primary_income`,`float_manager_balance`,`trading_name`,`has_pin`,`raw_sim_numbers`,`additionalData` FROM `agents` WHERE `uuid` IN (");
        int size = keySet.size();
        // size is both the placeholder count given to appendPlaceholders and the count given to
        // RoomSQLiteQuery.c. The bind loop below must use exactly indexes 1 through size to match
        // them.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator<String> it = keySet.iterator();
        // Bind indexes start at 1 and follow the key set's iteration order; that order does not
        // change which rows come back.
        int index = 1;
        while (it.hasNext()) {
            query.bindString(index, it.next());
            index++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndex(cursor, "uuid");
            // When the cursor has no uuid column, the method returns and the map is left as it
            // was.
            if (uuidIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(uuidIndex);
                if (arrayMap.containsKey(key)) {
                    AgentEntity agentEntity = new AgentEntity();
                    // Values are read by fixed position, from 0 for errors through 46 for
                    // additionalData, matching the column order in the SELECT text. Reordering or
                    // inserting a column there shifts every index below.
                    agentEntity.setErrors(ErrorListConverter.parseStringMap(cursor.getString(0)));
                    agentEntity.setUuid(cursor.getString(1));
                    agentEntity.setStep(cursor.getInt(2));
                    agentEntity.setProfilePhotoUrl(cursor.isNull(3) ? null : cursor.getString(3));
                    agentEntity.setNationalIdFrontPhotoUrl(cursor.isNull(4) ? null : cursor.getString(4));
                    agentEntity.setNationalIdBackPhotoUrl(cursor.isNull(5) ? null : cursor.getString(5));
                    agentEntity.setNationality(cursor.isNull(6) ? null : cursor.getString(6));
                    agentEntity.setCardNumber(cursor.isNull(7) ? null : cursor.getString(7));
                    // A null date column is passed on as null instead of a boxed Long, so
                    // dateConverter decides what a missing date becomes.
                    agentEntity.setBirthday(this.dateConverter.toDate(cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8))));
                    agentEntity.setEmailAddress(cursor.isNull(9) ? null : cursor.getString(9));
                    agentEntity.setAddress(cursor.isNull(10) ? null : cursor.getString(10));
                    agentEntity.setPin(cursor.isNull(11) ? null : cursor.getString(11));
                    agentEntity.setNextOfKinRelationship(cursor.isNull(12) ? null : cursor.getString(12));
                    agentEntity.setNextOfKinFullName(cursor.isNull(13) ? null : cursor.getString(13));
                    agentEntity.setNextOfKinPhoneNumber(cursor.isNull(14) ? null : cursor.getString(14));
                    agentEntity.setLevelOfEducation(cursor.isNull(15) ? null : cursor.getString(15));
                    agentEntity.setReferredBy(cursor.isNull(16) ? null : cursor.getString(16));
                    agentEntity.setReferredDetail(cursor.isNull(17) ? null : cursor.getString(17));
                    agentEntity.setAgentName(cursor.isNull(18) ? null : cursor.getString(18));
                    agentEntity.setNationalId(cursor.isNull(19) ? null : cursor.getString(19));
                    agentEntity.setGender(cursor.isNull(20) ? null : cursor.getString(20));
                    agentEntity.setMaritalStatus(cursor.isNull(21) ? null : cursor.getString(21));
                    agentEntity.setLocationId(cursor.getInt(22));
                    agentEntity.setLocation(cursor.isNull(23) ? null : cursor.getString(23));
                    agentEntity.setBusinessType(cursor.isNull(24) ? null : cursor.getString(24));
                    agentEntity.setOwnerType(cursor.isNull(25) ? null : cursor.getString(25));
                    agentEntity.setCountry(cursor.isNull(26) ? null : cursor.getString(26));
                    agentEntity.setTransactionCount(cursor.getFloat(27));
                    agentEntity.setTransactionVolume(cursor.getFloat(28));
                    String lastLocation = cursor.getString(29);
                    agentEntity.setLastLocation(LocationConverter.parsePoint(lastLocation));
                    agentEntity.setAppVersion(cursor.isNull(30) ? null : cursor.getString(30));
                    agentEntity.setLastActiveAt(this.dateConverter.toDate(cursor.isNull(31) ? null : Long.valueOf(cursor.getLong(31))));
                    agentEntity.setCreditScore(cursor.getFloat(32));
                    // Boolean columns are stored as integers: any non-zero value reads as true and
                    // zero as false.
                    agentEntity.setVerified(cursor.getInt(33) != 0);
                    agentEntity.setSuperAgentUuid(cursor.isNull(34) ? null : cursor.getString(34));
                    agentEntity.setVerifiedSuperAgent(cursor.getInt(35) != 0);
                    agentEntity.setVerifiedAt(this.dateConverter.toDate(cursor.isNull(36) ? null : Long.valueOf(cursor.getLong(36))));
                    agentEntity.setCreatedAt(this.dateConverter.toDate(cursor.isNull(37) ? null : Long.valueOf(cursor.getLong(37))));
                    agentEntity.setUpdatedAt(this.dateConverter.toDate(cursor.isNull(38) ? null : Long.valueOf(cursor.getLong(38))));
                    agentEntity.setFieldAgentUuid(cursor.isNull(39) ? null : cursor.getString(39));
                    agentEntity.setKyaFieldAgentUuid(cursor.isNull(40) ? null : cursor.getString(40));
                    agentEntity.setPrimaryIncome(cursor.getInt(41) != 0);
                    agentEntity.setFloatManagerBalance(cursor.isNull(42) ? null : Double.valueOf(cursor.getDouble(42)));
                    agentEntity.setTradingName(cursor.isNull(43) ? null : cursor.getString(43));
                    agentEntity.setHasPin(cursor.getInt(44) != 0);
                    // These two text columns go through dateConverter's list and map parsers
                    // instead of being stored as plain strings.
                    agentEntity.setRawSimNumbers(this.dateConverter.parseStringList((String) (cursor.isNull(45) ? null : cursor.getString(45))));
                    agentEntity.setAdditionalData(this.dateConverter.parseMap((String) (cursor.isNull(46) ? null : cursor.getString(46))));
                    // put on a key that is already present replaces the old value, so the map's
                    // key set never grows here.
                    arrayMap.put(key, agentEntity);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like loadAgents against field_agents. Keys already in the map get their row, keys with
     * no row keep their value, and more than 999 keys are split into recursive calls.
     */
    public void loadFieldAgents(ArrayMap<String, FieldAgentEntity> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for the bound variables of one statement: fetch in chunks.
        if (arrayMap.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(arrayMap, false, map -> {
                loadFieldAgents(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `uuid`,`name`,`phone_number`,`is_active`,`created_at`,`updated_at`,`profile_photo_url`,`distance`,`estimated_arrival`,`cash_level`,`float_manager_cash_balance`,`position_id` FROM `field_agents` WHERE `uuid` IN (");
        int size = keySet.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        Iterator<String> it = keySet.iterator();
        int index = 1;
        while (it.hasNext()) {
            query.bindString(index, it.next());
            index++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int uuidIndex = CursorUtil.getColumnIndex(cursor, "uuid");
            if (uuidIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(uuidIndex);
                if (arrayMap.containsKey(key)) {
                    FieldAgentEntity fieldAgentEntity = new FieldAgentEntity();
                    // Positions 0 through 11 follow the SELECT column order. distance,
                    // float_manager_cash_balance and position_id are read as primitives with no
                    // null check.
                    fieldAgentEntity.setUuid(cursor.getString(0));
                    fieldAgentEntity.setName(cursor.isNull(1) ? null : cursor.getString(1));
                    fieldAgentEntity.setPhoneNumber(cursor.isNull(2) ? null : cursor.getString(2));
                    fieldAgentEntity.setActive(cursor.getInt(3) != 0);
                    fieldAgentEntity.setCreatedAt(this.dateConverter.toDate(cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4))));
                    fieldAgentEntity.setUpdatedAt(this.dateConverter.toDate(cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5))));
                    fieldAgentEntity.setProfilePhotoUrl(cursor.isNull(6) ? null : cursor.getString(6));
                    fieldAgentEntity.setDistance(cursor.getDouble(7));
                    fieldAgentEntity.setEstimatedArrival(cursor.isNull(8) ? null : cursor.getString(8));
                    fieldAgentEntity.setCashLevel(cursor.isNull(9) ? null : cursor.getString(9));
                    fieldAgentEntity.setFloatManagerCashBalance(cursor.getDouble(10));
                    fieldAgentEntity.setPositionId(cursor.getInt(11));
                    arrayMap.put(key, fieldAgentEntity);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
