/*
 * Collects unrelated helpers that share one untyped target field. The static methods format amount
 * strings. The instance methods complete a PendingCall from network callbacks, build an empty
 * EnumSet from a parameterized type, label a currency, and decide whether to debug-log. Each
 * instance method casts target to the type it needs, so an instance works only for the methods
 * that match the object it was built with; the others throw ClassCastException.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import currency.CurrencyHolder;
import app.data.dao.BalanceDao;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.ResultKt;
import viewmodel.ViewModelFactoryHelper;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.EnumSet;

public final class AmountFormatter implements Callback, ObjectConstructor {
   public final Object target;

   public AmountFormatter(Object target) {
      this.target = target;
   }

   public AmountFormatter(BalanceDao balanceDao) {
      Intrinsics.checkNotNullParameter(balanceDao, "balanceDao");
      this.target = balanceDao;
   }

   public static String formatAmount(double value) {
      // Groups thousands and keeps at most one fraction digit, without padding, using the default
      // locale's symbols; for example, 1234.56 becomes "1,234.6".
      return (new DecimalFormat("###,###.#")).format(value);
   }

   /** The transaction detail's name for formatAmount. */
   public static String formatNumber(double value) {
      return formatAmount(value);
   }

   /** The name most screens call formatAmount by. */
   public static String format(double value) {
      return formatAmount(value);
   }

   /** The callers' name for parseAmount: the amount text without grouping, spaces or letters. */
   public static String stripFormatting(String value) {
      return parseAmount(value);
   }

   public static String formatDecimal(double value) {
      // Always shows one fraction digit and at least one integer digit: 0.0 becomes "0.0" and
      // 1234.0 becomes "1,234.0".
      return (new DecimalFormat("###,##0.0")).format(value);
   }

   /** Same as formatMoney: a balance string cleaned and formatted as an amount. */
   public static String formatBalance(String value) {
      return formatMoney(value);
   }

   /**
    * Example: "USD 1,234.50" is cleaned to "1234.50", parsed as 1234.5 and formatted as "1,234.5".
    * A null input, or one that is empty after cleaning, is parsed as 0. Any leftover that cannot
    * be parsed, such as "$5", is reported and yields "NaN".
    */
   public static String formatMoney(String value) {
      try {
         String amount = parseAmount(value);
         boolean missing;
         if (amount != null && !amount.isEmpty()) {
            missing = false;
         } else {
            missing = true;
         }

         String number;
         if (missing) {
            number = "0";
         } else {
            number = amount;
         }

         double parsed = Double.parseDouble(number);
         return formatAmount(parsed);
      } catch (Exception e) {
         Timber.e(e, "AcmeSequence: Money.format() error occurred");
         return "NaN";
      }
   }

   /**
    * Removes commas, spaces and ASCII letters but keeps every other character, so signs and
    * symbols such as "$" remain; a null input returns null.
    */
   public static String parseAmount(String value) {
      if (value != null) {
         String cleaned = value.replace(",", "").replace(" ", "").replaceAll("[A-Za-z]", "");
         boolean firstDot = true;
         int index = 0;

         // The first dot is skipped by moving the index past it; the search then stops at the
         // second dot, so "1.2.3" ends up cut to "1.2".
         while(true) {
            index = cleaned.indexOf(".", index);
            if (index == -1) {
               return cleaned;
            }

            if (!firstDot) {
               break;
            }

            index++;
            firstDot = false;
         }

         // Drop everything from the second decimal point on.
         cleaned = cleaned.substring(0, index);
         return cleaned;
      } else {
         return null;
      }
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      // A failure is wrapped as an Outcome before it completes the pending call, while a success
      // passes the raw ServerResponse.
      Object failure = ResultKt.createFailure(error);
      ((Continuation)this.target).resumeWith(failure);
   }

   @Override
   public void onResponse(Call call, Response response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      ((Continuation)this.target).resumeWith(response);
   }

   /**
    * Here target must be a Type such as EnumSet<Color>, whose first type argument is a concrete
    * Class; the result is then an empty set of that enum. A raw type, or an argument that is a
    * wildcard or a type variable, throws i_2 naming the type.
    */
   @Override
   public Object construct() {
      Type type = (Type)this.target;
      if (type instanceof ParameterizedType) {
         EnumSet result = null;
         Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (elementType instanceof Class) {
            result = EnumSet.noneOf((Class)elementType);
            return result;
         } else {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
         }
      } else {
         throw new JsonIOException("Invalid EnumSet type: " + type.toString());
      }
   }

   /**
    * A balance as the banners show it: the currency and the formatted amount ("ZMW 1,234.5"), or the currency
    * and " -" when there is no balance (null).
    */
   public String getBalance(String balance) {
      return withSuffix(balance == null ? null : formatMoney(balance));
   }

   /** An amount of the transaction detail: the currency and the formatted amount, or the currency and " -" (same as getBalance). */
   public String formatValue(String amount) {
      return getBalance(amount);
   }

   /** The code of the app's currency (the target CurrencyHolder's). */
   public String currency() {
      return ((CurrencyHolder) this.target).getCurrency();
   }

   /**
    * A null or empty suffix gives the currency followed by " -", for example "EUR -".
    */
   public String withSuffix(String suffix) {
      CurrencyHolder holder = (CurrencyHolder)this.target;
      if (suffix != null && !suffix.isEmpty()) {
         return ViewModelFactoryHelper.join(holder.getCurrency(), " ", suffix);
      } else {
         return holder.getCurrency().concat(" -");
      }
   }
}
