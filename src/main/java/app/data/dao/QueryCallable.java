/*
 * Backs two read paths with one Callable. Kind 0 maps every row of an agent query into a list of
 * AgentEntity, converting text, dates, booleans and serialized fields along the way. Every other
 * kind returns the first column of the first row as a Double. The caller supplies the prepared
 * query, the DAO whose database and converters are used, and the kind. The source must be an
 * AgentDaoImpl for kind 0 and a TransactionDaoImpl otherwise, or the cast in call fails with
 * ClassCastException. Neither branch opens a transaction, and the query is released only in
 * finalize, so call can run repeatedly.
 */
package app.data.dao;

import android.database.Cursor;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import app.util.DateConverter;
import app.json.ErrorListConverter;
import app.core.LocationConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of two queries, picked by {@code kind}: the agent list or a single nullable Double.
 */
public final class QueryCallable implements Callable {
  /**
   * The prepared query run on every call. It stays held until finalize releases it.
   */
  public final RoomSQLiteQuery statement;

  // 0 reads AgentEntity rows through an AgentDaoImpl; any other value reads one Double through a TransactionDaoImpl.
  public final int kind;

  /**
   * Typed as Object because its class depends on kind. Nothing is checked at construction; a
   * source of the wrong class only fails when call casts it.
   */
  public final Object source;

  public QueryCallable(Object source, RoomSQLiteQuery statement, int kind) {
    this.kind = kind;
    this.source = source;
    this.statement = statement;
  }

