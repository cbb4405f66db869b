package currency;

/**
 * The currency the app works in: its ISO code (get, getCode, code, getCurrency all give it) and
 * the symbol shown next to amounts.
 */
public interface CurrencyHolder {

    String get();

    String getCode();

    String code();

    String getCurrency();

    String getSymbol();
}
