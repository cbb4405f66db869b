/*
 * Reads and writes agent rows in the local SQLite database and assembles each agent with its
 * related records. The blocking read methods run the agents query inside a transaction and collect
 * the link keys of every row into one ArrayMap per relation. They then rewind the cursor, fill
 * those maps through the fetch methods with batched IN queries, and build the result objects in a
 * second pass over the same rows. The observe methods hand similar queries to the invalidation
 * tracker and return LiveData instead. One DateConverter instance, owned by the DAO, decodes
 * timestamps, SIM lists and the additional-data map everywhere.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.StringUtil;
import app.core.LocationConverter;
import androidx.room.util.StringUtil;
import app.json.ErrorListConverter;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import app.util.DateConverter;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity.AgentWithRelations;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements AgentDao against the AppDatabase_Impl given to the constructor. Each instance owns
 * its converter objects and its insert adapter, so two DAO instances built on one database do not
 * share those objects. Statements, transactions and queries all go through __db, so this DAO takes
 * part in whatever connection and transaction state that database object holds.
 */
public final class AgentDaoImpl implements AgentDao {
    /**
     * The database every statement and query here goes through. It is also passed to the insert
     * adapter, so inserts and reads act on the same database object and its transactions.
     */
    public final AppDatabase_Impl __db;

    public final ErrorListConverter __errorListConverter = new ErrorListConverter();

    /**
     * The one converter instance that every read path and fetch method uses for Long timestamp
     * columns, for raw_sim_numbers text and for additionalData text. getDateConverter hands out
     * this same instance, so other code decodes values the way these reads do.
     */
    public final DateConverter __dateConverter = new DateConverter();

    public final LocationConverter __locationConverter = new LocationConverter();

    /**
     * Built once in the constructor and reused for every insertAgent call; insertAgent only opens
     * the transaction around it and returns the id it reports.
     */
    public final AgentInsertAdapter __insertionAdapterOfAgentEntity;

    /**
     * __db is assigned first so it is already set when the adapter is created. The adapter
     * receives both this DAO and the database, so it can reach this instance and not only the
     * connection.
     */
    public AgentDaoImpl(AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfAgentEntity = new AgentInsertAdapter(this, __db);
    }

    // Gives other classes access to this DAO's date converter.
    public static DateConverter getDateConverter(AgentDaoImpl dao) {
        // The instance returned is not a copy, so any state it keeps is shared with every read
        // method of the given DAO.
        return dao.__dateConverter;
    }

