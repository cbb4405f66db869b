package mapper;

import android.location.Location;
import android.os.Build;

import app.auth.LogoutEvents;
import app.auth.UserProfile;
import app.data.sync.SessionRepository;
import app.data.sync.TransactionRepository;
import app.event.AmountFormatter;
import app.location.LocationProvider;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

import java.util.UUID;

/**
 * Turns a telco SMS that a USSD parser matched into a transaction of the signed-in agent: the
 * parser gives the category and telco, the message's fields the counterpart, reference and commission (none: 0); a
 * transaction already recorded with the same amount, balance and counterpart is reused.
 */
public final class TransactionMapper {
    public final TransactionRepository transactionRepository;
    public final LogoutEvents session;
    public final SessionRepository meRepository;
    public final LocationProvider locationProvider;

    public TransactionMapper(TransactionRepository transactionRepository, LogoutEvents session,
                             SessionRepository meRepository, LocationProvider locationProvider) {
        this.transactionRepository = transactionRepository;
        this.session = session;
        this.meRepository = meRepository;
        this.locationProvider = locationProvider;
    }

    public final TransactionEntity toTransaction(USSDParserEntity.Result result) {
        if (result == null) {
            return null;
        }
        String category = result.parser.getCategory();
        String reference = result.fields.get("telcoTransactionId");
        String mobile = result.fields.get("mobile");
        String amount = result.fields.get("amount");
        String balance = result.fields.get("balance");
        String commission = result.fields.get("commission");
        TransactionEntity transaction = null;
        if (amount != null && balance != null && mobile != null) {
            transaction = transactionRepository.transactionDao.findByKeys(amount, balance, mobile);
        }
        if (transaction == null) {
            transaction = new TransactionEntity()
                    .setUuid(UUID.randomUUID().toString())
                    .setCategory(category)
                    .setTelco(result.parser.getTelco())
                    .setSource("SMS")
                    .setCommission(commission == null ? 0.0d : Double.valueOf(AmountFormatter.parseAmount(commission)))
                    .setAndroidVersion(String.valueOf(Build.VERSION.SDK_INT));
            transaction.setReference(reference);
        }
        if (mobile != null) {
            transaction.setMobile(mobile);
        }
        UserProfile user = session.getCurrentUser();
        if (user != null) {
            transaction.setUserId(user.getId());
        }
        MeEntity me = meRepository.getCurrentMe();
        if (me != null) {
            transaction.setAgentUuid(me.getAgentUuid());
        }
        Location location = locationProvider.getLastLocation();
        if (location != null) {
            transaction.setLocation(location.getLatitude() + "," + location.getLongitude());
        }
        return transaction;
    }
}