  /**
   * Returns a List of AgentEntity for kind 0 and a Double or null otherwise, so callers must cast
   * the result according to the kind they passed.
   */
  @Override
  public final Object call() {
    // Dispatch happens on every call, not at construction, so kind decides both the cast of source
    // and the shape of the result.
    switch (kind) {
      case 0: {
        final RoomSQLiteQuery _statement = statement;
        final AgentDaoImpl _dao = (AgentDaoImpl) source;
        // The DAO's database and date converter are fetched once per call and reused for every
        // row.
        final AppDatabase_Impl _db_1 = _dao.__db;
        final DateConverter _dateNsConverter_2 = _dao.__dateConverter;
        final Cursor _cursor = DBUtil.query(_db_1, _statement, false);
        try {
          // Every lookup throws IllegalArgumentException when the query lacks the named column.
          // The query must therefore select all 47 columns under these exact names, including the
          // camel-case additionalData.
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
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
          final int _cursorIndexOfSuperAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "super_agent_uuid");
          final int _cursorIndexOfVerifiedSuperAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified_super_agent");
          final int _cursorIndexOfVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_agent_uuid");
          final int _cursorIndexOfKyaFieldAgentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "kya_field_agent_uuid");
          final int _cursorIndexOfPrimaryIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary_income");
          final int _cursorIndexOfFloatManagerBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "float_manager_balance");
          final int _cursorIndexOfTradingName = CursorUtil.getColumnIndexOrThrow(_cursor, "trading_name");
          final int _cursorIndexOfHasPin = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pin");
          final int _cursorIndexOfRawSimNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "raw_sim_numbers");
          final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
          // Sized to the cursor's row count, so appending rows never grows the list. An empty
          // result gives an empty list, never null.
          final List<AgentEntity> _result_2 = new ArrayList<AgentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AgentEntity _item;
            _item = new AgentEntity();
            // errors, uuid and last_location are read with no isNull check, unlike the many
            // nullable text columns that follow.
            _item.setErrors(ErrorListConverter.parseStringMap(_cursor.getString(_cursorIndexOfErrors)));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final int _tmpStep;
            // step and location_id are plain int fields with no null path in this mapping.
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            _item.setStep(_tmpStep);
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
            // Nullable epoch values are boxed as Long, so a NULL cell reaches DateConverter.toDate
            // as null rather than as a number.
            final Long _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
            }
            // getClass only throws NullPointerException if the DAO's converter is null. The
            // conversion itself goes through the static toDate.
            _dateNsConverter_2.getClass();
            _item.setBirthday(DateConverter.toDate(_tmpBirthday));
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
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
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
            // Count, volume and credit score are read as float, so stored values are narrowed to
            // float precision; for example, 16777217 reads back as 16777216.
            final float _tmpTransactionCount;
            _tmpTransactionCount = _cursor.getFloat(_cursorIndexOfTransactionCount);
            _item.setTransactionCount(_tmpTransactionCount);
            final float _tmpTransactionVolume;
            _tmpTransactionVolume = _cursor.getFloat(_cursorIndexOfTransactionVolume);
            _item.setTransactionVolume(_tmpTransactionVolume);
            final String _tmpLastLocation;
            _tmpLastLocation = _cursor.getString(_cursorIndexOfLastLocation);
            // As with the date converter, getClass only guards against a null location converter.
            // The static parsePoint receives the raw string directly.
            _dao.__locationConverter.getClass();
            _item.setLastLocation(LocationConverter.parsePoint(_tmpLastLocation));
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _item.setAppVersion(_tmpAppVersion);
            final Long _tmpLastActiveAt;
            if (_cursor.isNull(_cursorIndexOfLastActiveAt)) {
              _tmpLastActiveAt = null;
            } else {
              _tmpLastActiveAt = _cursor.getLong(_cursorIndexOfLastActiveAt);
            }
            // last_active_at, verified_at, created_at and updated_at all follow the same nullable
            // Long to Date path as birthday.
            _item.setLastActiveAt(DateConverter.toDate(_tmpLastActiveAt));
            final float _tmpCreditScore;
            _tmpCreditScore = _cursor.getFloat(_cursorIndexOfCreditScore);
            _item.setCreditScore(_tmpCreditScore);
            final boolean _tmpVerified;
            // Booleans are stored as integers here, and any non-zero value counts as true. So 1
            // and 2 both give true, and only 0 gives false.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            _item.setVerified(_tmpVerified);
            final String _tmpSuperAgentUuid;
            if (_cursor.isNull(_cursorIndexOfSuperAgentUuid)) {
              _tmpSuperAgentUuid = null;
            } else {
              _tmpSuperAgentUuid = _cursor.getString(_cursorIndexOfSuperAgentUuid);
            }
            _item.setSuperAgentUuid(_tmpSuperAgentUuid);
            final boolean _tmpVerifiedSuperAgent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVerifiedSuperAgent);
            _tmpVerifiedSuperAgent = _tmp_2 != 0;
            _item.setVerifiedSuperAgent(_tmpVerifiedSuperAgent);
            final Long _tmpVerifiedAt;
            if (_cursor.isNull(_cursorIndexOfVerifiedAt)) {
              _tmpVerifiedAt = null;
            } else {
              _tmpVerifiedAt = _cursor.getLong(_cursorIndexOfVerifiedAt);
            }
            _item.setVerifiedAt(DateConverter.toDate(_tmpVerifiedAt));
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(DateConverter.toDate(_tmpCreatedAt));
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(DateConverter.toDate(_tmpUpdatedAt));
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
            final boolean _tmpPrimaryIncome;
            final int _tmp_3;
            // is_primary_income and has_pin use the same non-zero rule as the verified flags.
            _tmp_3 = _cursor.getInt(_cursorIndexOfPrimaryIncome);
            _tmpPrimaryIncome = _tmp_3 != 0;
            _item.setPrimaryIncome(_tmpPrimaryIncome);
            // float_manager_balance keeps NULL as a null Double, unlike the float columns, which
            // have no null path.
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasPin);
            _tmpHasPin = _tmp_4 != 0;
            _item.setHasPin(_tmpHasPin);
            final String _tmpRawSimNumbers;
            if (_cursor.isNull(_cursorIndexOfRawSimNumbers)) {
              _tmpRawSimNumbers = null;
            } else {
              _tmpRawSimNumbers = _cursor.getString(_cursorIndexOfRawSimNumbers);
            }
            // Raw SIM numbers and additional data are decoded by instance methods of the DAO's
            // date converter. Each receives null when its cell is NULL.
            _item.setRawSimNumbers(_dateNsConverter_2.parseStringList(_tmpRawSimNumbers));
            final String _tmpAdditionalData;
            if (_cursor.isNull(_cursorIndexOfAdditionalData)) {
              _tmpAdditionalData = null;
            } else {
              _tmpAdditionalData = _cursor.getString(_cursorIndexOfAdditionalData);
            }
            _item.setAdditionalData(_dateNsConverter_2.parseMap(_tmpAdditionalData));
            // Rows are appended in cursor order, so the list keeps the query's ordering.
            _result_2.add(_item);
          }
          return _result_2;
        } finally {
          _cursor.close();
        }
      }
      // Every kind other than 0 lands here, so 1, 2 or -1 all read a Double.
      default: {
        final RoomSQLiteQuery _statement = statement;
        // Only the database is taken from the TransactionDaoImpl. No converters are needed because
        // the value is a raw number.
        final RoomDatabase _db_1 = ((TransactionDaoImpl) source).db;
        final Cursor _cursor = DBUtil.query(_db_1, _statement, false);
        try {
          final Double _result_2;
          // Reads column 0 of the first row only. For example, one row holding 12.5 returns 12.5,
          // while no rows or a NULL cell both return null, so callers cannot tell those two cases
          // apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result_2 = null;
            } else {
              _result_2 = _cursor.getDouble(0);
            }
          } else {
            _result_2 = null;
          }
          return _result_2;
        } finally {
          // Closes the cursor on every path, including when getDouble throws.
          _cursor.close();
        }
      }
    }
  }

  /**
   * Releases the query whichever kind was used. Because call never releases it, the query stays
   * usable for repeated calls until the callable is collected.
   */
  @Override
  public final void finalize() {
    switch (kind) {
      case 0: statement.release(); break;
      default: statement.release(); break;
    }
  }
}