    /**
     * Returns the agents whose uuid appears as an entity_id in local_changes rows where entity is
     * 'agents', each wrapped with its contract, super agent, field agent, kyaFieldAgent, SIM
     * numbers and identification documents. Entries follow cursor order, one per matching row.
     * When nothing matches, the result is an empty list, not null, because the list is created
     * before the second pass and simply gets no entries.
     */
    @Override
    public ArrayList<AgentWithRelations> getAllAgents() {
        // The subquery restricts the result to agents that have a local_changes record. IN only
        // tests membership, so an agent listed three times in local_changes still appears once; an
        // agent with no such record is left out even if it exists in agents.
        final String _sql = "SELECT * FROM agents WHERE uuid IN (SELECT entity_id FROM local_changes WHERE entity='agents')";
        // No bind arguments, so the acquired query has zero slots. The pooled object is handed
        // back by release in the inner finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Stops this blocking read from being called from inside a suspending transaction, before
        // any transaction of its own is opened.
        __db.assertNotSuspendingTransaction();
        // The transaction covers the main query and all six relation queries, so every agent and
        // the related rows attached to it are read from one consistent database state. Without it,
        // a write landing between the main query and a fetch could pair agents with relation rows
        // from a later state.
        __db.beginTransaction();
        try {
            // Passing true lets DBUtil copy the rows into memory when they do not fit one cursor
            // window. This cursor is walked once, rewound and walked again, so its rows must stay
            // readable for the second pass.
            final Cursor _cursor = DBUtil.query(__db, _statement, true);
            try {
                // Column positions are resolved by name once and reused by both passes.
                // getColumnIndexOrThrow throws when a column is missing, so renaming or dropping
                // any of these 47 agents columns makes this method fail at runtime before a single
                // row is read.
                final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                final int _cursorIndexOfProfilePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_photo_url");
                final int _cursorIndexOfNationalIdFrontPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id_front_photo");
                final int _cursorIndexOfNationalIdBackPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id_back_photo");
                final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
                final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
                final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                final int _cursorIndexOfNextOfKinRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_relationship");
                final int _cursorIndexOfNextOfKinFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_full_name");
                final int _cursorIndexOfNextOfKinPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_phone_number");
                final int _cursorIndexOfLevelOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_education");
                final int _cursorIndexOfReferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_by");
                final int _cursorIndexOfReferredDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_detail");
                final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
                final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id");
                final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
                final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
                final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfTransactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_count");
                final int _cursorIndexOfTransactionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_volume");
                final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location");
                final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
                final int _cursorIndexOfLastActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active_at");
                final int _cursorIndexOfCreditScore = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_score");
                final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                final int _cursorIndexOfSuperAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "super_agent_uuid");
                final int _cursorIndexOfIsVerifiedSuperAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified_super_agent");
                final int _cursorIndexOfVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_at");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_agent_uuid");
                final int _cursorIndexOfKyaFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "kya_field_agent_uuid");
                final int _cursorIndexOfIsPrimaryIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary_income");
                final int _cursorIndexOfFloatManagerBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "float_manager_balance");
                final int _cursorIndexOfTradingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trading_name");
                final int _cursorIndexOfHasPin = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pin");
                final int _cursorIndexOfRawSimNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_sim_numbers");
                // This column name is camel case, unlike the snake_case names above; the lookup
                // string must match the table column exactly or the lookup throws.
                final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
                // One map per relation, keyed by the column that links to it. The contract, SIM
                // number and identification document maps use the agent's own uuid; the super
                // agent map uses super_agent_uuid; the two field agent maps use field_agent_uuid
                // and kya_field_agent_uuid. Keys go in during the first pass and values come from
                // the fetch methods.
                final ArrayMap<String, AgentContractEntity> _collectionContract = new ArrayMap<String, AgentContractEntity>();
                final ArrayMap<String, AgentEntity> _collectionSuperAgent = new ArrayMap<String, AgentEntity>();
                final ArrayMap<String, FieldAgentEntity> _collectionFieldAgent = new ArrayMap<String, FieldAgentEntity>();
                // Kept apart from _collectionFieldAgent and filled by its own fetchFieldAgents
                // call. A uuid present in both field agent columns is therefore looked up once per
                // map, and each wrapper reads the field it needs from the matching map.
                final ArrayMap<String, FieldAgentEntity> _collectionKyaFieldAgent = new ArrayMap<String, FieldAgentEntity>();
                // The two list relations seed each key with an empty list rather than null, so an
                // agent with no SIM or document rows still gets an empty list in its wrapper.
                final ArrayMap<String, ArrayList<SimNumberEntity>> _collectionSimNumbers = new ArrayMap<String, ArrayList<SimNumberEntity>>();
                final ArrayMap<String, ArrayList<IdentificationDocumentEntity>> _collectionIdentificationDocuments = new ArrayMap<String, ArrayList<IdentificationDocumentEntity>>();
                // First pass: only gathers keys from each row; no entity is built yet, because the
                // relation queries need the full set of keys first.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    // A NULL uuid yields no key, so such a row adds nothing to the three maps
                    // keyed by uuid, and its wrapper later gets a null contract and fresh empty
                    // lists.
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey != null) {
                        // The value stays null until fetchAgentContracts replaces it. A uuid with
                        // no agent_contracts row keeps that null, and it becomes the wrapper's
                        // contract below.
                        _collectionContract.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                    }
                    if (_tmpKey_1 != null) {
                        // ArrayMap keys are unique, so ten agents that share one super agent uuid
                        // produce a single key, and that super agent is queried and built once and
                        // shared by all ten wrappers.
                        _collectionSuperAgent.put(_tmpKey_1, null);
                    }
                    final String _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                    }
                    if (_tmpKey_2 != null) {
                        // Same seeding as the super agent map; a NULL field_agent_uuid adds no key
                        // and the wrapper's fieldAgent stays null.
                        _collectionFieldAgent.put(_tmpKey_2, null);
                    }
                    final String _tmpKey_3;
                    if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                    }
                    if (_tmpKey_3 != null) {
                        _collectionKyaFieldAgent.put(_tmpKey_3, null);
                    }
                    final String _tmpKey_4;
                    // The uuid is read again for each map rather than reusing _tmpKey, so each
                    // relation block checks the same column on its own.
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_4 = null;
                    } else {
                        _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_4 != null) {
                        // containsKey keeps the first list created for a uuid. Rows that share a
                        // uuid therefore share one list object, which fetchSimNumbers fills once
                        // and every such wrapper then references.
                        if (!_collectionSimNumbers.containsKey(_tmpKey_4)) {
                            _collectionSimNumbers.put(_tmpKey_4, new ArrayList<SimNumberEntity>());
                        }
                    }
                    final String _tmpKey_5;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_5 = null;
                    } else {
                        _tmpKey_5 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_5 != null) {
                        // Same seeding as the SIM map, giving each uuid exactly one document list
                        // no matter how many rows carry it.
                        if (!_collectionIdentificationDocuments.containsKey(_tmpKey_5)) {
                            _collectionIdentificationDocuments.put(_tmpKey_5, new ArrayList<IdentificationDocumentEntity>());
                        }
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts at row 0
                // again. Without this the cursor would already be past the last row and the result
                // would come back empty.
                _cursor.moveToPosition(-1);
                // Each fetch runs one IN query, or several when a map holds over 999 keys, and
                // writes its rows into the map in place. All six calls must finish before the
                // second pass, which only reads the maps.
                fetchAgentContracts(_collectionContract);
                fetchSuperAgents(_collectionSuperAgent);
                fetchFieldAgents(_collectionFieldAgent);
                // The same method fills the second field agent map, since both link columns point
                // at field_agents rows.
                fetchFieldAgents(_collectionKyaFieldAgent);
                fetchSimNumbers(_collectionSimNumbers);
                fetchIdentificationDocuments(_collectionIdentificationDocuments);
                // Capacity is preset to the row count, because the second pass adds exactly one
                // wrapper per row, including rows whose agent entity turns out null.
                final ArrayList<AgentWithRelations> _result = new ArrayList<AgentWithRelations>(_cursor.getCount());
                // Second pass: builds the agent entity from each row and attaches the relation
                // values already held in the maps.
                while (_cursor.moveToNext()) {
                    final AgentEntity _item;
                    // The entity is null only when all 47 columns of the row are NULL; a single
                    // non-null column is enough to build it. Even when the entity is null the
                    // wrapper is still created and added, carrying whatever relations its keys
                    // resolve to.
                    if (_cursor.isNull(_cursorIndexOfErrors) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfProfilePhotoUrl) && _cursor.isNull(_cursorIndexOfNationalIdFrontPhotoUrl) && _cursor.isNull(_cursorIndexOfNationalIdBackPhotoUrl) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfNextOfKinRelationship) && _cursor.isNull(_cursorIndexOfNextOfKinFullName) && _cursor.isNull(_cursorIndexOfNextOfKinPhoneNumber) && _cursor.isNull(_cursorIndexOfLevelOfEducation) && _cursor.isNull(_cursorIndexOfReferredBy) && _cursor.isNull(_cursorIndexOfReferredDetail) && _cursor.isNull(_cursorIndexOfAgentName) && _cursor.isNull(_cursorIndexOfNationalId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfMaritalStatus) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfBusinessType) && _cursor.isNull(_cursorIndexOfOwnerType) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfTransactionCount) && _cursor.isNull(_cursorIndexOfTransactionVolume) && _cursor.isNull(_cursorIndexOfLastLocation) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfLastActiveAt) && _cursor.isNull(_cursorIndexOfCreditScore) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfSuperAgentUuid) && _cursor.isNull(_cursorIndexOfIsVerifiedSuperAgent) && _cursor.isNull(_cursorIndexOfVerifiedAt) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldAgentUuid) && _cursor.isNull(_cursorIndexOfKyaFieldAgentUuid) && _cursor.isNull(_cursorIndexOfIsPrimaryIncome) && _cursor.isNull(_cursorIndexOfFloatManagerBalance) && _cursor.isNull(_cursorIndexOfTradingName) && _cursor.isNull(_cursorIndexOfHasPin) && _cursor.isNull(_cursorIndexOfRawSimNumbers) && _cursor.isNull(_cursorIndexOfAdditionalData)) {
                        _item = null;
                    } else {
                        _item = new AgentEntity();
                        // The errors text is turned into a map by ErrorListConverter's static
                        // parseStringMap; errors, uuid and step are read directly, without the
                        // isNull branch used for the optional text columns.
                        _item.setErrors(ErrorListConverter.parseStringMap(_cursor.getString(_cursorIndexOfErrors)));
                        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        _item.setStep(_cursor.getInt(_cursorIndexOfStep));
                        // Each optional text column follows one pattern: check isNull, pass null
                        // on, otherwise read the string, so a NULL column reaches the setter as
                        // null.
                        final String _tmpProfilePhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfProfilePhotoUrl)) {
                            _tmpProfilePhotoUrl = null;
                        } else {
                            _tmpProfilePhotoUrl = _cursor.getString(_cursorIndexOfProfilePhotoUrl);
                        }
                        _item.setProfilePhotoUrl(_tmpProfilePhotoUrl);
                        final String _tmpNationalIdFrontPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfNationalIdFrontPhotoUrl)) {
                            _tmpNationalIdFrontPhotoUrl = null;
                        } else {
                            _tmpNationalIdFrontPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdFrontPhotoUrl);
                        }
                        _item.setNationalIdFrontPhotoUrl(_tmpNationalIdFrontPhotoUrl);
                        final String _tmpNationalIdBackPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfNationalIdBackPhotoUrl)) {
                            _tmpNationalIdBackPhotoUrl = null;
                        } else {
                            _tmpNationalIdBackPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdBackPhotoUrl);
                        }
                        _item.setNationalIdBackPhotoUrl(_tmpNationalIdBackPhotoUrl);
                        final String _tmpNationality;
                        if (_cursor.isNull(_cursorIndexOfNationality)) {
                            _tmpNationality = null;
                        } else {
                            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        }
                        _item.setNationality(_tmpNationality);
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        _item.setCardNumber(_tmpCardNumber);
                        // Timestamp columns are read as Long so that NULL reaches the converter as
                        // null rather than as a number. The converter's toDate then produces the
                        // value the entity setter takes; the same pattern is used for
                        // last_active_at, verified_at, created_at and updated_at below.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfBirthday);
                        }
                        _item.setBirthday(__dateConverter.toDate(_tmp));
                        final String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        _item.setEmailAddress(_tmpEmailAddress);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final String _tmpPin;
                        if (_cursor.isNull(_cursorIndexOfPin)) {
                            _tmpPin = null;
                        } else {
                            _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        }
                        _item.setPin(_tmpPin);
                        final String _tmpNextOfKinRelationship;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinRelationship)) {
                            _tmpNextOfKinRelationship = null;
                        } else {
                            _tmpNextOfKinRelationship = _cursor.getString(_cursorIndexOfNextOfKinRelationship);
                        }
                        _item.setNextOfKinRelationship(_tmpNextOfKinRelationship);
                        final String _tmpNextOfKinFullName;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinFullName)) {
                            _tmpNextOfKinFullName = null;
                        } else {
                            _tmpNextOfKinFullName = _cursor.getString(_cursorIndexOfNextOfKinFullName);
                        }
                        _item.setNextOfKinFullName(_tmpNextOfKinFullName);
                        final String _tmpNextOfKinPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinPhoneNumber)) {
                            _tmpNextOfKinPhoneNumber = null;
                        } else {
                            _tmpNextOfKinPhoneNumber = _cursor.getString(_cursorIndexOfNextOfKinPhoneNumber);
                        }
                        _item.setNextOfKinPhoneNumber(_tmpNextOfKinPhoneNumber);
                        final String _tmpLevelOfEducation;
                        if (_cursor.isNull(_cursorIndexOfLevelOfEducation)) {
                            _tmpLevelOfEducation = null;
                        } else {
                            _tmpLevelOfEducation = _cursor.getString(_cursorIndexOfLevelOfEducation);
                        }
                        _item.setLevelOfEducation(_tmpLevelOfEducation);
                        final String _tmpReferredBy;
                        if (_cursor.isNull(_cursorIndexOfReferredBy)) {
                            _tmpReferredBy = null;
                        } else {
                            _tmpReferredBy = _cursor.getString(_cursorIndexOfReferredBy);
                        }
                        _item.setReferredBy(_tmpReferredBy);
                        final String _tmpReferredDetail;
                        if (_cursor.isNull(_cursorIndexOfReferredDetail)) {
                            _tmpReferredDetail = null;
                        } else {
                            _tmpReferredDetail = _cursor.getString(_cursorIndexOfReferredDetail);
                        }
                        _item.setReferredDetail(_tmpReferredDetail);
                        final String _tmpAgentName;
                        if (_cursor.isNull(_cursorIndexOfAgentName)) {
                            _tmpAgentName = null;
                        } else {
                            _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
                        }
                        _item.setAgentName(_tmpAgentName);
                        final String _tmpNationalId;
                        if (_cursor.isNull(_cursorIndexOfNationalId)) {
                            _tmpNationalId = null;
                        } else {
                            _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
                        }
                        _item.setNationalId(_tmpNationalId);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        _item.setGender(_tmpGender);
                        final String _tmpMaritalStatus;
                        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
                            _tmpMaritalStatus = null;
                        } else {
                            _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
                        }
                        _item.setMaritalStatus(_tmpMaritalStatus);
                        // location_id is read straight into a primitive int with no null branch.
                        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        _item.setLocation(_tmpLocation);
                        final String _tmpBusinessType;
                        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                            _tmpBusinessType = null;
                        } else {
                            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                        }
                        _item.setBusinessType(_tmpBusinessType);
                        final String _tmpOwnerType;
                        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                            _tmpOwnerType = null;
                        } else {
                            _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
                        }
                        _item.setOwnerType(_tmpOwnerType);
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _item.setCountry(_tmpCountry);
                        // transaction_count and transaction_volume are both read as floats, so a
                        // stored count of 42 comes back as 42.0.
                        _item.setTransactionCount(_cursor.getFloat(_cursorIndexOfTransactionCount));
                        _item.setTransactionVolume(_cursor.getFloat(_cursorIndexOfTransactionVolume));
                        final String _tmp_1;
                        // last_location is read without an isNull branch and its text is handed to
                        // LocationConverter's static parsePoint, whose result becomes
                        // lastLocation.
                        _tmp_1 = _cursor.getString(_cursorIndexOfLastLocation);
                        _item.setLastLocation(LocationConverter.parsePoint(_tmp_1));
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        _item.setAppVersion(_tmpAppVersion);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastActiveAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfLastActiveAt);
                        }
                        _item.setLastActiveAt(__dateConverter.toDate(_tmp_2));
                        _item.setCreditScore(_cursor.getFloat(_cursorIndexOfCreditScore));
                        final boolean _tmpIsVerified;
                        // SQLite has no boolean type, so flags are stored as integers and decoded
                        // with != 0: 1 gives true, 0 gives false, and any other nonzero value such
                        // as 2 also gives true. is_verified_super_agent, is_primary_income and
                        // has_pin use the same rule.
                        _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                        _item.setVerified(_tmpIsVerified);
                        final String _tmpSuperAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                            _tmpSuperAgentUuid = null;
                        } else {
                            _tmpSuperAgentUuid = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                        }
                        _item.setSuperAgentUuid(_tmpSuperAgentUuid);
                        final boolean _tmpIsVerifiedSuperAgent;
                        _tmpIsVerifiedSuperAgent = _cursor.getInt(_cursorIndexOfIsVerifiedSuperAgent) != 0;
                        _item.setVerifiedSuperAgent(_tmpIsVerifiedSuperAgent);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfVerifiedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfVerifiedAt);
                        }
                        _item.setVerifiedAt(__dateConverter.toDate(_tmp_3));
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item.setCreatedAt(__dateConverter.toDate(_tmp_4));
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(__dateConverter.toDate(_tmp_5));
                        final String _tmpFieldAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                            _tmpFieldAgentUuid = null;
                        } else {
                            _tmpFieldAgentUuid = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                        }
                        _item.setFieldAgentUuid(_tmpFieldAgentUuid);
                        final String _tmpKyaFieldAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                            _tmpKyaFieldAgentUuid = null;
                        } else {
                            _tmpKyaFieldAgentUuid = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                        }
                        _item.setKyaFieldAgentUuid(_tmpKyaFieldAgentUuid);
                        final boolean _tmpIsPrimaryIncome;
                        _tmpIsPrimaryIncome = _cursor.getInt(_cursorIndexOfIsPrimaryIncome) != 0;
                        _item.setPrimaryIncome(_tmpIsPrimaryIncome);
                        // float_manager_balance is read into a boxed Double, so a NULL column
                        // stays null instead of turning into 0.0.
                        final Double _tmpFloatManagerBalance;
                        if (_cursor.isNull(_cursorIndexOfFloatManagerBalance)) {
                            _tmpFloatManagerBalance = null;
                        } else {
                            _tmpFloatManagerBalance = _cursor.getDouble(_cursorIndexOfFloatManagerBalance);
                        }
                        _item.setFloatManagerBalance(_tmpFloatManagerBalance);
                        final String _tmpTradingName;
                        if (_cursor.isNull(_cursorIndexOfTradingName)) {
                            _tmpTradingName = null;
                        } else {
                            _tmpTradingName = _cursor.getString(_cursorIndexOfTradingName);
                        }
                        _item.setTradingName(_tmpTradingName);
                        final boolean _tmpHasPin;
                        _tmpHasPin = _cursor.getInt(_cursorIndexOfHasPin) != 0;
                        _item.setHasPin(_tmpHasPin);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfRawSimNumbers)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfRawSimNumbers);
                        }
                        // raw_sim_numbers text is parsed into a list by the DAO's converter
                        // instance. observeAgent's LIKE query searches this same raw text column,
                        // not the parsed list.
                        _item.setRawSimNumbers(__dateConverter.parseStringList(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalData);
                        }
                        // additionalData text is parsed into a map by the same converter; a NULL
                        // column reaches the converter as null.
                        _item.setAdditionalData(__dateConverter.parseMap(_tmp_7));
                    }
                    // Relation lookups use the same columns as the first pass, so each get finds
                    // the entry that the fetch methods filled under that key.
                    final AgentContractEntity _tmpContractCollection;
                    final String _tmpKey_6;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_6 = null;
                    } else {
                        _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_6 != null) {
                        // Null when no agent_contracts row had this agent_uuid, because the seeded
                        // null was never replaced.
                        _tmpContractCollection = _collectionContract.get(_tmpKey_6);
                    } else {
                        _tmpContractCollection = null;
                    }
                    final AgentEntity _tmpSuperAgentCollection;
                    final String _tmpKey_7;
                    if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                        _tmpKey_7 = null;
                    } else {
                        _tmpKey_7 = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                    }
                    if (_tmpKey_7 != null) {
                        // A super_agent_uuid that matches no agents row keeps the seeded null, so
                        // the wrapper's superAgent is null.
                        _tmpSuperAgentCollection = _collectionSuperAgent.get(_tmpKey_7);
                    } else {
                        _tmpSuperAgentCollection = null;
                    }
                    final FieldAgentEntity _tmpFieldAgentCollection;
                    final String _tmpKey_8;
                    if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                        _tmpKey_8 = null;
                    } else {
                        _tmpKey_8 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                    }
                    if (_tmpKey_8 != null) {
                        _tmpFieldAgentCollection = _collectionFieldAgent.get(_tmpKey_8);
                    } else {
                        _tmpFieldAgentCollection = null;
                    }
                    final FieldAgentEntity _tmpKyaFieldAgentCollection;
                    final String _tmpKey_9;
                    if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                        _tmpKey_9 = null;
                    } else {
                        _tmpKey_9 = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                    }
                    if (_tmpKey_9 != null) {
                        // Looks in the separate kyaFieldAgent map, so the value comes from the
                        // fetch run on kya_field_agent_uuid keys, never from the field_agent_uuid
                        // map.
                        _tmpKyaFieldAgentCollection = _collectionKyaFieldAgent.get(_tmpKey_9);
                    } else {
                        _tmpKyaFieldAgentCollection = null;
                    }
                    final ArrayList<SimNumberEntity> _tmpSimNumbersCollection;
                    final String _tmpKey_10;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_10 = null;
                    } else {
                        _tmpKey_10 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_10 != null) {
                        // Returns the shared list fetchSimNumbers filled; when uuid is NULL a new
                        // empty list is used instead, so simNumbers is not null in either case.
                        _tmpSimNumbersCollection = _collectionSimNumbers.get(_tmpKey_10);
                    } else {
                        _tmpSimNumbersCollection = new ArrayList<SimNumberEntity>();
                    }
                    final ArrayList<IdentificationDocumentEntity> _tmpIdentificationDocumentsCollection;
                    final String _tmpKey_11;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_11 = null;
                    } else {
                        _tmpKey_11 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_11 != null) {
                        // Same shared-list rule as the SIM numbers: rows with the same uuid
                        // receive the same list object, holding all documents for that uuid.
                        _tmpIdentificationDocumentsCollection = _collectionIdentificationDocuments.get(_tmpKey_11);
                    } else {
                        _tmpIdentificationDocumentsCollection = new ArrayList<IdentificationDocumentEntity>();
                    }
                    final AgentWithRelations _item_1;
                    // Fields are assigned directly on the wrapper. agentEntity may be null from
                    // the all-NULL check above while the relation fields are still set.
                    _item_1 = new AgentWithRelations();
                    _item_1.agentEntity = _item;
                    _item_1.contract = _tmpContractCollection;
                    _item_1.superAgent = _tmpSuperAgentCollection;
                    _item_1.fieldAgent = _tmpFieldAgentCollection;
                    _item_1.kyaFieldAgent = _tmpKyaFieldAgentCollection;
                    _item_1.simNumbers = _tmpSimNumbersCollection;
                    _item_1.identificationDocuments = _tmpIdentificationDocumentsCollection;
                    _result.add(_item_1);
                }
                // Marked successful only after every row has been built; if anything above throws,
                // endTransaction ends the transaction without this mark and the exception
                // propagates to the caller.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The inner finally closes the cursor and returns the pooled query before the
                // outer finally ends the transaction, so both are freed even when mapping a row
                // throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns LiveData of plain agent entities, with no relations, whose raw_sim_numbers text
     * contains the argument anywhere. The argument is named pin but is only matched against
     * raw_sim_numbers, not against the pin column.
     */
    @Override
    public LiveData<List<AgentEntity>> observeAgent(final String pin) {
        // The pattern is built inside SQL by concatenation, so the value itself is bound and not
        // pasted into the statement: for an argument 123 the pattern becomes %123%. Because the
        // raw text is searched, 123 also matches a stored number such as 5512399.
        final String _sql = "SELECT * FROM agents WHERE raw_sim_numbers LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, pin);
        // Only the agents table is registered, so the query reruns when agents changes and never
        // because of other tables. false means the callable is not wrapped in a transaction.
        // Values are delivered while the LiveData has active observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"agents"}, false, new QueryCallable(this, _statement, 0));
    }

    /**
     * Deletes the agents rows whose uuid is in agentUuids, using one DELETE statement run in its
     * own transaction, and returns nothing about how many rows went.
     */
    @Override
    public void insertAgents(final ArrayList<String> agentUuids) {
        __db.assertNotSuspendingTransaction();
        StringBuilder  _stringBuilder = new StringBuilder();
        // appendPlaceholders writes one comma-separated ? per element, so three uuids give DELETE
        // FROM agents WHERE uuid IN (?,?,?).
        _stringBuilder.append("DELETE FROM agents WHERE uuid IN (");
        final int _inputSize = agentUuids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Bind indexes start at 1 and follow list order; a duplicate uuid simply gets its own
        // placeholder and matches the same row.
        int _stmtIndex = 1;
        for (String _item : agentUuids) {
            _stmt.bindString(_stmtIndex, _item);
            _stmtIndex++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one agent through the insert adapter and returns the row id the adapter reports; any
     * conflict handling belongs to the adapter, not to this method.
     */
    @Override
    public long insertAgent(final AgentEntity agent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfAgentEntity.insertAndReturnId(agent);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads one agent by uuid with the same six relations and the same two-pass build as
     * getAllAgents, returning null when no agents row has that uuid.
     */
    @Override
    public AgentWithRelations getAgentWithRelations(final String agentUuid) {
        // Matches on equality with one bound value; if several rows carried the same uuid, only
        // the first row would become the result, though the first pass still gathers keys from all
        // of them.
        final String _sql = "SELECT * FROM agents WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, agentUuid);
        __db.assertNotSuspendingTransaction();
        // As in getAllAgents, one transaction spans the agent query and the relation queries so
        // the returned wrapper reflects one database state.
        __db.beginTransaction();
        try {
            // Same maybeCopy flag as getAllAgents, since this cursor is also read in a key pass,
            // rewound and read again.
            final Cursor _cursor = DBUtil.query(__db, _statement, true);
            try {
                // Columns are resolved by name exactly as in getAllAgents; a missing column throws
                // here too, before any row is read.
                final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                final int _cursorIndexOfProfilePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_photo_url");
                final int _cursorIndexOfNationalIdFrontPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id_front_photo");
                final int _cursorIndexOfNationalIdBackPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id_back_photo");
                final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
                final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
                final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
                final int _cursorIndexOfNextOfKinRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_relationship");
                final int _cursorIndexOfNextOfKinFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_full_name");
                final int _cursorIndexOfNextOfKinPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "next_of_kin_phone_number");
                final int _cursorIndexOfLevelOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "level_of_education");
                final int _cursorIndexOfReferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_by");
                final int _cursorIndexOfReferredDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_detail");
                final int _cursorIndexOfAgentName = CursorUtil.getColumnIndexOrThrow(_cursor, "agent_name");
                final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "national_id");
                final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
                final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
                final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
                final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfTransactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_count");
                final int _cursorIndexOfTransactionVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_volume");
                final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location");
                final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
                final int _cursorIndexOfLastActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_active_at");
                final int _cursorIndexOfCreditScore = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_score");
                final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
                final int _cursorIndexOfSuperAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "super_agent_uuid");
                final int _cursorIndexOfIsVerifiedSuperAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified_super_agent");
                final int _cursorIndexOfVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_at");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_agent_uuid");
                final int _cursorIndexOfKyaFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "kya_field_agent_uuid");
                final int _cursorIndexOfIsPrimaryIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary_income");
                final int _cursorIndexOfFloatManagerBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "float_manager_balance");
                final int _cursorIndexOfTradingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trading_name");
                final int _cursorIndexOfHasPin = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pin");
                final int _cursorIndexOfRawSimNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_sim_numbers");
                final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
                // The six relation maps are built and keyed the same way as in getAllAgents, even
                // though at most one agent is normally expected.
                final ArrayMap<String, AgentContractEntity> _collectionContract = new ArrayMap<String, AgentContractEntity>();
                final ArrayMap<String, AgentEntity> _collectionSuperAgent = new ArrayMap<String, AgentEntity>();
                final ArrayMap<String, FieldAgentEntity> _collectionFieldAgent = new ArrayMap<String, FieldAgentEntity>();
                final ArrayMap<String, FieldAgentEntity> _collectionKyaFieldAgent = new ArrayMap<String, FieldAgentEntity>();
                final ArrayMap<String, ArrayList<SimNumberEntity>> _collectionSimNumbers = new ArrayMap<String, ArrayList<SimNumberEntity>>();
                final ArrayMap<String, ArrayList<IdentificationDocumentEntity>> _collectionIdentificationDocuments = new ArrayMap<String, ArrayList<IdentificationDocumentEntity>>();
                // Key pass over the matching rows; with one match each map ends with at most one
                // key, so each fetch below runs one small IN query.
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey != null) {
                        _collectionContract.put(_tmpKey, null);
                    }
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                    }
                    if (_tmpKey_1 != null) {
                        _collectionSuperAgent.put(_tmpKey_1, null);
                    }
                    final String _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                    }
                    if (_tmpKey_2 != null) {
                        _collectionFieldAgent.put(_tmpKey_2, null);
                    }
                    final String _tmpKey_3;
                    if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                    }
                    if (_tmpKey_3 != null) {
                        _collectionKyaFieldAgent.put(_tmpKey_3, null);
                    }
                    final String _tmpKey_4;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_4 = null;
                    } else {
                        _tmpKey_4 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_4 != null) {
                        if (!_collectionSimNumbers.containsKey(_tmpKey_4)) {
                            _collectionSimNumbers.put(_tmpKey_4, new ArrayList<SimNumberEntity>());
                        }
                    }
                    final String _tmpKey_5;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_5 = null;
                    } else {
                        _tmpKey_5 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_5 != null) {
                        if (!_collectionIdentificationDocuments.containsKey(_tmpKey_5)) {
                            _collectionIdentificationDocuments.put(_tmpKey_5, new ArrayList<IdentificationDocumentEntity>());
                        }
                    }
                }
                // Rewinds so moveToFirst below can reposition on the first row after the key pass
                // has left the cursor past the end.
                _cursor.moveToPosition(-1);
                // All six fetches must complete before the result is built, because the build step
                // only reads the maps.
                fetchAgentContracts(_collectionContract);
                fetchSuperAgents(_collectionSuperAgent);
                fetchFieldAgents(_collectionFieldAgent);
                fetchFieldAgents(_collectionKyaFieldAgent);
                fetchSimNumbers(_collectionSimNumbers);
                fetchIdentificationDocuments(_collectionIdentificationDocuments);
                final AgentWithRelations _result;
                // moveToFirst replaces the second loop: false means no row matched and the method
                // returns null; true builds exactly one wrapper from row 0.
                if (_cursor.moveToFirst()) {
                    final AgentEntity _tmpAgentEntity;
                    // Same 47-column all-NULL check as getAllAgents; a wrapper is returned even
                    // when the entity inside it is null.
                    if (_cursor.isNull(_cursorIndexOfErrors) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfStep) && _cursor.isNull(_cursorIndexOfProfilePhotoUrl) && _cursor.isNull(_cursorIndexOfNationalIdFrontPhotoUrl) && _cursor.isNull(_cursorIndexOfNationalIdBackPhotoUrl) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfCardNumber) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfPin) && _cursor.isNull(_cursorIndexOfNextOfKinRelationship) && _cursor.isNull(_cursorIndexOfNextOfKinFullName) && _cursor.isNull(_cursorIndexOfNextOfKinPhoneNumber) && _cursor.isNull(_cursorIndexOfLevelOfEducation) && _cursor.isNull(_cursorIndexOfReferredBy) && _cursor.isNull(_cursorIndexOfReferredDetail) && _cursor.isNull(_cursorIndexOfAgentName) && _cursor.isNull(_cursorIndexOfNationalId) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfMaritalStatus) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfBusinessType) && _cursor.isNull(_cursorIndexOfOwnerType) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfTransactionCount) && _cursor.isNull(_cursorIndexOfTransactionVolume) && _cursor.isNull(_cursorIndexOfLastLocation) && _cursor.isNull(_cursorIndexOfAppVersion) && _cursor.isNull(_cursorIndexOfLastActiveAt) && _cursor.isNull(_cursorIndexOfCreditScore) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfSuperAgentUuid) && _cursor.isNull(_cursorIndexOfIsVerifiedSuperAgent) && _cursor.isNull(_cursorIndexOfVerifiedAt) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfFieldAgentUuid) && _cursor.isNull(_cursorIndexOfKyaFieldAgentUuid) && _cursor.isNull(_cursorIndexOfIsPrimaryIncome) && _cursor.isNull(_cursorIndexOfFloatManagerBalance) && _cursor.isNull(_cursorIndexOfTradingName) && _cursor.isNull(_cursorIndexOfHasPin) && _cursor.isNull(_cursorIndexOfRawSimNumbers) && _cursor.isNull(_cursorIndexOfAdditionalData)) {
                        _tmpAgentEntity = null;
                    } else {
                        _tmpAgentEntity = new AgentEntity();
                        _tmpAgentEntity.setErrors(ErrorListConverter.parseStringMap(_cursor.getString(_cursorIndexOfErrors)));
                        _tmpAgentEntity.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        _tmpAgentEntity.setStep(_cursor.getInt(_cursorIndexOfStep));
                        final String _tmpProfilePhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfProfilePhotoUrl)) {
                            _tmpProfilePhotoUrl = null;
                        } else {
                            _tmpProfilePhotoUrl = _cursor.getString(_cursorIndexOfProfilePhotoUrl);
                        }
                        _tmpAgentEntity.setProfilePhotoUrl(_tmpProfilePhotoUrl);
                        final String _tmpNationalIdFrontPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfNationalIdFrontPhotoUrl)) {
                            _tmpNationalIdFrontPhotoUrl = null;
                        } else {
                            _tmpNationalIdFrontPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdFrontPhotoUrl);
                        }
                        _tmpAgentEntity.setNationalIdFrontPhotoUrl(_tmpNationalIdFrontPhotoUrl);
                        final String _tmpNationalIdBackPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfNationalIdBackPhotoUrl)) {
                            _tmpNationalIdBackPhotoUrl = null;
                        } else {
                            _tmpNationalIdBackPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdBackPhotoUrl);
                        }
                        _tmpAgentEntity.setNationalIdBackPhotoUrl(_tmpNationalIdBackPhotoUrl);
                        final String _tmpNationality;
                        if (_cursor.isNull(_cursorIndexOfNationality)) {
                            _tmpNationality = null;
                        } else {
                            _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        }
                        _tmpAgentEntity.setNationality(_tmpNationality);
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        _tmpAgentEntity.setCardNumber(_tmpCardNumber);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfBirthday);
                        }
                        _tmpAgentEntity.setBirthday(__dateConverter.toDate(_tmp));
                        final String _tmpEmailAddress;
                        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                            _tmpEmailAddress = null;
                        } else {
                            _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                        }
                        _tmpAgentEntity.setEmailAddress(_tmpEmailAddress);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _tmpAgentEntity.setAddress(_tmpAddress);
                        final String _tmpPin;
                        if (_cursor.isNull(_cursorIndexOfPin)) {
                            _tmpPin = null;
                        } else {
                            _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        }
                        _tmpAgentEntity.setPin(_tmpPin);
                        final String _tmpNextOfKinRelationship;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinRelationship)) {
                            _tmpNextOfKinRelationship = null;
                        } else {
                            _tmpNextOfKinRelationship = _cursor.getString(_cursorIndexOfNextOfKinRelationship);
                        }
                        _tmpAgentEntity.setNextOfKinRelationship(_tmpNextOfKinRelationship);
                        final String _tmpNextOfKinFullName;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinFullName)) {
                            _tmpNextOfKinFullName = null;
                        } else {
                            _tmpNextOfKinFullName = _cursor.getString(_cursorIndexOfNextOfKinFullName);
                        }
                        _tmpAgentEntity.setNextOfKinFullName(_tmpNextOfKinFullName);
                        final String _tmpNextOfKinPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfNextOfKinPhoneNumber)) {
                            _tmpNextOfKinPhoneNumber = null;
                        } else {
                            _tmpNextOfKinPhoneNumber = _cursor.getString(_cursorIndexOfNextOfKinPhoneNumber);
                        }
                        _tmpAgentEntity.setNextOfKinPhoneNumber(_tmpNextOfKinPhoneNumber);
                        final String _tmpLevelOfEducation;
                        if (_cursor.isNull(_cursorIndexOfLevelOfEducation)) {
                            _tmpLevelOfEducation = null;
                        } else {
                            _tmpLevelOfEducation = _cursor.getString(_cursorIndexOfLevelOfEducation);
                        }
                        _tmpAgentEntity.setLevelOfEducation(_tmpLevelOfEducation);
                        final String _tmpReferredBy;
                        if (_cursor.isNull(_cursorIndexOfReferredBy)) {
                            _tmpReferredBy = null;
                        } else {
                            _tmpReferredBy = _cursor.getString(_cursorIndexOfReferredBy);
                        }
                        _tmpAgentEntity.setReferredBy(_tmpReferredBy);
                        final String _tmpReferredDetail;
                        if (_cursor.isNull(_cursorIndexOfReferredDetail)) {
                            _tmpReferredDetail = null;
                        } else {
                            _tmpReferredDetail = _cursor.getString(_cursorIndexOfReferredDetail);
                        }
                        _tmpAgentEntity.setReferredDetail(_tmpReferredDetail);
                        final String _tmpAgentName;
                        if (_cursor.isNull(_cursorIndexOfAgentName)) {
                            _tmpAgentName = null;
                        } else {
                            _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
                        }
                        _tmpAgentEntity.setAgentName(_tmpAgentName);
                        final String _tmpNationalId;
                        if (_cursor.isNull(_cursorIndexOfNationalId)) {
                            _tmpNationalId = null;
                        } else {
                            _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
                        }
                        _tmpAgentEntity.setNationalId(_tmpNationalId);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        _tmpAgentEntity.setGender(_tmpGender);
                        final String _tmpMaritalStatus;
                        if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
                            _tmpMaritalStatus = null;
                        } else {
                            _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
                        }
                        _tmpAgentEntity.setMaritalStatus(_tmpMaritalStatus);
                        _tmpAgentEntity.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        _tmpAgentEntity.setLocation(_tmpLocation);
                        final String _tmpBusinessType;
                        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                            _tmpBusinessType = null;
                        } else {
                            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                        }
                        _tmpAgentEntity.setBusinessType(_tmpBusinessType);
                        final String _tmpOwnerType;
                        if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                            _tmpOwnerType = null;
                        } else {
                            _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
                        }
                        _tmpAgentEntity.setOwnerType(_tmpOwnerType);
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        _tmpAgentEntity.setCountry(_tmpCountry);
                        // As in getAllAgents, both transaction columns come back as floats and
                        // location_id above as a primitive int.
                        _tmpAgentEntity.setTransactionCount(_cursor.getFloat(_cursorIndexOfTransactionCount));
                        _tmpAgentEntity.setTransactionVolume(_cursor.getFloat(_cursorIndexOfTransactionVolume));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLastLocation);
                        _tmpAgentEntity.setLastLocation(LocationConverter.parsePoint(_tmp_1));
                        final String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        _tmpAgentEntity.setAppVersion(_tmpAppVersion);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLastActiveAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfLastActiveAt);
                        }
                        _tmpAgentEntity.setLastActiveAt(__dateConverter.toDate(_tmp_2));
                        _tmpAgentEntity.setCreditScore(_cursor.getFloat(_cursorIndexOfCreditScore));
                        final boolean _tmpIsVerified;
                        _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                        _tmpAgentEntity.setVerified(_tmpIsVerified);
                        final String _tmpSuperAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                            _tmpSuperAgentUuid = null;
                        } else {
                            _tmpSuperAgentUuid = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                        }
                        _tmpAgentEntity.setSuperAgentUuid(_tmpSuperAgentUuid);
                        final boolean _tmpIsVerifiedSuperAgent;
                        _tmpIsVerifiedSuperAgent = _cursor.getInt(_cursorIndexOfIsVerifiedSuperAgent) != 0;
                        _tmpAgentEntity.setVerifiedSuperAgent(_tmpIsVerifiedSuperAgent);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfVerifiedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfVerifiedAt);
                        }
                        _tmpAgentEntity.setVerifiedAt(__dateConverter.toDate(_tmp_3));
                        final Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpAgentEntity.setCreatedAt(__dateConverter.toDate(_tmp_4));
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _tmpAgentEntity.setUpdatedAt(__dateConverter.toDate(_tmp_5));
                        final String _tmpFieldAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                            _tmpFieldAgentUuid = null;
                        } else {
                            _tmpFieldAgentUuid = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                        }
                        _tmpAgentEntity.setFieldAgentUuid(_tmpFieldAgentUuid);
                        final String _tmpKyaFieldAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                            _tmpKyaFieldAgentUuid = null;
                        } else {
                            _tmpKyaFieldAgentUuid = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                        }
                        _tmpAgentEntity.setKyaFieldAgentUuid(_tmpKyaFieldAgentUuid);
                        final boolean _tmpIsPrimaryIncome;
                        _tmpIsPrimaryIncome = _cursor.getInt(_cursorIndexOfIsPrimaryIncome) != 0;
                        _tmpAgentEntity.setPrimaryIncome(_tmpIsPrimaryIncome);
                        final Double _tmpFloatManagerBalance;
                        if (_cursor.isNull(_cursorIndexOfFloatManagerBalance)) {
                            _tmpFloatManagerBalance = null;
                        } else {
                            _tmpFloatManagerBalance = _cursor.getDouble(_cursorIndexOfFloatManagerBalance);
                        }
                        _tmpAgentEntity.setFloatManagerBalance(_tmpFloatManagerBalance);
                        final String _tmpTradingName;
                        if (_cursor.isNull(_cursorIndexOfTradingName)) {
                            _tmpTradingName = null;
                        } else {
                            _tmpTradingName = _cursor.getString(_cursorIndexOfTradingName);
                        }
                        _tmpAgentEntity.setTradingName(_tmpTradingName);
                        final boolean _tmpHasPin;
                        _tmpHasPin = _cursor.getInt(_cursorIndexOfHasPin) != 0;
                        _tmpAgentEntity.setHasPin(_tmpHasPin);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfRawSimNumbers)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfRawSimNumbers);
                        }
                        // raw_sim_numbers and additionalData are parsed by the same DateConverter
                        // instance used for the timestamps.
                        _tmpAgentEntity.setRawSimNumbers(__dateConverter.parseStringList(_tmp_6));
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalData);
                        }
                        _tmpAgentEntity.setAdditionalData(__dateConverter.parseMap(_tmp_7));
                    }
                    // The relation values are looked up with the same keys the key pass put into
                    // each map.
                    final AgentContractEntity _tmpContractCollection;
                    final String _tmpKey_6;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_6 = null;
                    } else {
                        _tmpKey_6 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_6 != null) {
                        _tmpContractCollection = _collectionContract.get(_tmpKey_6);
                    } else {
                        _tmpContractCollection = null;
                    }
                    final AgentEntity _tmpSuperAgentCollection;
                    final String _tmpKey_7;
                    if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                        _tmpKey_7 = null;
                    } else {
                        _tmpKey_7 = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                    }
                    if (_tmpKey_7 != null) {
                        _tmpSuperAgentCollection = _collectionSuperAgent.get(_tmpKey_7);
                    } else {
                        _tmpSuperAgentCollection = null;
                    }
                    final FieldAgentEntity _tmpFieldAgentCollection;
                    final String _tmpKey_8;
                    if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                        _tmpKey_8 = null;
                    } else {
                        _tmpKey_8 = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                    }
                    if (_tmpKey_8 != null) {
                        _tmpFieldAgentCollection = _collectionFieldAgent.get(_tmpKey_8);
                    } else {
                        _tmpFieldAgentCollection = null;
                    }
                    final FieldAgentEntity _tmpKyaFieldAgentCollection;
                    final String _tmpKey_9;
                    if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                        _tmpKey_9 = null;
                    } else {
                        _tmpKey_9 = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                    }
                    if (_tmpKey_9 != null) {
                        _tmpKyaFieldAgentCollection = _collectionKyaFieldAgent.get(_tmpKey_9);
                    } else {
                        _tmpKyaFieldAgentCollection = null;
                    }
                    final ArrayList<SimNumberEntity> _tmpSimNumbersCollection;
                    final String _tmpKey_10;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_10 = null;
                    } else {
                        _tmpKey_10 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_10 != null) {
                        // The SIM and document lists come from the maps; a NULL uuid gets fresh
                        // empty lists so neither field is null.
                        _tmpSimNumbersCollection = _collectionSimNumbers.get(_tmpKey_10);
                    } else {
                        _tmpSimNumbersCollection = new ArrayList<SimNumberEntity>();
                    }
                    final ArrayList<IdentificationDocumentEntity> _tmpIdentificationDocumentsCollection;
                    final String _tmpKey_11;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_11 = null;
                    } else {
                        _tmpKey_11 = _cursor.getString(_cursorIndexOfUuid);
                    }
                    if (_tmpKey_11 != null) {
                        _tmpIdentificationDocumentsCollection = _collectionIdentificationDocuments.get(_tmpKey_11);
                    } else {
                        _tmpIdentificationDocumentsCollection = new ArrayList<IdentificationDocumentEntity>();
                    }
                    // Only created when a row exists; the no-row branch leaves the result null
                    // instead.
                    _result = new AgentWithRelations();
                    _result.agentEntity = _tmpAgentEntity;
                    _result.contract = _tmpContractCollection;
                    _result.superAgent = _tmpSuperAgentCollection;
                    _result.fieldAgent = _tmpFieldAgentCollection;
                    _result.kyaFieldAgent = _tmpKyaFieldAgentCollection;
                    _result.simNumbers = _tmpSimNumbersCollection;
                    _result.identificationDocuments = _tmpIdentificationDocumentsCollection;
                } else {
                    _result = null;
                }
                // Reached for both outcomes, so a lookup that finds nothing still ends its
                // transaction normally and returns null.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Observable form of getAgentWithRelations. The LiveData reruns the lookup whenever any of the
     * five listed tables is invalidated, which covers the agent row and every table its relations
     * are read from.
     */
    @Override
    public LiveData<AgentWithRelations> observeAgentWithRelations(final String agentUuid) {
        final String _sql = "SELECT * FROM agents WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, agentUuid);
        // true runs each computation inside a transaction, so the observable path keeps the same
        // single-state read as the blocking method. Leaving a table out of this list would stop
        // changes to that relation from refreshing the LiveData.
        return __db.getInvalidationTracker().createLiveData(new String[] {"agent_contracts",
                "agents",
                "field_agents",
                "sim_numbers",
                "identification_documents"}, true, new AgentWithRelationsCallable(this,_statement));
    }

    /**
     * Returns the uuid of every row in agents, in the order the database returns them, without the
     * local_changes filter getAllAgents uses.
     */
    @Override
    public ArrayList<String> getAllAgentIds() {
        final String _sql = "SELECT uuid FROM agents";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // false: the cursor is read in a single forward pass, so no copy is requested.
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // Capacity preset to the row count; an empty table yields an empty list, not null.
                final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // Index 0 is used directly because uuid is the only selected column.
                    _result.add(_cursor.getString(0));
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills a map keyed by agent uuid with the agent_contracts row whose agent_uuid equals each
     * key, writing into the map in place. Keys with no contract row keep the value they already
     * had, which the read paths seed as null.
     */
    public final void fetchAgentContracts(
            @NonNull final ArrayMap<String, AgentContractEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set means no agent supplied a uuid, so no query is built or run.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999, so larger maps go to RelationUtil,
        // which splits them into smaller maps, calls this method on each, and copies the results
        // back. For 2,500 keys that is three calls of 999, 999 and 502 keys.
        if (_map.size() > 999) {
            // false marks a one-to-one relation, where each key maps to a single entity rather
            // than a list.
            RelationUtil.recursiveFetchArrayMap(_map, false, map -> {
                fetchAgentContracts(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // The columns are named in a fixed order so the cursor indexes below can be constants;
        // adding or reordering a column here means renumbering those constants.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uuid`,`agent_uuid`,`status`,`signature_url`,`witness_name`,`witness_signature_url`,`fraud_reason`,`friend_at_organization`,`politically_exposed_person`,`comment` FROM `agent_contracts` WHERE `agent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key; the leading 0 counts arguments outside the IN list, of which
        // there are none.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's key order; result rows are matched back by key, so their
        // order does not need to line up with it.
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Runs inside whatever transaction the caller opened; this method starts none of its own.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Uses the non-throwing lookup, so a missing agent_uuid column returns -1 and the
            // method exits with the map unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agent_uuid");
            if (_itemKeyIndex == -1) {
                // The return sits inside try, so the finally block still closes the cursor.
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfAgentUuid = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfSignatureUrl = 3;
            final int _cursorIndexOfWitnessName = 4;
            final int _cursorIndexOfWitnessSignatureUrl = 5;
            final int _cursorIndexOfFraudReason = 6;
            final int _cursorIndexOfFriendAtOrganization = 7;
            final int _cursorIndexOfPoliticallyExposedPerson = 8;
            final int _cursorIndexOfComment = 9;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose agent_uuid is not one of the requested keys are skipped.
                if (_map.containsKey(_tmpKey)) {
                    final AgentContractEntity _item_1;
                    _item_1 = new AgentContractEntity();
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    _item_1.setUuid(_tmpUuid);
                    final String _tmpAgentUuid;
                    _tmpAgentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                    _item_1.setAgentUuid(_tmpAgentUuid);
                    final String _tmpStatus;
                    if (_cursor.isNull(_cursorIndexOfStatus)) {
                        _tmpStatus = null;
                    } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    }
                    _item_1.setStatus(_tmpStatus);
                    final String _tmpSignatureUrl;
                    if (_cursor.isNull(_cursorIndexOfSignatureUrl)) {
                        _tmpSignatureUrl = null;
                    } else {
                        _tmpSignatureUrl = _cursor.getString(_cursorIndexOfSignatureUrl);
                    }
                    _item_1.setSignatureUrl(_tmpSignatureUrl);
                    final String _tmpWitnessName;
                    if (_cursor.isNull(_cursorIndexOfWitnessName)) {
                        _tmpWitnessName = null;
                    } else {
                        _tmpWitnessName = _cursor.getString(_cursorIndexOfWitnessName);
                    }
                    _item_1.setWitnessName(_tmpWitnessName);
                    final String _tmpWitnessSignatureUrl;
                    if (_cursor.isNull(_cursorIndexOfWitnessSignatureUrl)) {
                        _tmpWitnessSignatureUrl = null;
                    } else {
                        _tmpWitnessSignatureUrl = _cursor.getString(_cursorIndexOfWitnessSignatureUrl);
                    }
                    _item_1.setWitnessSignatureUrl(_tmpWitnessSignatureUrl);
                    final String _tmpFraudReason;
                    if (_cursor.isNull(_cursorIndexOfFraudReason)) {
                        _tmpFraudReason = null;
                    } else {
                        _tmpFraudReason = _cursor.getString(_cursorIndexOfFraudReason);
                    }
                    _item_1.setFraudReason(_tmpFraudReason);
                    final String _tmpFriendAtOrganization;
                    if (_cursor.isNull(_cursorIndexOfFriendAtOrganization)) {
                        _tmpFriendAtOrganization = null;
                    } else {
                        _tmpFriendAtOrganization = _cursor.getString(_cursorIndexOfFriendAtOrganization);
                    }
                    _item_1.setFriendAtOrganization(_tmpFriendAtOrganization);
                    final String _tmpPoliticallyExposedPerson;
                    if (_cursor.isNull(_cursorIndexOfPoliticallyExposedPerson)) {
                        _tmpPoliticallyExposedPerson = null;
                    } else {
                        _tmpPoliticallyExposedPerson = _cursor.getString(_cursorIndexOfPoliticallyExposedPerson);
                    }
                    _item_1.setPoliticallyExposedPerson(_tmpPoliticallyExposedPerson);
                    final String _tmpComment;
                    if (_cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null;
                    } else {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    }
                    _item_1.setComment(_tmpComment);
                    // put overwrites, so when several contract rows share one agent_uuid the last
                    // one the cursor returns is kept: rows c1 then c2 for agent A leave A mapped
                    // to c2.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return above.
            _cursor.close();
        }
    }

    /**
     * Fills a map keyed by super_agent_uuid values with the agents row whose uuid equals each key.
     * The loaded super agents are plain entities; their own relations are not fetched.
     */
    public final void fetchSuperAgents(
            @NonNull final ArrayMap<String, AgentEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same 999-key split as fetchAgentContracts; the callback calls this method again on each
        // smaller map.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, map -> {
                fetchSuperAgents(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // All 47 agents columns are listed in the same order as the constant indexes 0 to 46
        // below, so the list and the constants must change together.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `errors`,`uuid`,`step`,`profile_photo_url`,`national_id_front_photo`,`national_id_back_photo`,`nationality`,`card_number`,`birthday`,`email_address`,`address`,`pin`,`next_of_kin_relationship`,`next_of_kin_full_name`,`next_of_kin_phone_number`,`level_of_education`,`referred_by`,`referred_detail`,`agent_name`,`national_id`,`gender`,`marital_status`,`location_id`,`location`,`business_type`,`owner_type`,`country`,`transaction_count`,`transaction_volume`,`last_location`,`app_version`,`last_active_at`,`credit_score`,`is_verified`,`super_agent_uuid`,`is_verified_super_agent`,`verified_at`,`created_at`,`updated_at`,`field_agent_uuid`,`kya_field_agent_uuid`,`is_primary_income`,`float_manager_balance`,`trading_name`,`has_pin`,`raw_sim_numbers`,`additionalData` FROM `agents` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // The key column here is uuid, so each row is matched to the map key equal to its own
            // uuid.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Constant indexes follow the SELECT list; uuid is at position 1, the same column the
            // name lookup above finds.
            final int _cursorIndexOfErrors = 0;
            final int _cursorIndexOfUuid = 1;
            final int _cursorIndexOfStep = 2;
            final int _cursorIndexOfProfilePhotoUrl = 3;
            final int _cursorIndexOfNationalIdFrontPhotoUrl = 4;
            final int _cursorIndexOfNationalIdBackPhotoUrl = 5;
            final int _cursorIndexOfNationality = 6;
            final int _cursorIndexOfCardNumber = 7;
            final int _cursorIndexOfBirthday = 8;
            final int _cursorIndexOfEmailAddress = 9;
            final int _cursorIndexOfAddress = 10;
            final int _cursorIndexOfPin = 11;
            final int _cursorIndexOfNextOfKinRelationship = 12;
            final int _cursorIndexOfNextOfKinFullName = 13;
            final int _cursorIndexOfNextOfKinPhoneNumber = 14;
            final int _cursorIndexOfLevelOfEducation = 15;
            final int _cursorIndexOfReferredBy = 16;
            final int _cursorIndexOfReferredDetail = 17;
            final int _cursorIndexOfAgentName = 18;
            final int _cursorIndexOfNationalId = 19;
            final int _cursorIndexOfGender = 20;
            final int _cursorIndexOfMaritalStatus = 21;
            final int _cursorIndexOfLocationId = 22;
            final int _cursorIndexOfLocation = 23;
            final int _cursorIndexOfBusinessType = 24;
            final int _cursorIndexOfOwnerType = 25;
            final int _cursorIndexOfCountry = 26;
            final int _cursorIndexOfTransactionCount = 27;
            final int _cursorIndexOfTransactionVolume = 28;
            final int _cursorIndexOfLastLocation = 29;
            final int _cursorIndexOfAppVersion = 30;
            final int _cursorIndexOfLastActiveAt = 31;
            final int _cursorIndexOfCreditScore = 32;
            final int _cursorIndexOfIsVerified = 33;
            final int _cursorIndexOfSuperAgentUuid = 34;
            final int _cursorIndexOfIsVerifiedSuperAgent = 35;
            final int _cursorIndexOfVerifiedAt = 36;
            final int _cursorIndexOfCreatedAt = 37;
            final int _cursorIndexOfUpdatedAt = 38;
            final int _cursorIndexOfFieldAgentUuid = 39;
            final int _cursorIndexOfKyaFieldAgentUuid = 40;
            final int _cursorIndexOfIsPrimaryIncome = 41;
            final int _cursorIndexOfFloatManagerBalance = 42;
            final int _cursorIndexOfTradingName = 43;
            final int _cursorIndexOfHasPin = 44;
            final int _cursorIndexOfRawSimNumbers = 45;
            final int _cursorIndexOfAdditionalData = 46;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Unlike the main queries, there is no all-NULL check: every matching row produces
                // an entity.
                if (_map.containsKey(_tmpKey)) {
                    final AgentEntity _item_1;
                    _item_1 = new AgentEntity();
                    _item_1.setErrors(ErrorListConverter.parseStringMap(_cursor.getString(_cursorIndexOfErrors)));
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    _item_1.setUuid(_tmpUuid);
                    // Primitive columns such as step, location_id, the float columns and the flags
                    // are read into locals with no null branch, the same values the main queries
                    // set directly.
                    final int _tmpStep;
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                    _item_1.setStep(_tmpStep);
                    final String _tmpProfilePhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfProfilePhotoUrl)) {
                        _tmpProfilePhotoUrl = null;
                    } else {
                        _tmpProfilePhotoUrl = _cursor.getString(_cursorIndexOfProfilePhotoUrl);
                    }
                    _item_1.setProfilePhotoUrl(_tmpProfilePhotoUrl);
                    final String _tmpNationalIdFrontPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfNationalIdFrontPhotoUrl)) {
                        _tmpNationalIdFrontPhotoUrl = null;
                    } else {
                        _tmpNationalIdFrontPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdFrontPhotoUrl);
                    }
                    _item_1.setNationalIdFrontPhotoUrl(_tmpNationalIdFrontPhotoUrl);
                    final String _tmpNationalIdBackPhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfNationalIdBackPhotoUrl)) {
                        _tmpNationalIdBackPhotoUrl = null;
                    } else {
                        _tmpNationalIdBackPhotoUrl = _cursor.getString(_cursorIndexOfNationalIdBackPhotoUrl);
                    }
                    _item_1.setNationalIdBackPhotoUrl(_tmpNationalIdBackPhotoUrl);
                    final String _tmpNationality;
                    if (_cursor.isNull(_cursorIndexOfNationality)) {
                        _tmpNationality = null;
                    } else {
                        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                    }
                    _item_1.setNationality(_tmpNationality);
                    final String _tmpCardNumber;
                    if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                        _tmpCardNumber = null;
                    } else {
                        _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                    }
                    _item_1.setCardNumber(_tmpCardNumber);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfBirthday)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfBirthday);
                    }
                    _item_1.setBirthday(__dateConverter.toDate(_tmp));
                    final String _tmpEmailAddress;
                    if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                        _tmpEmailAddress = null;
                    } else {
                        _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                    }
                    _item_1.setEmailAddress(_tmpEmailAddress);
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    _item_1.setAddress(_tmpAddress);
                    final String _tmpPin;
                    if (_cursor.isNull(_cursorIndexOfPin)) {
                        _tmpPin = null;
                    } else {
                        _tmpPin = _cursor.getString(_cursorIndexOfPin);
                    }
                    _item_1.setPin(_tmpPin);
                    final String _tmpNextOfKinRelationship;
                    if (_cursor.isNull(_cursorIndexOfNextOfKinRelationship)) {
                        _tmpNextOfKinRelationship = null;
                    } else {
                        _tmpNextOfKinRelationship = _cursor.getString(_cursorIndexOfNextOfKinRelationship);
                    }
                    _item_1.setNextOfKinRelationship(_tmpNextOfKinRelationship);
                    final String _tmpNextOfKinFullName;
                    if (_cursor.isNull(_cursorIndexOfNextOfKinFullName)) {
                        _tmpNextOfKinFullName = null;
                    } else {
                        _tmpNextOfKinFullName = _cursor.getString(_cursorIndexOfNextOfKinFullName);
                    }
                    _item_1.setNextOfKinFullName(_tmpNextOfKinFullName);
                    final String _tmpNextOfKinPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfNextOfKinPhoneNumber)) {
                        _tmpNextOfKinPhoneNumber = null;
                    } else {
                        _tmpNextOfKinPhoneNumber = _cursor.getString(_cursorIndexOfNextOfKinPhoneNumber);
                    }
                    _item_1.setNextOfKinPhoneNumber(_tmpNextOfKinPhoneNumber);
                    final String _tmpLevelOfEducation;
                    if (_cursor.isNull(_cursorIndexOfLevelOfEducation)) {
                        _tmpLevelOfEducation = null;
                    } else {
                        _tmpLevelOfEducation = _cursor.getString(_cursorIndexOfLevelOfEducation);
                    }
                    _item_1.setLevelOfEducation(_tmpLevelOfEducation);
                    final String _tmpReferredBy;
                    if (_cursor.isNull(_cursorIndexOfReferredBy)) {
                        _tmpReferredBy = null;
                    } else {
                        _tmpReferredBy = _cursor.getString(_cursorIndexOfReferredBy);
                    }
                    _item_1.setReferredBy(_tmpReferredBy);
                    final String _tmpReferredDetail;
                    if (_cursor.isNull(_cursorIndexOfReferredDetail)) {
                        _tmpReferredDetail = null;
                    } else {
                        _tmpReferredDetail = _cursor.getString(_cursorIndexOfReferredDetail);
                    }
                    _item_1.setReferredDetail(_tmpReferredDetail);
                    final String _tmpAgentName;
                    if (_cursor.isNull(_cursorIndexOfAgentName)) {
                        _tmpAgentName = null;
                    } else {
                        _tmpAgentName = _cursor.getString(_cursorIndexOfAgentName);
                    }
                    _item_1.setAgentName(_tmpAgentName);
                    final String _tmpNationalId;
                    if (_cursor.isNull(_cursorIndexOfNationalId)) {
                        _tmpNationalId = null;
                    } else {
                        _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
                    }
                    _item_1.setNationalId(_tmpNationalId);
                    final String _tmpGender;
                    if (_cursor.isNull(_cursorIndexOfGender)) {
                        _tmpGender = null;
                    } else {
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                    }
                    _item_1.setGender(_tmpGender);
                    final String _tmpMaritalStatus;
                    if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
                        _tmpMaritalStatus = null;
                    } else {
                        _tmpMaritalStatus = _cursor.getString(_cursorIndexOfMaritalStatus);
                    }
                    _item_1.setMaritalStatus(_tmpMaritalStatus);
                    final int _tmpLocationId;
                    _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
                    _item_1.setLocationId(_tmpLocationId);
                    final String _tmpLocation;
                    if (_cursor.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                    }
                    _item_1.setLocation(_tmpLocation);
                    final String _tmpBusinessType;
                    if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                        _tmpBusinessType = null;
                    } else {
                        _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                    }
                    _item_1.setBusinessType(_tmpBusinessType);
                    final String _tmpOwnerType;
                    if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                        _tmpOwnerType = null;
                    } else {
                        _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
                    }
                    _item_1.setOwnerType(_tmpOwnerType);
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                    }
                    _item_1.setCountry(_tmpCountry);
                    final float _tmpTransactionCount;
                    _tmpTransactionCount = _cursor.getFloat(_cursorIndexOfTransactionCount);
                    _item_1.setTransactionCount(_tmpTransactionCount);
                    final float _tmpTransactionVolume;
                    _tmpTransactionVolume = _cursor.getFloat(_cursorIndexOfTransactionVolume);
                    _item_1.setTransactionVolume(_tmpTransactionVolume);
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastLocation);
                    _item_1.setLastLocation(LocationConverter.parsePoint(_tmp_1));
                    final String _tmpAppVersion;
                    if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                        _tmpAppVersion = null;
                    } else {
                        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                    }
                    _item_1.setAppVersion(_tmpAppVersion);
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfLastActiveAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfLastActiveAt);
                    }
                    _item_1.setLastActiveAt(__dateConverter.toDate(_tmp_2));
                    final float _tmpCreditScore;
                    _tmpCreditScore = _cursor.getFloat(_cursorIndexOfCreditScore);
                    _item_1.setCreditScore(_tmpCreditScore);
                    final boolean _tmpIsVerified;
                    // Flags decode with != 0 here too, so 1 gives true and 0 gives false.
                    _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                    _item_1.setVerified(_tmpIsVerified);
                    final String _tmpSuperAgentUuid;
                    if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
                        _tmpSuperAgentUuid = null;
                    } else {
                        _tmpSuperAgentUuid = _cursor.getString(_cursorIndexOfSuperAgentUuid);
                    }
                    _item_1.setSuperAgentUuid(_tmpSuperAgentUuid);
                    final boolean _tmpIsVerifiedSuperAgent;
                    _tmpIsVerifiedSuperAgent = _cursor.getInt(_cursorIndexOfIsVerifiedSuperAgent) != 0;
                    _item_1.setVerifiedSuperAgent(_tmpIsVerifiedSuperAgent);
                    final Long _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfVerifiedAt)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(_cursorIndexOfVerifiedAt);
                    }
                    _item_1.setVerifiedAt(__dateConverter.toDate(_tmp_3));
                    final Long _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item_1.setCreatedAt(__dateConverter.toDate(_tmp_4));
                    final Long _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item_1.setUpdatedAt(__dateConverter.toDate(_tmp_5));
                    final String _tmpFieldAgentUuid;
                    if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                        _tmpFieldAgentUuid = null;
                    } else {
                        _tmpFieldAgentUuid = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                    }
                    _item_1.setFieldAgentUuid(_tmpFieldAgentUuid);
                    final String _tmpKyaFieldAgentUuid;
                    if (_cursor.isNull(_cursorIndexOfKyaFieldAgentUuid)) {
                        _tmpKyaFieldAgentUuid = null;
                    } else {
                        _tmpKyaFieldAgentUuid = _cursor.getString(_cursorIndexOfKyaFieldAgentUuid);
                    }
                    _item_1.setKyaFieldAgentUuid(_tmpKyaFieldAgentUuid);
                    final boolean _tmpIsPrimaryIncome;
                    _tmpIsPrimaryIncome = _cursor.getInt(_cursorIndexOfIsPrimaryIncome) != 0;
                    _item_1.setPrimaryIncome(_tmpIsPrimaryIncome);
                    final Double _tmpFloatManagerBalance;
                    if (_cursor.isNull(_cursorIndexOfFloatManagerBalance)) {
                        _tmpFloatManagerBalance = null;
                    } else {
                        _tmpFloatManagerBalance = _cursor.getDouble(_cursorIndexOfFloatManagerBalance);
                    }
                    _item_1.setFloatManagerBalance(_tmpFloatManagerBalance);
                    final String _tmpTradingName;
                    if (_cursor.isNull(_cursorIndexOfTradingName)) {
                        _tmpTradingName = null;
                    } else {
                        _tmpTradingName = _cursor.getString(_cursorIndexOfTradingName);
                    }
                    _item_1.setTradingName(_tmpTradingName);
                    final boolean _tmpHasPin;
                    _tmpHasPin = _cursor.getInt(_cursorIndexOfHasPin) != 0;
                    _item_1.setHasPin(_tmpHasPin);
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfRawSimNumbers)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfRawSimNumbers);
                    }
                    // Uses the same converter instance and parsing as the main queries, so a super
                    // agent's raw SIM list and extra data decode identically.
                    _item_1.setRawSimNumbers(__dateConverter.parseStringList(_tmp_6));
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfAdditionalData);
                    }
                    _item_1.setAdditionalData(__dateConverter.parseMap(_tmp_7));
                    // Stored under the key it matched; if two rows had the same uuid, the later
                    // one would replace the earlier.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map keyed by field agent uuid with the matching field_agents row. The read paths
     * call it twice, once for field_agent_uuid keys and once for kya_field_agent_uuid keys, each
     * time on its own map.
     */
    public final void fetchFieldAgents(
            @NonNull final ArrayMap<String, FieldAgentEntity> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same 999-key split; each smaller map is passed back into this method and its values
        // copied into the original map.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, map -> {
                fetchFieldAgents(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Twelve columns in a fixed order matching the constant indexes 0 to 11 below.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uuid`,`name`,`phone_number`,`is_active`,`created_at`,`updated_at`,`profile_photo_url`,`distance`,`estimated_arrival`,`cash_level`,`float_manager_cash_balance`,`position_id` FROM `field_agents` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Matches rows by their own uuid; a missing uuid column returns -1 and the map is left
            // unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfPhoneNumber = 2;
            final int _cursorIndexOfIsActive = 3;
            final int _cursorIndexOfCreatedAt = 4;
            final int _cursorIndexOfUpdatedAt = 5;
            final int _cursorIndexOfProfilePhotoUrl = 6;
            final int _cursorIndexOfDistance = 7;
            final int _cursorIndexOfEstimatedArrival = 8;
            final int _cursorIndexOfCashLevel = 9;
            final int _cursorIndexOfFloatManagerCashBalance = 10;
            final int _cursorIndexOfPositionId = 11;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FieldAgentEntity _item_1;
                    _item_1 = new FieldAgentEntity();
                    final String _tmpUuid;
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    _item_1.setUuid(_tmpUuid);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    _item_1.setName(_tmpName);
                    final String _tmpPhoneNumber;
                    if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null;
                    } else {
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                    }
                    _item_1.setPhoneNumber(_tmpPhoneNumber);
                    final boolean _tmpIsActive;
                    // is_active uses the same integer-to-boolean rule: any nonzero value is true.
                    _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                    _item_1.setActive(_tmpIsActive);
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    _item_1.setCreatedAt(__dateConverter.toDate(_tmp));
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    _item_1.setUpdatedAt(__dateConverter.toDate(_tmp_1));
                    final String _tmpProfilePhotoUrl;
                    if (_cursor.isNull(_cursorIndexOfProfilePhotoUrl)) {
                        _tmpProfilePhotoUrl = null;
                    } else {
                        _tmpProfilePhotoUrl = _cursor.getString(_cursorIndexOfProfilePhotoUrl);
                    }
                    _item_1.setProfilePhotoUrl(_tmpProfilePhotoUrl);
                    // distance and float_manager_cash_balance are primitive doubles and
                    // position_id a primitive int, each read with no null branch.
                    final double _tmpDistance;
                    _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                    _item_1.setDistance(_tmpDistance);
                    final String _tmpEstimatedArrival;
                    if (_cursor.isNull(_cursorIndexOfEstimatedArrival)) {
                        _tmpEstimatedArrival = null;
                    } else {
                        _tmpEstimatedArrival = _cursor.getString(_cursorIndexOfEstimatedArrival);
                    }
                    _item_1.setEstimatedArrival(_tmpEstimatedArrival);
                    final String _tmpCashLevel;
                    if (_cursor.isNull(_cursorIndexOfCashLevel)) {
                        _tmpCashLevel = null;
                    } else {
                        _tmpCashLevel = _cursor.getString(_cursorIndexOfCashLevel);
                    }
                    _item_1.setCashLevel(_tmpCashLevel);
                    final double _tmpFloatManagerCashBalance;
                    _tmpFloatManagerCashBalance = _cursor.getDouble(_cursorIndexOfFloatManagerCashBalance);
                    _item_1.setFloatManagerCashBalance(_tmpFloatManagerCashBalance);
                    final int _tmpPositionId;
                    _tmpPositionId = _cursor.getInt(_cursorIndexOfPositionId);
                    _item_1.setPositionId(_tmpPositionId);
                    // The entity is stored under the field agent uuid, replacing the null the
                    // caller seeded.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends identification_documents rows to the list of the agent whose uuid equals each row's
     * agent_uuid. Lists must already exist in the map, as the key pass of the read methods
     * ensures; a key without a list gets nothing.
     */
    public final void fetchIdentificationDocuments(
            @NonNull final ArrayMap<String, ArrayList<IdentificationDocumentEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true marks a list relation. Each chunk is handled by an AgentCallbackAdapter built
            // with this DAO, where the other fetch methods pass a lambda that calls themselves.
            RelationUtil.recursiveFetchArrayMap(_map, true, new AgentCallbackAdapter(this));
            return;
        }
        // Fifteen columns in a fixed order matching the constant indexes 0 to 14 below; idNumber
        // is camel case in the table, unlike the other names.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uuid`,`agent_uuid`,`name`,`idNumber`,`location`,`type`,`gender`,`comment`,`is_verified`,`front_photo`,`back_photo`,`birthday`,`issued_date`,`expiry_date`,`created_at` FROM `identification_documents` WHERE `agent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Rows are grouped by agent_uuid; a missing column returns -1 and every list stays as
            // it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfAgentUuid = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfIdNumber = 3;
            final int _cursorIndexOfLocation = 4;
            final int _cursorIndexOfType = 5;
            final int _cursorIndexOfGender = 6;
            final int _cursorIndexOfComment = 7;
            final int _cursorIndexOfIsVerified = 8;
            final int _cursorIndexOfFrontPhotoUrl = 9;
            final int _cursorIndexOfBackPhotoUrl = 10;
            final int _cursorIndexOfBirthday = 11;
            final int _cursorIndexOfIssuedDate = 12;
            final int _cursorIndexOfExpiryDate = 13;
            final int _cursorIndexOfCreatedAt = 14;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // agent_uuid can be NULL in this table; such a row has no key and is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    // get returns null for an agent_uuid that was not requested, which skips the
                    // row. A found list is appended to, so one agent collects all its documents in
                    // cursor order.
                    final ArrayList<IdentificationDocumentEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final IdentificationDocumentEntity _item_1;
                        _item_1 = new IdentificationDocumentEntity();
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item_1.setUuid(_tmpUuid);
                        final String _tmpAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
                            _tmpAgentUuid = null;
                        } else {
                            _tmpAgentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                        }
                        _item_1.setAgentUuid(_tmpAgentUuid);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final String _tmpIdNumber;
                        if (_cursor.isNull(_cursorIndexOfIdNumber)) {
                            _tmpIdNumber = null;
                        } else {
                            _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
                        }
                        _item_1.setIdNumber(_tmpIdNumber);
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        _item_1.setLocation(_tmpLocation);
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item_1.setType(_tmpType);
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        _item_1.setGender(_tmpGender);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item_1.setComment(_tmpComment);
                        final boolean _tmpIsVerified;
                        // is_verified decodes with != 0, so 1 gives true and 0 gives false.
                        _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                        _item_1.setVerified(_tmpIsVerified);
                        final String _tmpFrontPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfFrontPhotoUrl)) {
                            _tmpFrontPhotoUrl = null;
                        } else {
                            _tmpFrontPhotoUrl = _cursor.getString(_cursorIndexOfFrontPhotoUrl);
                        }
                        _item_1.setFrontPhotoUrl(_tmpFrontPhotoUrl);
                        final String _tmpBackPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfBackPhotoUrl)) {
                            _tmpBackPhotoUrl = null;
                        } else {
                            _tmpBackPhotoUrl = _cursor.getString(_cursorIndexOfBackPhotoUrl);
                        }
                        _item_1.setBackPhotoUrl(_tmpBackPhotoUrl);
                        // birthday, issued_date, expiry_date and created_at are all read as Long
                        // and decoded by the shared converter, with NULL passed on as null.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfBirthday);
                        }
                        _item_1.setBirthday(__dateConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIssuedDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfIssuedDate);
                        }
                        _item_1.setIssuedDate(__dateConverter.toDate(_tmp_1));
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfExpiryDate);
                        }
                        _item_1.setExpiryDate(__dateConverter.toDate(_tmp_2));
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(__dateConverter.toDate(_tmp_3));
                        // add, not put: this list is the same object the caller later attaches to
                        // the wrapper, so no copy back is needed when there are 999 keys or fewer.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends sim_numbers rows to the seeded list of the agent whose uuid equals each row's
     * agent_uuid, in the same way as fetchIdentificationDocuments.
     */
    public final void fetchSimNumbers(
            @NonNull final ArrayMap<String, ArrayList<SimNumberEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true marks a list relation; each chunk of at most 999 keys is passed back into this
            // method.
            RelationUtil.recursiveFetchArrayMap(_map, true, map -> {
                fetchSimNumbers(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Seventeen columns in a fixed order matching the constant indexes 0 to 16 below.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uuid`,`user_uuid`,`phone_number`,`balance`,`category`,`agent_id`,`line_name`,`agent_uuid`,`is_verified`,`wallet_id`,`is_agent_id_correct`,`field_agent_uuid`,`currency`,`is_transaction_eligible`,`verified_at`,`created_at`,`updated_at` FROM `sim_numbers` WHERE `agent_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false);
        try {
            // Grouped by agent_uuid; a missing column returns -1 and the lists stay as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "agent_uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUuid = 0;
            final int _cursorIndexOfUserUuid = 1;
            final int _cursorIndexOfPhoneNumber = 2;
            final int _cursorIndexOfBalance = 3;
            final int _cursorIndexOfCategory = 4;
            final int _cursorIndexOfAgentId = 5;
            final int _cursorIndexOfLineName = 6;
            final int _cursorIndexOfAgentUuid = 7;
            final int _cursorIndexOfIsVerified = 8;
            final int _cursorIndexOfWalletId = 9;
            final int _cursorIndexOfIsAgentIdCorrect = 10;
            final int _cursorIndexOfFieldAgentUuid = 11;
            final int _cursorIndexOfCurrency = 12;
            final int _cursorIndexOfIsTransactionEligible = 13;
            final int _cursorIndexOfVerifiedAt = 14;
            final int _cursorIndexOfCreatedAt = 15;
            final int _cursorIndexOfUpdatedAt = 16;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // A NULL agent_uuid gives no key, so that SIM row belongs to no agent and is
                // skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null) {
                    // Only requested agents have a list; rows for other agent_uuid values get null
                    // here and are dropped.
                    final ArrayList<SimNumberEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final SimNumberEntity _item_1;
                        _item_1 = new SimNumberEntity();
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        _item_1.setUuid(_tmpUuid);
                        final String _tmpUserUuid;
                        if (_cursor.isNull(_cursorIndexOfUserUuid)) {
                            _tmpUserUuid = null;
                        } else {
                            _tmpUserUuid = _cursor.getString(_cursorIndexOfUserUuid);
                        }
                        _item_1.setUserUuid(_tmpUserUuid);
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        _item_1.setPhoneNumber(_tmpPhoneNumber);
                        // balance is stored and read as text, not as a number.
                        final String _tmpBalance;
                        if (_cursor.isNull(_cursorIndexOfBalance)) {
                            _tmpBalance = null;
                        } else {
                            _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
                        }
                        _item_1.setBalance(_tmpBalance);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item_1.setCategory(_tmpCategory);
                        final String _tmpAgentId;
                        if (_cursor.isNull(_cursorIndexOfAgentId)) {
                            _tmpAgentId = null;
                        } else {
                            _tmpAgentId = _cursor.getString(_cursorIndexOfAgentId);
                        }
                        _item_1.setAgentId(_tmpAgentId);
                        final String _tmpLineName;
                        if (_cursor.isNull(_cursorIndexOfLineName)) {
                            _tmpLineName = null;
                        } else {
                            _tmpLineName = _cursor.getString(_cursorIndexOfLineName);
                        }
                        _item_1.setLineName(_tmpLineName);
                        final String _tmpAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfAgentUuid)) {
                            _tmpAgentUuid = null;
                        } else {
                            _tmpAgentUuid = _cursor.getString(_cursorIndexOfAgentUuid);
                        }
                        _item_1.setAgentUuid(_tmpAgentUuid);
                        final boolean _tmpIsVerified;
                        _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                        _item_1.setVerified(_tmpIsVerified);
                        final String _tmpWalletId;
                        if (_cursor.isNull(_cursorIndexOfWalletId)) {
                            _tmpWalletId = null;
                        } else {
                            _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
                        }
                        _item_1.setWalletId(_tmpWalletId);
                        final boolean _tmpIsAgentIdCorrect;
                        // is_agent_id_correct and is_transaction_eligible use the same != 0
                        // decoding as the other flags.
                        _tmpIsAgentIdCorrect = _cursor.getInt(_cursorIndexOfIsAgentIdCorrect) != 0;
                        _item_1.setIsAgentIdCorrect(_tmpIsAgentIdCorrect);
                        final String _tmpFieldAgentUuid;
                        if (_cursor.isNull(_cursorIndexOfFieldAgentUuid)) {
                            _tmpFieldAgentUuid = null;
                        } else {
                            _tmpFieldAgentUuid = _cursor.getString(_cursorIndexOfFieldAgentUuid);
                        }
                        _item_1.setFieldAgentUuid(_tmpFieldAgentUuid);
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        _item_1.setCurrency(_tmpCurrency);
                        final boolean _tmpIsTransactionEligible;
                        _tmpIsTransactionEligible = _cursor.getInt(_cursorIndexOfIsTransactionEligible) != 0;
                        _item_1.setTransactionEligible(_tmpIsTransactionEligible);
                        // verified_at, created_at and updated_at are read as Long and decoded by
                        // the shared converter, with NULL passed on as null.
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfVerifiedAt)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfVerifiedAt);
                        }
                        _item_1.setVerifiedAt(__dateConverter.toDate(_tmp));
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _item_1.setCreatedAt(__dateConverter.toDate(_tmp_1));
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _item_1.setUpdatedAt(__dateConverter.toDate(_tmp_2));
                        // Appended to the shared list, so every wrapper holding this agent's list
                        // sees the SIM row.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Closed on every path, including the early return when agent_uuid is missing.
            _cursor.close();
        }
    }
}
