/*
 * Loads one agent together with its related records inside a single transaction, as a Callable
 * whose call() returns an AgentEntity.AgentWithRelations or null. call() looks up every column
 * position by name. It then makes a first pass over all result rows to gather relation keys into
 * six maps, and hands each map to a fetch method on AgentDaoImpl. Finally it builds the result
 * from the first row only, combining that row's columns with lookups in the maps. This object owns
 * the query: call() never releases it, and finalize does, so the same query object can serve
 * repeated calls.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.json.ErrorListConverter;
import app.core.LocationConverter;
import app.util.DateConverter;

/**
 * Pairs the DAO with a prepared query whose rows carry agent columns. call() takes the database,
 * the converters and the relation fetch methods from that DAO.
 */
public final class AgentWithRelationsCallable implements Callable {
    /**
     * Supplies __db, the converters and the fetch methods that call() relies on.
     */
    public final AgentDaoImpl agentDao;
    /**
     * Stays unreleased between calls; only finalize returns it to Room's query pool.
     */
    public final RoomSQLiteQuery query;

    public AgentWithRelationsCallable(AgentDaoImpl agentDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.agentDao = agentDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when the garbage collector finalizes this object.
        // The query must therefore stay valid for as long as call() may still run.
        this.query.release();
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase = this.agentDao.__db;
        // Both locals hold the same __db. The transaction is begun on the first and marked
        // successful and ended on the second, which is consistent only because they are one
        // object.
        RoomDatabase queryDatabase = this.agentDao.__db;
        // The transaction spans the main query and all six relation fetches, so the agent row and
        // its related rows come from one consistent database state. If setTransactionSuccessful is
        // not reached, the outer finally ends the transaction without committing it.
        roomDatabase.beginTransaction();
        try {
            // The inner try starts right after the cursor opens, so the cursor is closed on every
            // path, including when a column lookup below throws.
            Cursor cursor = DBUtil.query(queryDatabase, this.query, true);
            try {
                // Each lookup throws if its column name is absent from the query's result. A
                // mismatch between the query and these names therefore fails before any row is
                // read.
                int errorsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errors");
                int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
                int profilePhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_photo_url");
                int nationalIdFrontPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "national_id_front_photo");
                int nationalIdBackPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "national_id_back_photo");
                int nationalityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nationality");
                int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card_number");
                int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
                int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email_address");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int pinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pin");
                int nextOfKinRelationshipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_of_kin_relationship");
                int nextOfKinFullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_of_kin_full_name");
                int nextOfKinPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_of_kin_phone_number");
                int levelOfEducationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level_of_education");
                int referredByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referred_by");
                int referredDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referred_detail");
                int agentNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agent_name");
                int nationalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "national_id");
                int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                int maritalStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marital_status");
                int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_id");
                int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                int businessTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_type");
                int ownerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner_type");
                int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                int transactionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_count");
                int transactionVolumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_volume");
                int lastLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_location");
                int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "app_version");
                int lastActiveAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_active_at");
                int creditScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_score");
                int isVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_verified");
                int superAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "super_agent_uuid");
                int isVerifiedSuperAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_verified_super_agent");
                int verifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified_at");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                int fieldAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "field_agent_uuid");
                int kyaFieldAgentUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kya_field_agent_uuid");
                int isPrimaryIncomeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_primary_income");
                int floatManagerBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "float_manager_balance");
                int tradingNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trading_name");
                int hasPinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_pin");
                int rawSimNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "raw_sim_numbers");
                int additionalDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalData");
                // Each map is keyed by an id read from the rows. The first four map to a single
                // entity and start with null values. The last two map an agent's uuid to a list,
                // so one agent can have many SIM numbers and identification documents.
                ArrayMap<String, AgentContractEntity> contracts = new ArrayMap<String, AgentContractEntity>();
                ArrayMap<String, AgentEntity> superAgents = new ArrayMap<String, AgentEntity>();
                ArrayMap<String, FieldAgentEntity> fieldAgents = new ArrayMap<String, FieldAgentEntity>();
                ArrayMap<String, FieldAgentEntity> kyaFieldAgents = new ArrayMap<String, FieldAgentEntity>();
                ArrayMap<String, ArrayList<SimNumberEntity>> simNumbers = new ArrayMap<String, ArrayList<SimNumberEntity>>();
                ArrayMap<String, ArrayList<IdentificationDocumentEntity>> identificationDocuments = new ArrayMap<String, ArrayList<IdentificationDocumentEntity>>();
                // Collect the keys of all related rows before loading them in bulk.
                while (cursor.moveToNext()) {
                    // Contracts are keyed by the agent's own uuid, not by a separate foreign-key
                    // column.
                    String key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    if (key != null) {
                        // Null is a placeholder for the fetch to replace. A duplicate uuid just
                        // overwrites null with null, so each id is requested once.
                        contracts.put(key, (AgentContractEntity)null);
                    }
                    // A row with no super agent adds no key here, so it never triggers a lookup
                    // for a missing id.
                    key = cursor.isNull(superAgentUuidIndex) ? null : cursor.getString(superAgentUuidIndex);
                    if (key != null) {
                        superAgents.put(key, (AgentEntity)null);
                    }
                    key = cursor.isNull(fieldAgentUuidIndex) ? null : cursor.getString(fieldAgentUuidIndex);
                    if (key != null) {
                        fieldAgents.put(key, (FieldAgentEntity)null);
                    }
                    key = cursor.isNull(kyaFieldAgentUuidIndex) ? null : cursor.getString(kyaFieldAgentUuidIndex);
                    if (key != null) {
                        kyaFieldAgents.put(key, (FieldAgentEntity)null);
                    }
                    key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    // The containsKey guard keeps any list already created for this uuid rather
                    // than replacing it. For example, two rows with uuid "a1" leave one empty list
                    // under "a1".
                    if (key != null && !simNumbers.containsKey(key)) {
                        simNumbers.put(key, new ArrayList<SimNumberEntity>());
                    }
                    key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    // This skip is the loop's last step, so a null or repeated uuid only skips
                    // creating another document list.
                    if (key == null || identificationDocuments.containsKey(key)) continue;
                    identificationDocuments.put(key, new ArrayList());
                }
                // Rewinds the cursor to before the first row once the key pass has consumed every
                // row.
                cursor.moveToPosition(-1);
                // Each fetch receives a map whose keys are the collected ids. The lookups below
                // read whatever values these calls leave in the maps, so a key still mapped to
                // null gives a null relation.
                this.agentDao.fetchAgentContracts(contracts);
                this.agentDao.fetchSuperAgents(superAgents);
                this.agentDao.fetchFieldAgents(fieldAgents);
                // KYA field agents use the same fetch as field agents but a separate map. The two
                // roles stay distinct even when both columns hold the same id.
                this.agentDao.fetchFieldAgents(kyaFieldAgents);
                this.agentDao.fetchSimNumbers(simNumbers);
                this.agentDao.fetchIdentificationDocuments(identificationDocuments);
                AgentEntity.AgentWithRelations agentWithRelations;
                // Only the first row becomes the result; any other rows only contributed keys to
                // the relation fetches. With no rows at all, call() returns null.
                if (cursor.moveToFirst()) {
                    AgentEntity agent;
                    // The agent stays null when every column of the row is null.
                    if (!(cursor.isNull(errorsIndex) && cursor.isNull(uuidIndex) && cursor.isNull(stepIndex)
                            && cursor.isNull(profilePhotoUrlIndex) && cursor.isNull(nationalIdFrontPhotoIndex)
                            && cursor.isNull(nationalIdBackPhotoIndex) && cursor.isNull(nationalityIndex)
                            && cursor.isNull(cardNumberIndex) && cursor.isNull(birthdayIndex)
                            && cursor.isNull(emailAddressIndex) && cursor.isNull(addressIndex) && cursor.isNull(pinIndex)
                            && cursor.isNull(nextOfKinRelationshipIndex) && cursor.isNull(nextOfKinFullNameIndex)
                            && cursor.isNull(nextOfKinPhoneNumberIndex) && cursor.isNull(levelOfEducationIndex)
                            && cursor.isNull(referredByIndex) && cursor.isNull(referredDetailIndex)
                            && cursor.isNull(agentNameIndex) && cursor.isNull(nationalIdIndex) && cursor.isNull(genderIndex)
                            && cursor.isNull(maritalStatusIndex) && cursor.isNull(locationIdIndex)
                            && cursor.isNull(locationIndex) && cursor.isNull(businessTypeIndex)
                            && cursor.isNull(ownerTypeIndex) && cursor.isNull(countryIndex)
                            && cursor.isNull(transactionCountIndex) && cursor.isNull(transactionVolumeIndex)
                            && cursor.isNull(lastLocationIndex) && cursor.isNull(appVersionIndex)
                            && cursor.isNull(lastActiveAtIndex) && cursor.isNull(creditScoreIndex)
                            && cursor.isNull(isVerifiedIndex) && cursor.isNull(superAgentUuidIndex)
                            && cursor.isNull(isVerifiedSuperAgentIndex) && cursor.isNull(verifiedAtIndex)
                            && cursor.isNull(createdAtIndex) && cursor.isNull(updatedAtIndex)
                            && cursor.isNull(fieldAgentUuidIndex) && cursor.isNull(kyaFieldAgentUuidIndex)
                            && cursor.isNull(isPrimaryIncomeIndex) && cursor.isNull(floatManagerBalanceIndex)
                            && cursor.isNull(tradingNameIndex) && cursor.isNull(hasPinIndex)
                            && cursor.isNull(rawSimNumbersIndex) && cursor.isNull(additionalDataIndex))) {
                        // At least one column is non-null here, so an entity is built. Some
                        // columns, such as errors, uuid, step and last_location, are read without
                        // a null check and passed straight to their setter or converter.
                        agent = new AgentEntity();
                        String value = cursor.getString(errorsIndex);
                        // getClass() only forces a null check on the converter field; the
                        // conversion itself is a static call.
                        this.agentDao.__errorListConverter.getClass();
                        agent.setErrors(ErrorListConverter.parseStringMap(value));
                        agent.setUuid(cursor.getString(uuidIndex));
                        agent.setStep(cursor.getInt(stepIndex));
                        value = cursor.isNull(profilePhotoUrlIndex) ? null : cursor.getString(profilePhotoUrlIndex);
                        agent.setProfilePhotoUrl(value);
                        value = cursor.isNull(nationalIdFrontPhotoIndex) ? null : cursor.getString(nationalIdFrontPhotoIndex);
                        agent.setNationalIdFrontPhotoUrl(value);
                        value = cursor.isNull(nationalIdBackPhotoIndex) ? null : cursor.getString(nationalIdBackPhotoIndex);
                        agent.setNationalIdBackPhotoUrl(value);
                        value = cursor.isNull(nationalityIndex) ? null : cursor.getString(nationalityIndex);
                        agent.setNationality(value);
                        value = cursor.isNull(cardNumberIndex) ? null : cursor.getString(cardNumberIndex);
                        agent.setCardNumber(value);
                        // Dates are stored as long values. A null column stays a null Long, and
                        // that null is what goes into toDate.
                        Long timestamp = cursor.isNull(birthdayIndex) ? null : Long.valueOf(cursor.getLong(birthdayIndex));
                        AgentDaoImpl.getDateConverter(this.agentDao).getClass();
                        agent.setBirthday(DateConverter.toDate(timestamp));
                        value = cursor.isNull(emailAddressIndex) ? null : cursor.getString(emailAddressIndex);
                        agent.setEmailAddress(value);
                        value = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        agent.setAddress(value);
                        value = cursor.isNull(pinIndex) ? null : cursor.getString(pinIndex);
                        agent.setPin(value);
                        value = cursor.isNull(nextOfKinRelationshipIndex) ? null : cursor.getString(nextOfKinRelationshipIndex);
                        agent.setNextOfKinRelationship(value);
                        value = cursor.isNull(nextOfKinFullNameIndex) ? null : cursor.getString(nextOfKinFullNameIndex);
                        agent.setNextOfKinFullName(value);
                        value = cursor.isNull(nextOfKinPhoneNumberIndex) ? null : cursor.getString(nextOfKinPhoneNumberIndex);
                        agent.setNextOfKinPhoneNumber(value);
                        value = cursor.isNull(levelOfEducationIndex) ? null : cursor.getString(levelOfEducationIndex);
                        agent.setLevelOfEducation(value);
                        value = cursor.isNull(referredByIndex) ? null : cursor.getString(referredByIndex);
                        agent.setReferredBy(value);
                        value = cursor.isNull(referredDetailIndex) ? null : cursor.getString(referredDetailIndex);
                        agent.setReferredDetail(value);
                        value = cursor.isNull(agentNameIndex) ? null : cursor.getString(agentNameIndex);
                        agent.setAgentName(value);
                        value = cursor.isNull(nationalIdIndex) ? null : cursor.getString(nationalIdIndex);
                        agent.setNationalId(value);
                        value = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                        agent.setGender(value);
                        value = cursor.isNull(maritalStatusIndex) ? null : cursor.getString(maritalStatusIndex);
                        agent.setMaritalStatus(value);
                        // location_id is read as a plain int with no null check, unlike the
                        // nullable text columns around it.
                        agent.setLocationId(cursor.getInt(locationIdIndex));
                        value = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        agent.setLocation(value);
                        value = cursor.isNull(businessTypeIndex) ? null : cursor.getString(businessTypeIndex);
                        agent.setBusinessType(value);
                        value = cursor.isNull(ownerTypeIndex) ? null : cursor.getString(ownerTypeIndex);
                        agent.setOwnerType(value);
                        value = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        agent.setCountry(value);
                        // Transaction count and volume are both read as floats, even though one is
                        // a count.
                        agent.setTransactionCount(cursor.getFloat(transactionCountIndex));
                        agent.setTransactionVolume(cursor.getFloat(transactionVolumeIndex));
                        value = cursor.getString(lastLocationIndex);
                        this.agentDao.__locationConverter.getClass();
                        agent.setLastLocation(LocationConverter.parsePoint(value));
                        value = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                        agent.setAppVersion(value);
                        timestamp = cursor.isNull(lastActiveAtIndex) ? null : Long.valueOf(cursor.getLong(lastActiveAtIndex));
                        AgentDaoImpl.getDateConverter(this.agentDao).getClass();
                        agent.setLastActiveAt(DateConverter.toDate(timestamp));
                        agent.setCreditScore(cursor.getFloat(creditScoreIndex));
                        // Flags are stored as integers, and any nonzero value counts as true. For
                        // example, 1 gives true and 0 gives false.
                        boolean flag = cursor.getInt(isVerifiedIndex) != 0;
                        agent.setVerified(flag);
                        value = cursor.isNull(superAgentUuidIndex) ? null : cursor.getString(superAgentUuidIndex);
                        agent.setSuperAgentUuid(value);
                        flag = cursor.getInt(isVerifiedSuperAgentIndex) != 0;
                        agent.setVerifiedSuperAgent(flag);
                        timestamp = cursor.isNull(verifiedAtIndex) ? null : Long.valueOf(cursor.getLong(verifiedAtIndex));
                        AgentDaoImpl.getDateConverter(this.agentDao).getClass();
                        agent.setVerifiedAt(DateConverter.toDate(timestamp));
                        timestamp = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        AgentDaoImpl.getDateConverter(this.agentDao).getClass();
                        agent.setCreatedAt(DateConverter.toDate(timestamp));
                        timestamp = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        AgentDaoImpl.getDateConverter(this.agentDao).getClass();
                        agent.setUpdatedAt(DateConverter.toDate(timestamp));
                        value = cursor.isNull(fieldAgentUuidIndex) ? null : cursor.getString(fieldAgentUuidIndex);
                        agent.setFieldAgentUuid(value);
                        value = cursor.isNull(kyaFieldAgentUuidIndex) ? null : cursor.getString(kyaFieldAgentUuidIndex);
                        agent.setKyaFieldAgentUuid(value);
                        boolean incomeFlag = cursor.getInt(isPrimaryIncomeIndex) != 0;
                        agent.setPrimaryIncome(incomeFlag);
                        // The balance is boxed as a Double, so a null column stays null instead of
                        // becoming 0.0.
                        Double balance = cursor.isNull(floatManagerBalanceIndex) ? null : Double.valueOf(cursor.getDouble(floatManagerBalanceIndex));
                        agent.setFloatManagerBalance(balance);
                        value = cursor.isNull(tradingNameIndex) ? null : cursor.getString(tradingNameIndex);
                        agent.setTradingName(value);
                        incomeFlag = cursor.getInt(hasPinIndex) != 0;
                        agent.setHasPin(incomeFlag);
                        value = cursor.isNull(rawSimNumbersIndex) ? null : cursor.getString(rawSimNumbersIndex);
                        // Both the SIM-number list and additionalData are parsed by the object
                        // that getDateConverter returns, not by DateConverter's static methods.
                        agent.setRawSimNumbers(AgentDaoImpl.getDateConverter(this.agentDao).parseStringList(value));
                        value = cursor.isNull(additionalDataIndex) ? null : cursor.getString(additionalDataIndex);
                        agent.setAdditionalData(AgentDaoImpl.getDateConverter(this.agentDao).parseMap(value));
                    } else {
                        agent = null;
                    }
                    // Each relation key is read again from the current row. A null key leaves that
                    // relation null without consulting its map.
                    String key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    AgentContractEntity agentContractEntity = null;
                    if (key != null) {
                        agentContractEntity = (AgentContractEntity)contracts.get(key);
                    }
                    key = cursor.isNull(superAgentUuidIndex) ? null : cursor.getString(superAgentUuidIndex);
                    AgentEntity agentEntity = null;
                    if (key != null) {
                        agentEntity = (AgentEntity)superAgents.get(key);
                    }
                    key = cursor.isNull(fieldAgentUuidIndex) ? null : cursor.getString(fieldAgentUuidIndex);
                    FieldAgentEntity fieldAgentEntity = null;
                    if (key != null) {
                        fieldAgentEntity = (FieldAgentEntity)fieldAgents.get(key);
                    }
                    key = cursor.isNull(kyaFieldAgentUuidIndex) ? null : cursor.getString(kyaFieldAgentUuidIndex);
                    FieldAgentEntity kyaFieldAgentEntity = null;
                    if (key != null) {
                        kyaFieldAgentEntity = (FieldAgentEntity)kyaFieldAgents.get(key);
                    }
                    key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    // A null uuid gets a fresh empty list. Otherwise the list is whatever the map
                    // holds for that uuid after fetchSimNumbers ran.
                    ArrayList<SimNumberEntity> simNumberList = key != null ? (ArrayList<SimNumberEntity>)simNumbers.get(key) : new ArrayList<SimNumberEntity>();
                    key = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    ArrayList<IdentificationDocumentEntity> documentList = key != null ? (ArrayList<IdentificationDocumentEntity>)identificationDocuments.get(key) : new ArrayList<IdentificationDocumentEntity>();
                    // Relations are attached even when agent is null, so the wrapper can carry
                    // relations without an agent entity.
                    agentWithRelations = new AgentEntity.AgentWithRelations();
                    agentWithRelations.agentEntity = agent;
                    agentWithRelations.contract = agentContractEntity;
                    agentWithRelations.superAgent = agentEntity;
                    agentWithRelations.fieldAgent = fieldAgentEntity;
                    agentWithRelations.kyaFieldAgent = kyaFieldAgentEntity;
                    agentWithRelations.simNumbers = simNumberList;
                    agentWithRelations.identificationDocuments = documentList;
                } else {
                    agentWithRelations = null;
                }
                // Marked successful only after the result is fully built. The inner finally then
                // closes the cursor before the outer finally ends the transaction.
                queryDatabase.setTransactionSuccessful();
                return agentWithRelations;
            }
            finally {
                cursor.close();
            }
        }
        finally {
            queryDatabase.endTransaction();
        }
    }
}
