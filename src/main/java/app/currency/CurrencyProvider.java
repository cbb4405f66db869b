package app.currency;

import java.util.Currency;
import java.util.Locale;

import currency.CurrencyHolder;

/**
 * The app's currency, taken from the device's locale (the market the agent works in); a locale
 * without a currency falls back to US dollars.
 */
public final class CurrencyProvider implements CurrencyHolder {
    public final Currency currency;

    public CurrencyProvider() {
        Currency localCurrency = null;
        try {
            localCurrency = Currency.getInstance(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            // the locale has no country, hence no currency
        }
        this.currency = localCurrency != null ? localCurrency : Currency.getInstance("USD");
    }

    @Override
    public String get() {
        return currency.getCurrencyCode();
    }

    @Override
    public String getCode() {
        return currency.getCurrencyCode();
    }

    @Override
    public String code() {
        return currency.getCurrencyCode();
    }

    @Override
    public String getCurrency() {
        return currency.getCurrencyCode();
    }

    @Override
    public String getSymbol() {
        return currency.getSymbol(Locale.getDefault());
    }
}
