package exchange;

import api.ApiClient;

/** The exchange-rate screen's source: the backend client it asks for a currency pair's rate (GET exchange rate). */
public final class ExchangeRateRepository {
    public ApiClient restApi;
}
