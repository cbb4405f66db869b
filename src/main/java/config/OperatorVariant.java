package config;

/** The mobile-money operators the app is built for; a build is for one of them (MOBIPAY_ZAMBIA here). */
public enum OperatorVariant {
    ZENROREX,
    MOBIPAY_ZAMBIA,
    AFRICELL_ANGOLA,
    CYAD_CONGO
}
