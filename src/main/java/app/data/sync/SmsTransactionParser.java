/*
 * Turns a device SMS into a transaction by running it against the stored USSD parser definitions.
 * The parser list is read from the DAO on the first call and cached in ussdParsers for later
 * calls. Exactly one matching parser is needed. Its result goes through TransactionMapper, and
 * fields pulled from the message override the mapped status, external id, amount, balance and
 * timestamps. Any exception is printed and yields null.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.DeviceSMSEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.dao.UssdParserDao;

import mapper.TransactionMapper;

import app.event.AmountFormatter;

import util.MapUtils;

import timber.log.Timber;

public final class SmsTransactionParser {
    public final TransactionMapper transactionMapper;
    public List<USSDParserEntity> ussdParsers = null;
    public final UssdParserDao ussdParserDao;

    public SmsTransactionParser(UssdParserDao ussdParserDao, TransactionMapper transactionMapper) {
        this.ussdParserDao = ussdParserDao;
        this.transactionMapper = transactionMapper;
    }

    public final TransactionEntity parseSms(DeviceSMSEntity entity) {
        try {
            // The list is fetched once per instance, so parsers added to the DAO afterwards are
            // not used by this instance.
            if (this.ussdParsers == null) {
                ArrayList parsers = this.ussdParserDao.getAll();
                this.ussdParsers = parsers;
                Timber.d("SMSParser: Going to use USSD parsers: %s", parsers.size());
            }
            List<USSDParserEntity> ussdParserEntities = this.ussdParsers;
            Timber.d("SMSParser: Getting matched entity for %s", entity);
            Iterator<USSDParserEntity> ussdParserIterator = ussdParserEntities.iterator();
            USSDParserEntity.Result result = null;
            // Only a single matching parser is accepted; several matches count as no match
            while (ussdParserIterator.hasNext()) {
                // Each parser tests the message with the source type "SMS", and a null result
                // means no match.
                USSDParserEntity.Result match = ussdParserIterator.next().match(entity, "SMS");
                if (match == null) {
                    continue;
                }
                if (result != null) {
                    Timber.d("SMSParser: ERROR: multiple matches!!");
                    // Clearing the result on a second match means an ambiguous SMS gives no parser
                    // result rather than the first parser's. Example: parsers A and B both match,
                    // so result is reset and the loop stops.
                    result = null;
                    break;
                }
                result = match;
            }
            // The mapper is called even when result is null. The field updates below run only when
            // both the mapped entity and the result exist.
            TransactionEntity transactionEntity = this.transactionMapper.toTransaction(result);
            if (transactionEntity != null && result != null) {
                transactionEntity.setStatus(result.parser.getStatus());
                // Each field is looked up with the value the mapper already set as the fallback.
                transactionEntity.setExternalId((String) MapUtils.getOrDefault(result.fields, "telcoTransactionId", transactionEntity.externalId));
                transactionEntity.setAmount(AmountFormatter.parseAmount((String) MapUtils.getOrDefault(result.fields, "amount", transactionEntity.amount)));
                transactionEntity.setBalance(AmountFormatter.parseAmount((String) MapUtils.getOrDefault(result.fields, "balance", transactionEntity.balance)));
                // The SMS timestamp is passed to the result to derive the request time, and is
                // used as-is for the update time.
                transactionEntity.setRequestTimestamp(result.getRequestTimestamp(entity.getTimestamp()));
                transactionEntity.setUpdateTimestamp(entity.getTimestamp());
                // A failed transaction carries no commission, so the commission is set to zero.
                if (transactionEntity.getStatus().equals("failed")) {
                    transactionEntity.setCommission(0.0d);
                }
                Timber.d(">>> SMSParser: Updating transaction entity: %s", transactionEntity.uuid);
            }
            return transactionEntity;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
