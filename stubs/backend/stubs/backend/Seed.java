/*
 * STAND-IN, NOT PART OF THE APP: the seed data of the backend stand-in (BackendServer). A few
 * agents, field agents, users, accounts, wallets and settings, loaded into the in-memory tables at
 * start. Known credentials for tests and the start command are the constants below.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

public final class Seed {

    /** Signs in as agent AGENT_UUID (role AGENT); the verification code comes back from /api/auth/verification-code. */
    public static final String AGENT_PHONE = "+2203000001";
    /** Signs in as field agent FIELD_AGENT_UUID (roles FIELD_AGENT, FIELD_AGENT_SUPPORT: onboards agents, CASH_DISTRIBUTOR: advances cash). */
    public static final String FIELD_AGENT_PHONE = "+2207000001";
    /** Signs in as the float coordinator (roles FIELD_AGENT and FLOAT_COORDINATOR), the field agent Awa Ceesay. */
    public static final String COORDINATOR_PHONE = "+2207000002";
    /** Wallet (EzeeMoney) login of the agent at AGENT_PHONE. */
    public static final String WALLET_USERNAME = "kairaba.shop", WALLET_PASSWORD = "Kairaba#2024";
    /** The PIN of every seeded agent (but +2203000003, which has none yet) and user. +2203000004 is an unverified agent at step 11 (contract pending), +2203000006 one whose contract is completed, +2203000005 one at step 2. */
    public static final String PIN = "1234";
    public static final String AGENT_UUID = "a0000000-0000-4000-8000-000000000001";
    public static final String AGENT2_UUID = "a0000000-0000-4000-8000-000000000002";
    public static final String FIELD_AGENT_UUID = "f0000000-0000-4000-8000-000000000001";
    public static final String CUSTOMER_PHONE = "+2205000001";

    private static final String DATA = """
        {
          "agents": [
            {"uuid": "a0000000-0000-4000-8000-000000000001", "agentName": "Kairaba Shop", "tradingName": "Kairaba Shop",
             "ownerType": "individual", "businessType": "retail", "country": "GM", "address": "Kairaba Avenue 12, Serrekunda",
             "location": "Serrekunda", "gender": "female", "nationalId": "GM-ID-100001", "fieldAgentUuid": "f0000000-0000-4000-8000-000000000001",
             "isVerified": true, "hasPin": true, "step": 5, "creditScore": 640, "phoneNumber": "+2203000001"},
            {"uuid": "a0000000-0000-4000-8000-000000000002", "agentName": "Brikama Corner Store", "tradingName": "Brikama Corner",
             "ownerType": "company", "businessType": "retail", "country": "GM", "address": "Market Road 3, Brikama",
             "location": "Brikama", "gender": "male", "nationalId": "GM-ID-100002", "fieldAgentUuid": "f0000000-0000-4000-8000-000000000001",
             "isVerified": true, "hasPin": true, "step": 5, "creditScore": 580, "phoneNumber": "+2203000002"},
            {"uuid": "a0000000-0000-4000-8000-000000000003", "agentName": "Bakau New Shop", "country": "GM", "nationalId": "GM-ID-100003",
             "isVerified": true, "hasPin": false, "step": 12, "phoneNumber": "+2203000003"},
            {"uuid": "a0000000-0000-4000-8000-000000000004", "agentName": "Lamin Applicant", "country": "GM", "nationalId": "GM-ID-100004",
             "isVerified": false, "step": 11, "phoneNumber": "+2203000004",
             "contract": {"uuid": "k0000000-0000-4000-8000-000000000004", "status": "pending"}},
            {"uuid": "a0000000-0000-4000-8000-000000000006", "agentName": "Brusubi Signed", "country": "GM", "isVerified": false, "step": 12,
             "phoneNumber": "+2203000006", "contract": {"uuid": "k0000000-0000-4000-8000-000000000006", "status": "completed"}},
            {"uuid": "a0000000-0000-4000-8000-000000000008", "agentName": "Westfield Master Agent", "ownerType": "master",
             "country": "GM", "isVerified": true, "step": 5, "status": "active", "phoneNumber": "+2203000008"},
            {"uuid": "a0000000-0000-4000-8000-000000000005", "agentName": "Farato Prospect", "country": "GM",
             "isVerified": false, "step": 2, "phoneNumber": "+2203000005"},
            {"uuid": "a0000000-0000-4000-8000-000000000007", "agentName": "Lusaka Kiosk", "tradingName": "Lusaka Kiosk",
             "ownerType": "individual", "businessType": "retail", "country": "ZM", "address": "Cairo Road 5, Lusaka",
             "location": "Lusaka", "gender": "male", "nationalId": "ZM-ID-100003", "fieldAgentUuid": "f0000000-0000-4000-8000-000000000001",
             "isVerified": true, "hasPin": true, "step": 5, "creditScore": 600, "phoneNumber": "+260971000001", "status": "active"},
            {"uuid": "fa300000-0000-4000-8000-000000000001", "agentName": "Chongwe KYA Shop", "tradingName": "Chongwe KYA Shop",
             "ownerType": "individual", "country": "ZM", "location": "Chongwe", "fieldAgentUuid": "f0000000-0000-4000-8000-000000000001",
             "isVerified": true, "hasPin": true, "step": 5, "phoneNumber": "+260971000301", "status": "needs-update"}
          ],
          "fieldAgents": [
            {"uuid": "f0000000-0000-4000-8000-000000000001", "name": "Musa Jallow", "phoneNumber": "+2207000001", "isActive": true,
             "floatManagerCashBalance": 50000, "cashLevel": "normal", "positionId": 1},
            {"uuid": "f0000000-0000-4000-8000-000000000002", "name": "Awa Ceesay", "phoneNumber": "+2207000002", "isActive": true,
             "floatManagerCashBalance": 30000, "cashLevel": "normal", "positionId": 2}
          ],
          "users": [
            {"uuid": "u0000000-0000-4000-8000-000000000001", "phoneNumber": "+2203000001", "email": "kairaba@example.org", "role": "AGENT",
             "agentUuid": "a0000000-0000-4000-8000-000000000001", "externalId": "AG-1001", "username": "kairaba.shop", "scCode": "30000001"},
            {"uuid": "u0000000-0000-4000-8000-000000000002", "phoneNumber": "+2207000001", "email": "musa@example.org", "role": "FIELD_AGENT,FIELD_AGENT_SUPPORT,CASH_DISTRIBUTOR",
             "fieldAgentUuid": "f0000000-0000-4000-8000-000000000001", "externalId": "FA-2001"},
            {"uuid": "u0000000-0000-4000-8000-000000000003", "phoneNumber": "+2203000002", "email": "brikama@example.org", "role": "AGENT",
             "agentUuid": "a0000000-0000-4000-8000-000000000002", "externalId": "AG-1002"},
            {"uuid": "u0000000-0000-4000-8000-000000000004", "phoneNumber": "+2203000003", "role": "AGENT", "agentUuid": "a0000000-0000-4000-8000-000000000003"},
            {"uuid": "u0000000-0000-4000-8000-000000000005", "phoneNumber": "+2203000004", "role": "AGENT", "agentUuid": "a0000000-0000-4000-8000-000000000004"},
            {"uuid": "u0000000-0000-4000-8000-000000000006", "phoneNumber": "+2203000005", "role": "AGENT", "agentUuid": "a0000000-0000-4000-8000-000000000005"},
            {"uuid": "u0000000-0000-4000-8000-000000000007", "phoneNumber": "+2203000006", "role": "AGENT", "agentUuid": "a0000000-0000-4000-8000-000000000006"},
            {"uuid": "u7e70000-0000-4000-8000-000000000001", "phoneNumber": "+2207000002", "email": "awa@example.org", "role": "FIELD_AGENT,FLOAT_COORDINATOR",
             "fieldAgentUuid": "f0000000-0000-4000-8000-000000000002", "externalId": "FA-2002"}
          ],
          "accounts": [
            {"uuid": "c0000000-0000-4000-8000-000000000001", "accountHolder": "Kairaba Shop", "accountNumber": "0012345601", "accountType": "bank",
             "currency": "GMD", "bankName": "Trust Bank", "agentUuid": "a0000000-0000-4000-8000-000000000001",
             "owner": {"uuid": "a0000000-0000-4000-8000-000000000001", "agentName": "Kairaba Shop"}},
            {"uuid": "c0000000-0000-4000-8000-000000000002", "accountHolder": "Kairaba Shop", "accountNumber": "3000001", "accountType": "wallet",
             "currency": "GMD", "bankName": "Afrimoney", "agentUuid": "a0000000-0000-4000-8000-000000000001",
             "owner": {"uuid": "a0000000-0000-4000-8000-000000000001", "agentName": "Kairaba Shop"}},
            {"uuid": "c0000000-0000-4000-8000-000000000004", "accountHolder": "Kairaba Shop", "accountNumber": "0012345603", "accountType": "bank",
             "currency": "USD", "bankName": "Trust Bank", "agentUuid": "a0000000-0000-4000-8000-000000000001",
             "owner": {"uuid": "a0000000-0000-4000-8000-000000000001", "agentName": "Kairaba Shop"}},
            {"uuid": "c0000000-0000-4000-8000-000000000003", "accountHolder": "Brikama Corner Store", "accountNumber": "0012345602", "accountType": "bank",
             "currency": "GMD", "bankName": "Trust Bank", "agentUuid": "a0000000-0000-4000-8000-000000000002",
             "owner": {"uuid": "a0000000-0000-4000-8000-000000000002", "agentName": "Brikama Corner Store"}}
          ],
          "simNumbers": [
            {"uuid": "s0000000-0000-4000-8000-000000000001", "phoneNumber": "+2203000001", "category": "GM_AFRICELL", "agentId": "AG-1001",
             "agentUuid": "a0000000-0000-4000-8000-000000000001", "isTransactionEligible": true, "isVerified": true, "lineName": "Main line",
             "currency": "GMD", "walletId": "3000001"},
            {"uuid": "s0000000-0000-4000-8000-000000000003", "phoneNumber": "+260971000001", "category": "AFRIMONEY", "agentId": "AG-1003",
             "agentUuid": "a0000000-0000-4000-8000-000000000007", "isTransactionEligible": true, "isVerified": true, "lineName": "Main line",
             "currency": "ZMW", "walletId": "971000001"}
          ],
          "paymentPlatforms": [
            {"uuid": "p0000000-0000-4000-8000-000000000001", "category": "mobile_money", "label": "Afrimoney", "method": "mobile_money"},
            {"uuid": "p0000000-0000-4000-8000-000000000002", "category": "bank", "label": "Trust Bank", "method": "bank"},
            {"uuid": "p0000000-0000-4000-8000-000000000003", "category": "cash", "label": "Cash at the field agent", "method": "direct"}
          ],
          "wallets": [
            {"uuid": "+2203000001|GMD", "msisdn": "+2203000001", "currency": "GMD", "balance": 100000, "commission": 0},
            {"uuid": "+2203000001|ZMW", "msisdn": "+2203000001", "currency": "ZMW", "balance": 5000, "commission": 0},
            {"uuid": "+2203000002|GMD", "msisdn": "+2203000002", "currency": "GMD", "balance": 50000, "commission": 0},
            {"uuid": "+2205000001|GMD", "msisdn": "+2205000001", "currency": "GMD", "balance": 2000, "commission": 0}
          ],
          "customers": [
            {"uuid": "d0000000-0000-4000-8000-000000000001", "firstName": "Fatou", "lastName": "Sowe", "phoneNumber": "+2205000001",
             "gender": "female", "dateOfBirth": "1990-04-02", "idType": "NATIONAL_ID", "idNumber": "GM-ID-300001", "status": "active", "city": "Banjul"},
            {"uuid": "d0000000-0000-4000-8000-000000000003", "firstName": "Joana", "lastName": "Silva", "phoneNumber": "+244923000001",
             "gender": "female", "dateOfBirth": "1992-06-11", "idType": "NATIONAL_ID", "idNumber": "AO-ID-300003", "status": "active", "city": "Luanda"}
          ],
          "thresholds": [
            {"uuid": "t0000000-0000-4000-8000-000000000001", "agentUuid": "a0000000-0000-4000-8000-000000000001", "currency": "GMD",
             "cashThreshold": 20000, "dailyDebtThreshold": 50000, "dailyFloatRequestLimit": "3", "autoApproveFloatRequest": false},
            {"uuid": "t0000000-0000-4000-8000-000000000002", "agentUuid": "a0000000-0000-4000-8000-000000000002", "currency": "GMD",
             "cashThreshold": 10000, "dailyDebtThreshold": 20000, "dailyFloatRequestLimit": "2", "autoApproveFloatRequest": true}
          ],
          "ussdParsers": [
            {"uuid": "1", "id": 1, "sender": "AFRIMONEY", "target": "SMS", "telco": "GM_AFRICELL", "category": "deposit", "status": "succeeded",
             "regex": "You have sent (?<amount>[\\\\d.,]+) GMD to (?<mobile>\\\\d+)\\\\.(?: Commission: (?<commission>[\\\\d.,]+) GMD\\\\.)? New balance: (?<balance>[\\\\d.,]+)"},
            {"uuid": "2", "id": 2, "sender": "AFRIMONEY", "target": "SMS", "telco": "GM_AFRICELL", "category": "withdrawal", "status": "succeeded",
             "regex": "You have received (?<amount>[\\\\d.,]+) GMD from (?<mobile>\\\\d+)\\\\.(?: Commission: (?<commission>[\\\\d.,]+) GMD\\\\.)? New balance: (?<balance>[\\\\d.,]+)"},
            {"uuid": "3", "id": 3, "sender": "AFRIMONEY", "target": "SMS", "telco": "GM_AFRICELL", "category": "BALANCE", "status": "succeeded",
             "regex": "Your balance is (?<balance>[\\\\d.,]+) GMD"},
            {"uuid": "4", "id": 4, "sender": "AFRIMONEY", "target": "SMS", "telco": "GM_AFRICELL", "category": "airtime", "status": "succeeded",
             "regex": "You have bought (?<amount>[\\\\d.,]+) GMD of airtime for (?<mobile>\\\\d+)\\\\.(?: Commission: (?<commission>[\\\\d.,]+) GMD\\\\.)? New balance: (?<balance>[\\\\d.,]+)"}
          ],
          "exchangeRates": [
            {"uuid": "r0000000-0000-4000-8000-000000000001", "baseCurrency": "USD", "targetCurrency": "GMD", "rate": 67.5, "effectiveDate": "2024-01-01T00:00:00Z"},
            {"uuid": "r0000000-0000-4000-8000-000000000002", "baseCurrency": "USD", "targetCurrency": "CDF", "rate": 2750.0, "effectiveDate": "2024-01-01T00:00:00Z"}
          ],
          "locations": [
            {"uuid": "1", "id": 1, "name": "Banjul", "type": "region", "parentId": 0},
            {"uuid": "2", "id": 2, "name": "West Coast", "type": "region", "parentId": 0},
            {"uuid": "11", "id": 11, "name": "Kanifing", "type": "district", "parentId": 1},
            {"uuid": "21", "id": 21, "name": "Brikama", "type": "district", "parentId": 2},
            {"uuid": "c7e90000-0000-4000-8000-000000000851", "id": 851, "name": "Kanifing Municipal", "type": "administration", "parentId": 0},
            {"uuid": "c7e90000-0000-4000-8000-000000000852", "id": 852, "name": "North Bank", "type": "administration", "parentId": 0},
            {"uuid": "c7e90000-0000-4000-8000-000000008511", "id": 8511, "name": "Serekunda", "type": "town", "parentId": 851},
            {"uuid": "c7e90000-0000-4000-8000-000000008512", "id": 8512, "name": "Bakau", "type": "town", "parentId": 851},
            {"uuid": "c7e90000-0000-4000-8000-000000008521", "id": 8521, "name": "Farafenni", "type": "town", "parentId": 852}
          ],
          "dataBundles": [
            {"displayName": "Daily bundles", "telco": "AO_AFRICELL", "currency": "ZMW", "bundles": [
              {"bundleId": "ZD-100", "description": "100 MB, 1 day", "remark": "daily", "transactionAmount": "5", "validity": "1 day"},
              {"bundleId": "ZD-500", "description": "500 MB, 1 day", "remark": "daily", "transactionAmount": "15", "validity": "1 day"}]},
            {"displayName": "Weekly bundles", "telco": "AO_AFRICELL", "currency": "ZMW", "bundles": [
              {"bundleId": "ZW-2G", "description": "2 GB, 7 days", "remark": "weekly", "transactionAmount": "60", "validity": "7 days"}]},
            {"displayName": "Monthly bundles", "telco": "GM_AFRICELL", "currency": "GMD", "bundles": [
              {"bundleId": "GM-5G", "description": "5 GB, 30 days", "remark": "monthly", "transactionAmount": "500", "validity": "30 days"}]}
          ],
          "keyValues": [
            {"key": "PHONE_REGEX", "value": "^[+]260[0-9]{9}$"},
            {"key": "NAME_REGEX", "value": "^[^0-9]+$"},
            {"key": "OPTIONAL_EMAIL_REGEX", "value": "^[^ @]+@[^ @]+[.][^ @]+$"},
            {"key": "ECOWAS_ID_NUMBER_REGEX", "value": "^[A-Z]{2}[0-9]{7}$"},
            {"key": "NATIONAL_ID_NUMBER_REGEX", "value": "^[0-9]{6}/[0-9]{2}/[0-9]$"},
            {"key": "PASSPORT_NUMBER_REGEX", "value": "^[A-Z]{1,2}[0-9]{6,7}$"},
            {"key": "DRIVERS_LICENSE_NUMBER_REGEX", "value": "^[A-Z0-9-]{6,15}$"},
            {"key": "NATIONAL_HEALTH_NUMBER_REGEX", "value": "^[0-9]{8,12}$"},
            {"key": "BIRTH_CERT_NUMBER_REGEX", "value": "^[A-Z0-9/-]{4,20}$"},
            {"key": "ID_MiN_ISSUANCE_YEAR", "value": "2015"},
            {"key": "FIELD_VISIT_AGENT_BALANCE", "value": "show"}
          ],
          "experimentalFlags": [
            {"parameter": "agent_discovery", "audience": 50, "isJson": true, "value": "{\\"version\\":\\"v2\\"}", "defaultValue": "{\\"version\\":\\"v1\\"}"},
            {"parameter": "offline_sync", "audience": 100, "isJson": false, "value": "on", "defaultValue": "off"},
            {"parameter": "key_value_constants", "audience": 100, "isJson": false, "value": "true", "defaultValue": "false"}
          ],
          "settings": [
            {"uuid": "customer-configuration", "idTypes": ["NATIONAL_ID", "PASSPORT", "ECOWAS_ID", "DRIVING_LICENCE"],
             "genders": ["male", "female"], "minimumAge": 18, "requireSignature": true,
             "territory_codes": [{"label": "Kanifing", "value": "1"}, {"label": "Brikama", "value": "2"}],
             "contract": "The customer opens a mobile money wallet, confirms that the details given are true and keeps the PIN secret."},
            {"uuid": "agent-configuration", "gracePeriod": "7",
             "contract": "The agent agrees to serve customers honestly and to keep float and cash in balance."},
            {"uuid": "fees", "percent": 1.0, "minimum": 1.0, "maximum": 250.0, "commissionPercent": 0.5},
            {"uuid": "loan-configuration", "termsInMonths": [1, 3, 6, 12]},
            {"uuid": "field-visit-form", "formName": "Field visit", "questions": [
              {"id": "agent", "type": "agentSearch", "label": "Agent", "text": "Which agent was visited?", "helpText": "Agent name or phone number", "isRequired": true},
              {"id": "visitPurpose", "type": "dropdown", "label": "Purpose", "text": "Why was the agent visited?", "helpText": "Choose the purpose of the visit", "isRequired": true,
               "options": ["Routine check", "Float rebalancing", "Complaint follow-up", "Training"]},
              {"id": "floatOnHand", "type": "number", "label": "Float on hand", "text": "How much float does the agent hold?", "helpText": "Amount", "isRequired": true},
              {"id": "branding", "type": "multiChoice", "label": "Branding", "text": "Which branding is visible?", "isRequired": false,
               "options": ["Signboard", "Price list", "Posters"]},
              {"id": "notes", "type": "text", "label": "Notes", "text": "Anything else to report?", "helpText": "Your notes", "isRequired": false},
              {"id": "shopPhoto", "type": "image", "label": "Shop photo", "text": "Take a photo of the shop front", "isRequired": false}]}
          ]
        }
        """;

    private Seed() {
    }

    static void load(BackendServer server) {
        JsonObject data = JsonParser.parseString(DATA).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) server.insert(table.getKey(), row.getAsJsonObject());
        }
        for (JsonObject user : server.table("users").values()) {
            server.insert("secrets", BackendServer.json("uuid", BackendServer.str(user, "uuid"), "pin", PIN,
                    "password", WALLET_USERNAME.equals(BackendServer.str(user, "username")) ? WALLET_PASSWORD : null));
        }
        for (JsonObject agent : server.table("agents").values()) {
            boolean noPin = agent.has("hasPin") && !agent.get("hasPin").getAsBoolean();
            server.insert("secrets", BackendServer.json("uuid", BackendServer.str(agent, "uuid"), "pin", noPin ? null : PIN));
        }
    }
}
