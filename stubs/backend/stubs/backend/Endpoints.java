/*
 * STAND-IN, NOT PART OF THE APP: the endpoints of the backend stand-in (see BackendServer). Each
 * one works on the in-memory tables: what a POST or PUT stores, a later GET returns; balances,
 * fees, summaries and limits are computed from the stored rows. Field names are those of the app's
 * entity classes (Gson uses the Java field names).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import static stubs.backend.BackendServer.Fail;
import static stubs.backend.BackendServer.Req;
import static stubs.backend.BackendServer.array;
import static stubs.backend.BackendServer.first;
import static stubs.backend.BackendServer.json;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.page;
import static stubs.backend.BackendServer.round;
import static stubs.backend.BackendServer.slice;
import static stubs.backend.BackendServer.str;

final class Endpoints {

    /** Float requests in these states are still open (the agent's "active" request). */
    private static final Set<String> OPEN = Set.of("pending", "approved", "assigned", "in-progress");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer s;

    private Endpoints(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        new Endpoints(s).routes();
    }

    private void routes() {
        // ---- sign-in, "me", PINs
        s.open("POST", "/api/auth/verification-code", this::verificationCode);
        s.open("POST", "/api/auth/authenticate", r -> signIn(userByPhone(r.s("phoneNumber")), checkCode(r)));
        s.open("POST", "/api/auth/authenticate/pin", r -> signIn(userByPhone(r.s("phoneNumber")), checkPin(userByPhone(r.s("phoneNumber")), r.s("pin"))));
        s.open("POST", "/api/auth/wallet", this::walletSignIn);
        s.open("POST", "/api/auth/wallet/reset-password", this::resetPassword);
        s.open("POST", "/api/auth/wallet/password", this::setPassword);
        s.route("GET", "/api/me", r -> meView(r.user));
        s.route("PUT", "/api/me/{uuid}", this::updateMe);
        s.route("POST", "/api/agents/{uuid}/validate-pin", this::validatePin);
        s.route("POST", "/api/transactions/change-pin", this::changePin);
        s.route("PUT", "/api/agents/{uuid}/pin", this::resetPin);

        // ---- agents, field agents, customers
        s.route("GET", "/api/agents", r -> agentViews(slice(r, s.query("agents", r, a -> inScope(r, a) && search(r, a, "agentName", "tradingName", "phoneNumber")))));
        s.route("GET", "/api/agents/me/contract", this::contract);
        s.route("GET", "/api/agents/configuration", r -> without(s.get("settings", "agent-configuration"), "uuid", "createdAt", "updatedAt"));
        s.route("GET", "/api/agents/{uuid}", r -> agentView(s.get("agents", r.p("uuid"))));
        s.route("GET", "/api/agents/{uuid}/sim-accounts", this::simAccounts);
        s.route("GET", "/api/payment-platforms", this::paymentPlatforms);
        s.route("PUT", "/api/agents/{uuid}", this::updateAgent);
        s.route("POST", "/api/agent-discovery", r -> discovery(r, "agent"));
        s.route("POST", "/api/agent-discovery/client", r -> discovery(r, "client"));
        s.route("POST", "/api/agent-discovery/v2", r -> discovery(r, "v2"));
        s.route("GET", "/api/agent-discovery", r -> page(s.query("discoveries", r, d -> Objects.equals(str(d, "submittedBy"), str(r.user, "uuid"))), r));
        s.route("GET", "/api/field-agents", r -> slice(r, s.query("fieldAgents", r, fa -> search(r, fa, "name", "phoneNumber"))));
        s.route("GET", "/api/field-agents/dashboard", this::dashboard);
        s.route("GET", "/api/field-agents/dashboard/{key}", this::reportAddress);
        s.open("GET", "/report-page/{user}/{key}", this::reportPage);
        s.route("GET", "/api/field-agents/{uuid}", r -> s.get("fieldAgents", r.p("uuid")));
        s.route("POST", "/api/field-agents/{uuid}/visits", this::fieldVisit);
        s.route("GET", "/api/field-agents/visit-form", this::visitForm);
        s.route("GET", "/api/field-agents/{uuid}/activations", r -> slice(r, s.query("activations", r, a -> Objects.equals(str(a, "fieldAgentUuid"), r.p("uuid")))));
        s.route("POST", "/api/customers/activations", this::activation);
        s.route("GET", "/api/customers", r -> page(s.query("customers", r, c -> search(r, c, "firstName", "lastName", "phoneNumber")), r));
        s.route("POST", "/api/check-ins", this::checkIn);
        s.route("GET", "/api/sim-numbers", r -> slice(r, s.query("simNumbers", r, n -> inScope(r, n))));
        s.route("POST", "/api/support-requests", this::supportRequest);
        s.route("PUT", "/api/support-requests/{uuid}", this::acknowledgeSupport);

        // ---- reference data
        s.route("GET", "/api/ussd-parsers", r -> slice(r, s.query("ussdParsers", r, p -> true)));
        s.route("GET", "/api/locations", r -> slice(r, s.query("locations", r, l -> true)));
        s.route("GET", "/api/locations/{id}/children", r -> array(s.all("locations", l -> Objects.equals(str(l, "parentId"), r.p("id")))));
        s.route("GET", "/api/lookups/{type}", this::lookups);
        s.route("GET", "/api/exchange-rates", this::exchangeRate);
        s.route("GET", "/api/server-time", r -> new JsonPrimitive(s.clock.millis()));
        s.route("GET", "/api/experimental-flags", this::experimentalFlags);
        s.route("GET", "/api/key-values", r -> array(s.query("keyValues", r, kv -> true).stream().map(kv -> json("key", str(kv, "key"), "value", str(kv, "value"))).toList()));
        s.route("GET", "/api/data-bundles", r -> slice(r, s.query("dataBundles", r, b -> true)));

        // ---- file store: an upload is kept under its path and served back (openly, as the app's image loaders fetch it)
        s.route("POST", "/api/files", this::storeFile);
        s.open("GET", "/api/files/{path*}", r -> with(s.get("storedFiles", r.p("path")), "__file", str(s.get("storedFiles", r.p("path")), "fileId")));

        // ---- loans
        // the agent's loans are the disbursed ones; its loan requests (each kept on its loan row until then) are listed apart
        s.route("GET", "/api/loans", r -> { offerSubmitted(agentOf(r)); return slice(r, s.query("loans", r, l -> Objects.equals(str(l, "agentUuid"), agentOf(r)) && str(l, "disbursedAt") != null)); });
        s.route("GET", "/api/loans/requests", r -> { offerSubmitted(agentOf(r)); return array(s.query("loans", r, l -> Objects.equals(str(l, "agentUuid"), agentOf(r))).stream().map(l -> obj(l, "request")).toList()); });
        s.route("GET", "/api/loans/durations", this::loanDurations);
        s.route("GET", "/api/loans/{uuid}", r -> { offerSubmitted(agentOf(r)); return s.get("loans", r.p("uuid")); });
        s.route("POST", "/api/loans", this::requestLoan);
        s.route("PUT", "/api/loans/{uuid}", this::updateLoanRequest);

        // ---- customers and KYC (wallet backend)
        s.route("GET", "/api/customer/configuration", this::customerContract);
        s.route("GET", "/api/customer/search", r -> customerByPhone(first(r.q("phoneNumber"), r.s("phoneNumber")), true));
        s.route("GET", "/api/customer/kyc/prompt/{phoneNumber}", this::kycPrompt);
        s.route("POST", "/api/customer/kyc", this::submitKyc);
        s.route("POST", "/api/customer/kyc/id-verification", this::verifyId);

        // ---- wallet transactions: a form/GET request (no PIN) previews, a JSON body with the PIN executes
        for (String kind : List.of("cash-in", "cash-out", "airtime", "bundle", "customer-registration", "float-transfer")) {
            s.route("GET", "/api/transactions/" + kind, r -> walletTransaction(r, kind));
            s.route("POST", "/api/transactions/" + kind, r -> walletTransaction(r, kind));
        }
        s.route("POST", "/api/transactions/balance", this::balance);
        s.route("POST", "/api/transactions/pin-page", this::pinPage);
        s.open("GET", "/pin-page/{uuid}", this::pinForm);
        s.open("GET", "/pin-page/{uuid}/submit", this::pinSubmit);
        s.open("GET", "/callback/zamtel/ack", r -> json("__html", "<html><body>" + r.q("status") + "</body></html>"));
        s.route("GET", "/api/transactions/fees", this::commissions);
        s.route("GET", "/api/transactions", r -> slice(r, s.query("transactions", r, t -> Objects.equals(str(t, "agentUuid"), agentOf(r)) || agentOf(r) == null)));
        s.route("GET", "/api/transactions/{uuid}", r -> s.get("transactions", r.p("uuid")));

        // ---- notifications
        s.route("GET", "/api/notifications/me", r -> page(s.query("notifications", r, n -> Objects.equals(str(n, "recipient"), str(r.user, "uuid"))), r));
        s.route("POST", "/api/notifications/me/bulk-update", this::markNotifications);

        // ---- float cash: requests, transactions, summary, accounts, thresholds, daily reports
        s.route("GET", "/api/float-cash/request", r -> page(s.query("floatRequests", r, q -> inScope(r, q)), r));
        s.route("POST", "/api/float-cash/request", r -> createRequest(r, r.body));
        s.route("POST", "/api/float-cash/request/bulk", this::bulkRequests);
        s.route("GET", "/api/float-cash/request/active", this::activeRequest);
        s.route("GET", "/api/float-cash/request/field-agent-locations/{uuid}", this::fieldAgentLocations);
        s.route("GET", "/api/float-cash/request/{uuid}", r -> s.get("floatRequests", r.p("uuid")));
        s.route("PUT", "/api/float-cash/request/{uuid}", this::updateRequest);
        s.route("PUT", "/api/float-cash/request/{uuid}/review", r -> review(r, r.p("uuid"), r.body));
        s.route("POST", "/api/float-cash/request/{uuid}/disburse", this::disburse);
        s.route("GET", "/api/float-cash/transaction", r -> page(s.query("floatTransactions", r, t -> inScope(r, t)), r));
        s.route("POST", "/api/float-cash/transaction", r -> createTransaction(r, r.body));
        s.route("POST", "/api/float-cash/transaction/bulk", this::bulkTransactions);
        s.route("GET", "/api/float-cash/transaction/summary", this::summary);
        s.route("GET", "/api/float-cash/transaction/{uuid}", r -> s.get("floatTransactions", r.p("uuid")));
        s.route("GET", "/api/float-cash/accounts", r -> page(s.query("accounts", r, a -> inScope(r, a)), r));
        s.route("GET", "/api/float-cash/thresholds", this::thresholds);
        s.route("GET", "/api/float-cash/daily-reports/grouped", this::groupedReports);
        s.route("POST", "/api/float-cash/daily-reports/bulk", this::submitReports);
    }

    // ---- who is asking --------------------------------------------------------------------------

    private static String agentOf(Req r) { return str(r.user, "agentUuid"); }

    private static String fieldAgentOf(Req r) { return str(r.user, "fieldAgentUuid"); }

    /** An agent sees its own rows; a field agent those of its agents and its own; overrideHierarchy=true lifts this. */
    private boolean inScope(Req r, JsonObject row) {
        if ("true".equals(r.q("overrideHierarchy"))) return true;
        // a float coordinator reviews the requests of every field agent's agents
        if (String.valueOf(str(r.user, "role")).contains("FLOAT_COORDINATOR")) return true;
        String agent = first(str(row, "agentUuid"), str(obj(row, "agent"), "uuid"), str(obj(row, "owner"), "uuid"));
        if (agent == null && row.has("agentName") && row.has("fieldAgentUuid")) agent = str(row, "uuid");
        if (agent != null && agent.equals(agentOf(r))) return true;
        String fa = fieldAgentOf(r);
        if (fa == null) return false;
        JsonObject a = s.find("agents", agent);
        return fa.equals(str(a, "fieldAgentUuid")) || fa.equals(str(row, "fieldAgentUuid"))
               || fa.equals(str(row, "assignedFieldAgentUuid"));
    }

    private static boolean search(Req r, JsonObject row, String... keys) {
        String q = first(r.q("search"), r.q("q"));
        if (q == null) return true;
        q = q.replaceFirst("^contains:", "");
        for (String k : keys) if (String.valueOf(str(row, k)).toLowerCase().contains(q.toLowerCase())) return true;
        return false;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : s.table("users").values()) {
            if (Objects.equals(str(u, "phoneNumber"), phone) || Objects.equals(str(u, "username"), phone)) return u;
        }
        throw new Fail(404, "No user with phone number " + phone);
    }

    private JsonObject meView(JsonObject user) {
        JsonObject me = without(user, "username");
        me.add("agent", agentView(s.find("agents", str(user, "agentUuid"))));
        me.add("fieldAgent", orNull(s.find("fieldAgents", str(user, "fieldAgentUuid"))));
        return me;
    }

    private JsonElement agentView(JsonObject agent) {
        if (agent == null) return JsonNull.INSTANCE;
        JsonObject view = agent.deepCopy();
        view.addProperty("hasPin", str(s.find("secrets", str(agent, "uuid")), "pin") != null);
        view.add("simNumbers", BackendServer.array(s.all("simNumbers", n -> Objects.equals(str(n, "agentUuid"), str(agent, "uuid")))));
        return view;
    }

    private JsonArray agentViews(JsonArray agents) {
        JsonArray out = new JsonArray();
        for (JsonElement a : agents) out.add(agentView(a.getAsJsonObject()));
        return out;
    }

    /** The agent's SIM lines, one entry per phone number with that number's accounts (one per currency). */
    private JsonElement simAccounts(Req r) {
        JsonObject agent = s.get("agents", r.p("uuid"));
        Map<String, JsonObject> byPhone = new LinkedHashMap<>();
        for (JsonObject n : s.all("simNumbers", n -> Objects.equals(str(n, "agentUuid"), r.p("uuid")))) {
            JsonObject entry = byPhone.computeIfAbsent(str(n, "phoneNumber"), k -> json("phoneNumber", k, "accounts", new JsonArray(), "agent", agent));
            entry.getAsJsonArray("accounts").add(n);
        }
        JsonArray data = new JsonArray();
        byPhone.values().forEach(data::add);
        return json("data", data);
    }

    /** Payment platforms, narrowed by "isAnyOf:a,b" (or one method) when the method filter is given. */
    private JsonElement paymentPlatforms(Req r) {
        String filter = r.q("method");
        List<String> methods = filter == null ? null : Arrays.asList(filter.replaceFirst("^isAnyOf:", "").split(","));
        return json("data", array(s.all("paymentPlatforms", p -> methods == null || methods.contains(str(p, "method")))));
    }

    // ---- sign-in --------------------------------------------------------------------------------

    private JsonElement verificationCode(Req r) {
        JsonObject user = userByPhone(r.s("phoneNumber"));
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.insert("codes", json("uuid", str(user, "phoneNumber"), "code", code));
        s.sms.add("<#> Your verification code is " + code);
        return json("phoneNumber", str(user, "phoneNumber"), "useOtp", true, "code", code, "status", 200,
                "message", "Verification code sent to " + str(user, "phoneNumber"));
    }

    private boolean checkCode(Req r) {
        JsonObject issued = s.find("codes", r.s("phoneNumber"));
        if (issued == null || !Objects.equals(str(issued, "code"), r.s("code"))) throw new Fail(401, "Invalid verification code");
        s.table("codes").remove(r.s("phoneNumber"));
        return true;
    }

    private boolean checkPin(JsonObject owner, String pin) {
        if (pin == null || !pin.equals(str(s.find("secrets", str(owner, "uuid")), "pin"))) throw new Fail(401, "Incorrect PIN");
        return true;
    }

    /** A JWT-shaped custom token (header.payload.signature, base64url) naming the user (and the agent's or field agent's name as its display name), signed with this server's key. */
    private static String customToken(String uid, String phone, String name) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("phone_number", phone);
        if (name != null) payload.addProperty("name", name);
        payload.addProperty("exp", System.currentTimeMillis() / 1000L + 3600L);
        payload.addProperty("jti", UUID.randomUUID().toString());
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + b64.encodeToString(payload.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(SIGNING_KEY, "HmacSHA256"));
            return unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final byte[] SIGNING_KEY = UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);

    /** Issues a new bearer token for the user. */
    private JsonElement signIn(JsonObject user, boolean checked) {
        String name = str(s.find("agents", str(user, "agentUuid")), "agentName");
        String token = customToken(str(user, "uuid"), str(user, "phoneNumber"), name != null ? name : str(s.find("fieldAgents", str(user, "fieldAgentUuid")), "name"));
        s.tokens.put(token, str(user, "uuid"));
        user.addProperty("authenticatedBy", "backend-stand-in");
        return json("phoneNumber", str(user, "phoneNumber"), "token", token, "idToken", token, "refreshToken", "refresh-" + token,
                "expiresIn", 3600, "status", 200, "useOtp", false, "message", checked ? "Authenticated" : "");
    }

    private JsonElement walletSignIn(Req r) {
        JsonObject user = userByPhone(first(r.s("phoneNumber"), r.s("username")));
        JsonObject secret = s.get("secrets", str(user, "uuid"));
        if (!Objects.equals(str(secret, "password"), first(r.s("code"), r.s("password")))) throw new Fail(401, "Invalid username or password");
        JsonObject out = signIn(user, true).getAsJsonObject();
        if (secret.has("temporary")) out.addProperty("message", "FIRST_LOGIN");
        return out;
    }

    private JsonObject userByScCode(String scCode) {
        for (JsonObject u : s.table("users").values()) {
            if (scCode != null && (scCode.equals(str(u, "externalId")) || scCode.equals(str(u, "username")) || scCode.equals(str(u, "scCode")))) return u;
        }
        throw new Fail(404, "Unknown SC code " + scCode);
    }

    private JsonElement resetPassword(Req r) {
        JsonObject user = userByScCode(r.s("scCode"));
        String temporary = "Tmp" + String.format("%06d", RANDOM.nextInt(1_000_000));
        s.update("secrets", str(user, "uuid"), json("password", temporary, "temporary", true));
        s.sms.add("Your temporary password is " + temporary);
        JsonArray messages = new JsonArray();
        messages.add("A temporary password was sent to " + str(user, "phoneNumber"));
        return json("message", "Password reset", "messages", messages);
    }

    private JsonElement setPassword(Req r) {
        JsonObject user = userByScCode(r.s("scCode"));
        JsonObject secret = s.get("secrets", str(user, "uuid"));
        if (!Objects.equals(str(secret, "password"), r.s("oldPassword"))) throw new Fail(401, "The current password is wrong");
        String pw = String.valueOf(r.s("newPassword"));
        if (pw.length() < 8 || !pw.matches(".*\\d.*") || !pw.matches(".*[A-Za-z].*")) {
            throw new Fail(400, "The new password needs at least 8 characters with letters and digits");
        }
        secret.addProperty("password", pw);
        secret.remove("temporary");
        // the app signs in with the token of the answer (AuthResponseEntity), as after the wallet sign-in
        JsonObject out = signIn(user, true).getAsJsonObject();
        out.addProperty("message", "Password changed");
        return out;
    }

    private JsonElement updateMe(Req r) {
        if (!r.p("uuid").equals(str(r.user, "uuid"))) throw new Fail(403, "Only your own profile can be changed");
        return meView(s.update("users", r.p("uuid"), without(r.body, "role", "agentUuid", "fieldAgentUuid")));
    }

    // ---- PINs -----------------------------------------------------------------------------------

    private JsonElement validatePin(Req r) {
        JsonObject secret = s.get("secrets", r.p("uuid"));
        boolean ok = r.s("pin") != null && r.s("pin").equals(str(secret, "pin"));
        return json("status", ok, "message", ok ? "PIN is correct" : "PIN is incorrect", "reference", r.s("reference"));
    }

    private JsonElement changePin(Req r) {
        String owner = first(agentOf(r), str(r.user, "uuid"));
        JsonObject secret = s.get("secrets", owner);
        if (!Objects.equals(str(secret, "pin"), r.s("pin"))) return json("status", false, "message", "The current PIN is wrong");
        if (r.s("newPin") == null || !r.s("newPin").matches("\\d{4,6}")) throw new Fail(400, "The new PIN must be 4 to 6 digits");
        secret.addProperty("pin", r.s("newPin"));
        return json("status", true, "message", "PIN changed", "reference", r.s("reference"), "transactionId", UUID.randomUUID().toString());
    }

    /** Sets a forgotten PIN after checking the agent's national id and birthday. */
    private JsonElement resetPin(Req r) {
        JsonObject agent = s.get("agents", r.p("uuid"));
        boolean idOk = Objects.equals(str(agent, "nationalId"), r.s("nationalId"));
        boolean birthdayOk = str(agent, "birthday") == null || String.valueOf(str(agent, "birthday")).startsWith(String.valueOf(r.s("birthday")));
        if (!idOk || !birthdayOk) throw new Fail(403, "The identity details do not match the agent");
        if (r.s("pin") == null || !r.s("pin").matches("\\d{4,6}")) throw new Fail(400, "The PIN must be 4 to 6 digits");
        s.update("secrets", r.p("uuid"), json("pin", r.s("pin")));
        return json("phoneNumber", first(r.s("phoneNumber"), str(agent, "phoneNumber")), "nationalId", r.s("nationalId"), "birthday", r.s("birthday"));
    }

    // ---- agents and field agents ----------------------------------------------------------------

    private JsonElement updateAgent(Req r) {
        JsonObject agent = s.get("agents", r.p("uuid"));
        if (!r.p("uuid").equals(agentOf(r)) && !Objects.equals(fieldAgentOf(r), str(agent, "fieldAgentUuid"))) {
            throw new Fail(403, "Not your agent");
        }
        JsonObject patch = without(r.body, "pin", "hasPin", "isVerified", "isVerifiedSuperAgent", "creditScore", "simNumbers");
        if (r.s("pin") != null) s.update("secrets", r.p("uuid"), json("pin", r.s("pin")));
        if (r.body.has("simNumbers") && r.body.get("simNumbers").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("simNumbers")) {
                JsonObject line = without(e.getAsJsonObject(), "agent", "fieldAgent", "user", "isVerified");
                line.addProperty("agentUuid", r.p("uuid"));
                JsonObject old = s.find("simNumbers", str(line, "uuid"));
                if (old != null && !r.p("uuid").equals(str(old, "agentUuid"))) throw new Fail(409, "SIM line " + str(line, "uuid") + " belongs to another agent");
                if (old != null) s.update("simNumbers", str(line, "uuid"), line);
                else {
                    line.addProperty("isVerified", false);
                    s.insert("simNumbers", line);
                }
            }
        }
        return agentView(s.update("agents", r.p("uuid"), patch));
    }

    private JsonObject contract(Req r) {
        String agent = agentOf(r);
        if (agent == null) throw new Fail(403, "Only agents have a contract");
        List<JsonObject> mine = s.all("contracts", c -> agent.equals(str(c, "agentUuid")));
        return mine.isEmpty() ? s.insert("contracts", json("agentUuid", agent, "status", "unsigned")) : mine.get(0);
    }

    private JsonElement discovery(Req r, String kind) {
        JsonObject row = r.body.deepCopy();
        row.addProperty("kind", kind);
        row.addProperty("submittedBy", str(r.user, "uuid"));
        return s.insert("discoveries", row);
    }

    /** A visit logged for the field agent the path names (the app names it by its signed-in user's id). */
    private JsonElement fieldVisit(Req r) {
        JsonObject user = s.find("users", r.p("uuid"));
        String fa = user == null ? r.p("uuid") : str(user, "fieldAgentUuid");
        s.get("fieldAgents", fa);
        s.get("agents", r.s("agentUuid"));
        JsonObject visit = r.body.deepCopy();
        visit.addProperty("fieldAgentUuid", fa);
        visit.addProperty("formName", "field-visit-" + (s.all("visits", v -> true).size() + 1));
        return s.insert("visits", visit);
    }

    /**
     * The field visit form of the current week for the signed-in field agent: the stored form's questions, named
     * after the week ("Field visit 2024-W07") and numbered after the visits the field agent logged before it.
     */
    private JsonElement visitForm(Req r) {
        JsonObject form = s.get("settings", "field-visit-form").deepCopy();
        String fa = fieldAgentOf(r);
        java.time.LocalDate today = java.time.LocalDate.parse(s.today());
        int week = today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        int year = today.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR);
        long logged = s.all("visits", v -> Objects.equals(str(v, "fieldAgentUuid"), fa)).size();
        form.addProperty("formName", str(form, "formName") + " " + String.format("%d-W%02d", year, week) + " #" + (logged + 1));
        return without(form, "createdAt", "updatedAt");
    }

    /** Dashboard tiles counted from the stored rows for the signed-in field agent. */
    private JsonElement dashboard(Req r) {
        String fa = fieldAgentOf(r);
        List<JsonObject> tiles = new ArrayList<>();
        tiles.add(tile("agents", "My agents", s.all("agents", a -> Objects.equals(fa, str(a, "fieldAgentUuid"))).size()));
        tiles.add(tile("pending-requests", "Pending float requests", s.all("floatRequests", q -> "pending".equals(str(q, "status")) && inScope(r, q)).size()));
        tiles.add(tile("transactions-today", "Transactions today", s.all("floatTransactions", t -> inScope(r, t) && String.valueOf(str(t, "createdAt")).startsWith(s.today())).size()));
        tiles.add(tile("activations", "Customer activations", s.all("activations", a -> Objects.equals(fa, str(a, "fieldAgentUuid"))).size()));
        JsonArray roles = new JsonArray();
        for (String role : String.valueOf(str(r.user, "role")).split(",")) roles.add(role);
        tiles.forEach(t -> t.add("roles", roles));
        return json("data", tiles, "total", tiles.size());
    }

    /** The address of the page of one of the signed-in field agent's dashboard reports. */
    private JsonElement reportAddress(Req r) {
        JsonObject tile = dashboardTile(r, r.p("key"));
        return json("key", r.p("key"), "label", str(tile, "label"), "url", s.baseUrl() + "report-page/" + str(r.user, "uuid") + "/" + r.p("key"));
    }

    /** The page of one dashboard report, its figure counted when the page is opened (the app's web view shows it). */
    private JsonElement reportPage(Req r) {
        Req inner = new Req();
        inner.user = s.get("users", r.p("user"));
        JsonObject tile = dashboardTile(inner, r.p("key"));
        return json("__html", "<html><body><h1>" + str(tile, "label") + "</h1><p>" + str(obj(tile, "value"), "id") + "</p></body></html>");
    }

    private JsonObject dashboardTile(Req r, String key) {
        for (JsonElement t : dashboard(r).getAsJsonObject().getAsJsonArray("data")) {
            if (t.getAsJsonObject().get("key").getAsString().equals(key)) return t.getAsJsonObject();
        }
        throw new Fail(404, "No report " + key);
    }

    private JsonObject tile(String key, String label, int count) {
        return json("uuid", key, "key", key, "label", label, "type", "count", "isCustom", false,
                "value", json("id", String.valueOf(count), "clauses", List.of()), "createdAt", s.now(), "updatedAt", s.now());
    }

    private JsonElement activation(Req r) {
        JsonObject row = r.body.deepCopy();
        row.addProperty("fieldAgentUuid", fieldAgentOf(r));
        row.addProperty("status", customerByPhone(r.s("phoneNumber"), false) != null ? "valid" : "invalid");
        return s.insert("activations", row);
    }

    private JsonElement checkIn(Req r) {
        JsonObject row = s.insert("checkIns", with(r.body, "userUuid", str(r.user, "uuid")));
        if (fieldAgentOf(r) != null && r.body.has("location")) {
            s.update("fieldAgents", fieldAgentOf(r), json("lastLocation", r.body.get("location"), "lastCheckInAt", s.now()));
        }
        return row;
    }

    private JsonElement supportRequest(Req r) {
        JsonObject agent = s.get("agents", agentOf(r));
        JsonObject row = s.insert("supportRequests", with(r.body, "status", "open").deepCopy());
        row.addProperty("agentUuid", str(agent, "uuid"));
        notifyFieldAgent(str(agent, "fieldAgentUuid"), "SUPPORT_REQUEST", "Support requested", str(agent, "agentName") + " asks for help", str(row, "uuid"));
        return row;
    }

    private JsonElement acknowledgeSupport(Req r) {
        JsonObject row = s.get("supportRequests", r.p("uuid"));
        if (!"open".equals(str(row, "status"))) throw new Fail(409, "Support request already " + str(row, "status"));
        return s.update("supportRequests", r.p("uuid"), json("status", first(r.s("status"), "acknowledged"), "acknowledgedBy", str(r.user, "uuid")));
    }

    // ---- reference data -------------------------------------------------------------------------

    private JsonElement lookups(Req r) {
        JsonObject config = s.get("settings", "customer-configuration");
        String type = r.p("type");
        JsonElement values = config.get(type.endsWith("s") ? type : type + "s");
        if (values == null || !values.isJsonArray()) throw new Fail(404, "No lookup " + type);
        JsonArray out = new JsonArray();
        for (JsonElement v : values.getAsJsonArray()) {
            if (v.isJsonObject()) { out.add(v); continue; }   // a lookup with its own label (territories)
            String value = v.getAsString();
            out.add(json("label", value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase().replace('_', ' '), "value", value));
        }
        return out;
    }

    private JsonElement exchangeRate(Req r) {
        String[] pair = r.q("currencyPair") == null ? new String[0] : r.q("currencyPair").split(":"); // the daily report asks for "USD:CDF"
        String base = pair.length == 2 ? pair[0] : first(r.q("baseCurrency"), "USD"), target = pair.length == 2 ? pair[1] : first(r.q("targetCurrency"), "GMD");
        for (JsonObject rate : s.table("exchangeRates").values()) {
            if (base.equals(str(rate, "baseCurrency")) && target.equals(str(rate, "targetCurrency"))) return rate;
            if (target.equals(str(rate, "baseCurrency")) && base.equals(str(rate, "targetCurrency"))) {
                JsonObject inverse = with(with(rate, "baseCurrency", base), "targetCurrency", target);
                inverse.addProperty("rate", 1 / num(rate, "rate"));
                return inverse;
            }
        }
        throw new Fail(404, "No exchange rate " + base + "/" + target);
    }


    /**
     * The experimental flags with the caller's membership: a flag's audience is the percentage of
     * users in it, and a user's bucket (0-99) comes from a hash of the user and the flag.
     */
    private JsonElement experimentalFlags(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject flag : s.query("experimentalFlags", r, f -> true)) {
            JsonObject view = without(flag, "uuid", "createdAt", "updatedAt");
            int bucket = Math.floorMod((str(r.user, "uuid") + "|" + str(flag, "parameter")).hashCode(), 100);
            view.addProperty("isMember", bucket < num(flag, "audience"));
            out.add(view);
        }
        return out;
    }

    /** Keeps an uploaded file under its storage path (a new upload to the path replaces it) and answers where it is served. */
    private JsonElement storeFile(Req r) {
        JsonObject file = obj(r.body, "file");
        String path = r.s("path") == null ? null : r.s("path").replaceAll("^/+", "");
        if (file == null || num(file, "size") == 0) throw new Fail(400, "A non-empty file part is needed");
        if (path == null || path.isBlank() || path.contains("..")) throw new Fail(400, "A storage path is needed");
        JsonObject old = s.find("storedFiles", path);
        if (old != null) s.files.remove(str(old, "fileId"));
        s.table("storedFiles").remove(path);
        s.insert("storedFiles", json("uuid", path, "path", path, "fileId", str(file, "fileId"), "filename", str(file, "filename"),
                "size", num(file, "size"), "contentType", str(file, "contentType"), "uploadedBy", str(r.user, "uuid")));
        if (path.endsWith("/signature.png") && agentOf(r) != null) disburseSigned(agentOf(r));
        return json("url", s.baseUrl() + "api/files/" + path, "path", path);
    }

    // ---- loans ----------------------------------------------------------------------------------

    /** The loan durations an agent may ask for: the terms of the stored loan configuration, shortest first. */
    private JsonElement loanDurations(Req r) {
        JsonObject config = s.get("settings", "loan-configuration");
        JsonElement terms = config == null ? null : config.get("termsInMonths");
        if (terms == null || !terms.isJsonArray()) throw new Fail(404, "No loan configuration");
        List<Integer> months = new ArrayList<>();
        for (JsonElement t : terms.getAsJsonArray()) months.add(t.getAsInt());
        months.sort(null);
        JsonArray out = new JsonArray();
        for (int m : months) out.add(json("duration", m, "durationUnit", m == 1 ? "month" : "months"));
        return out;
    }

    /** A loan request: eligible up to 100 x credit score, 5% interest a month, due at the end of the term. */
    private JsonElement requestLoan(Req r) {
        JsonObject agent = s.get("agents", agentOf(r));
        checkPin(agent, first(r.s("pin"), str(s.find("secrets", agentOf(r)), "pin")));
        double amount = r.d("requestedAmount") > 0 ? r.d("requestedAmount") : r.d("amount");
        int months = (int) Math.max(1, r.d("term") > 0 ? r.d("term") : r.d("requestedTerm"));
        if (amount <= 0) throw new Fail(400, "The loan amount must be positive");
        double limit = num(agent, "creditScore") * 100;
        for (JsonObject loan : s.all("loans", l -> agentOf(r).equals(str(l, "agentUuid")))) {
            String st = str(loan, "status");
            if (!"completed".equals(st) && !"written-off".equals(st) && !"rejected".equals(st)) throw new Fail(409, "There is already an open loan");
        }
        if (amount > limit) throw new Fail(400, "Not eligible: the limit is " + limit);
        double interest = round(amount * 0.05 * months);
        java.time.Instant start = s.clock.instant();
        JsonObject loan = s.insert("loans", json("agentUuid", agentOf(r), "loanId", "LN-" + (s.table("loans").size() + 1001), "status", "requested",
                "currency", first(r.s("currency"), "GMD"), "loanAmount", amount, "durationInMonths", months, "term", String.valueOf(months),
                "termUnit", "month", "monthlyInterest", "5%", "amountPaid", 0.0, "amountDue", round(amount + interest),
                "amountOutstanding", round(amount + interest), "startDate", BackendServer.DATE.format(start),
                "endDate", BackendServer.DATE.format(start.plus(java.time.Duration.ofDays(30L * months)))));
        // the loan's request, as the app reads it (LoanEntity.request): same uuid as the loan
        return s.update("loans", str(loan, "uuid"), json("request", json("uuid", str(loan, "uuid"), "status", "requested",
                "currency", str(loan, "currency"), "requestedAmount", String.valueOf((long) amount), "requestedTerm", String.valueOf(months),
                "term", months, "termUnit", "months", "principal", String.valueOf(amount), "interest", String.valueOf(interest),
                "interestRate", "5", "interestRateIntervalUnit", "month",
                "total", String.valueOf(round(amount + interest)), "createdAt", BackendServer.DATE.format(start))));
    }

    /**
     * The lender's answer to the agent's submitted (pending) requests, given by the agent's next look at the loans:
     * the request is offered (status approved) on its own terms: the principal, 5% interest a month, one payment a
     * month (principal and interest in equal parts, every 30 days), and the contract the agent signs, in HTML.
     */
    private void offerSubmitted(String agent) {
        for (JsonObject loan : s.all("loans", l -> agent.equals(str(l, "agentUuid")) && "pending".equals(str(l, "status")))) {
            double principal = num(loan, "loanAmount");
            int months = (int) num(loan, "durationInMonths");
            String currency = str(loan, "currency");
            java.time.Instant start = s.clock.instant();
            JsonArray plans = new JsonArray();
            for (int i = 1; i <= months; i++) {
                plans.add(json("uuid", str(loan, "uuid") + "-" + i, "status", "due", "currency", currency,
                        "principal", String.valueOf(round(principal / months)), "interest", String.valueOf(round(principal * 0.05)),
                        "total", String.valueOf(round(principal / months + principal * 0.05)),
                        "expectedAt", BackendServer.DATE.format(start.plus(java.time.Duration.ofDays(30L * i)))));
            }
            String total = String.valueOf(round(principal * (1 + 0.05 * months)));
            String contract = "<html><body><h3>Loan agreement " + str(loan, "loanId") + "</h3><p>The lender lends the agent " + currency + " "
                    + String.format(java.util.Locale.ROOT, "%.2f", principal) + " for " + months + " months at 5% interest a month, repaid in "
                    + months + " monthly payments; " + currency + " " + total + " in all.</p></body></html>";
            JsonObject request = obj(loan, "request").deepCopy();
            request.addProperty("status", "approved");
            request.addProperty("principal", String.valueOf(principal));
            request.addProperty("total", total);
            request.addProperty("eligible", true);
            request.addProperty("message", "Your loan request is approved: read the terms and sign to accept.");
            request.addProperty("contractText", contract);
            request.add("paymentPlans", plans);
            s.update("loans", str(loan, "uuid"), json("status", "approved", "request", request));
        }
    }

    /**
     * The agent's signature (uploaded to its signature path, as the offer's signing step does) accepts the agent's
     * offered (approved) request: the request is agent-signed and the loan disbursed from now, with the offer's payments.
     */
    private void disburseSigned(String agent) {
        for (JsonObject loan : s.all("loans", l -> agent.equals(str(l, "agentUuid")) && "approved".equals(str(l, "status")))) {
            JsonObject request = obj(loan, "request").deepCopy();
            request.addProperty("status", "agent-signed");
            java.time.Instant start = s.clock.instant();
            s.update("loans", str(loan, "uuid"), json("status", "active", "request", request, "paymentPlans", request.get("paymentPlans"),
                    "disbursedAt", BackendServer.DATE.format(start), "startDate", BackendServer.DATE.format(start),
                    "endDate", BackendServer.DATE.format(start.plus(java.time.Duration.ofDays(30L * (long) num(loan, "durationInMonths"))))));
        }
    }

    /** The agent's change of a loan request (e.g. submitted: status pending); answers with the request. */
    private JsonElement updateLoanRequest(Req r) {
        JsonObject loan = s.get("loans", r.p("uuid"));
        if (!Objects.equals(str(loan, "agentUuid"), agentOf(r))) throw new Fail(403, "Not your loan");
        JsonObject request = obj(loan, "request") == null ? json("uuid", r.p("uuid")) : obj(loan, "request").deepCopy();
        for (String key : r.body.keySet()) request.add(key, r.body.get(key));
        JsonObject patch = json("request", request);
        if (r.s("status") != null) patch.addProperty("status", r.s("status"));
        return obj(s.update("loans", r.p("uuid"), patch), "request");
    }

    // ---- customers and KYC ----------------------------------------------------------------------

    /** The narrowest ID photo (in pixels) the stand-in can read. */
    static final int ID_MIN_WIDTH = 600;

    private JsonObject customerByPhone(String phone, boolean required) {
        for (JsonObject c : s.table("customers").values()) if (Objects.equals(str(c, "phoneNumber"), phone)) return c;
        if (required) throw new Fail(404, "No customer with phone number " + phone);
        return null;
    }

    /** The customer registration contract (what the app shows as HTML), built from the customer configuration. */
    private JsonElement customerContract(Req r) {
        JsonObject config = s.get("settings", "customer-configuration");
        StringBuilder html = new StringBuilder("<html><body><h3>Customer registration</h3><p>")
                .append(str(config, "contract")).append("</p><ul><li>Minimum age: ").append(str(config, "minimumAge")).append("</li><li>Accepted IDs: ");
        List<String> ids = new ArrayList<>();
        config.getAsJsonArray("idTypes").forEach(id -> ids.add(id.getAsString().replace('_', ' ')));
        html.append(String.join(", ", ids)).append("</li>");
        if (config.get("requireSignature").getAsBoolean()) html.append("<li>The customer signs this contract.</li>");
        return json("data", html.append("</ul></body></html>").toString());
    }

    private JsonElement kycPrompt(Req r) {
        JsonObject c = customerByPhone(r.p("phoneNumber"), false);
        List<String> missing = new ArrayList<>();
        for (String k : List.of("firstName", "lastName", "dateOfBirth", "idType", "idNumber", "idImageFrontUrl", "profilePictureUrl")) {
            if (c == null || str(c, k) == null) missing.add(k);
        }
        return json("phoneNumber", r.p("phoneNumber"), "exists", c != null, "status", c == null ? "unregistered" : str(c, "status"),
                "kycComplete", missing.isEmpty(), "missingFields", missing, "customer", c);
    }

    private JsonElement submitKyc(Req r) {
        String phone = r.s("phoneNumber");
        if (phone == null || r.s("firstName") == null || r.s("lastName") == null) throw new Fail(400, "phoneNumber, firstName and lastName are required");
        JsonObject patch = without(r.body, "pin", "uuid");
        patch.addProperty("createdById", str(r.user, "uuid"));
        patch.addProperty("status", r.s("idImageFrontUrl") != null || r.s("idNumber") != null ? "active" : "pending");
        JsonObject existing = customerByPhone(phone, false);
        JsonObject customer = existing == null ? s.insert("customers", patch) : s.update("customers", str(existing, "uuid"), patch);
        if (s.find("wallets", phone + "|GMD") == null) s.insert("wallets", json("uuid", phone + "|GMD", "msisdn", phone, "currency", "GMD", "balance", 0.0, "commission", 0.0));
        return customer;
    }

    /**
     * Checks an uploaded ID image: it must decode as a picture at least ID_MIN_WIDTH pixels wide (a card photographed
     * from close enough to read), unless the agent asks for a manual check (override); the stand-in records it.
     */
    private JsonElement verifyId(Req r) {
        JsonObject file = null;
        for (Map.Entry<String, JsonElement> part : r.body.entrySet()) if (part.getValue().isJsonObject()) file = part.getValue().getAsJsonObject();
        if (file == null || num(file, "size") == 0) throw new Fail(422, "No readable ID image");
        java.awt.image.BufferedImage picture;
        try {
            picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(s.files.get(str(file, "fileId"))));
        } catch (java.io.IOException e) {
            picture = null;
        }
        if (!"true".equals(r.s("override")) && (picture == null || picture.getWidth() < ID_MIN_WIDTH)) {
            throw new Fail(422, "The ID on the photo can't be read: take the photo closer, with the whole card in view");
        }
        String path = "kyc/" + str(file, "fileId") + "/" + first(str(file, "filename"), "id.jpg");
        s.insert("storedFiles", json("uuid", path, "path", path, "fileId", str(file, "fileId"), "filename", str(file, "filename"),
                "size", num(file, "size"), "contentType", str(file, "contentType"), "uploadedBy", str(r.user, "uuid")));
        String url = s.baseUrl() + "api/files/" + path; // served back like any stored file
        return s.insert("idDocuments", json("idType", first(r.s("idType"), "NATIONAL_ID"), "idSide", first(r.s("idSide"), "front"),
                "imageUrl", url, "validatedImageUrl", url, "override", "true".equals(r.s("override")), "uploadedBy", str(r.user, "uuid")));
    }

    // ---- wallet transactions --------------------------------------------------------------------

    private JsonObject wallet(String msisdn, String currency, boolean create) {
        String key = msisdn + "|" + currency;
        JsonObject w = s.find("wallets", key);
        if (w == null && create) w = s.insert("wallets", json("uuid", key, "msisdn", msisdn, "currency", currency, "balance", 0.0, "commission", 0.0));
        if (w == null) throw new Fail(404, "No " + currency + " wallet for " + msisdn);
        return w;
    }

    private String agentMsisdn(Req r) {
        return first(str(s.find("agents", agentOf(r)), "phoneNumber"), str(r.user, "phoneNumber"));
    }

    /**
     * Without a PIN the request is a preview: fee and commission are computed and the preview is kept
     * under its validationtxId. With the PIN (the app posts the previewed entity back) it executes:
     * wallets move, a transaction row is stored.
     */
    private JsonElement walletTransaction(Req r, String kind) {
        JsonObject in = r.body.deepCopy();
        r.query.forEach(in::addProperty);
        JsonObject preview = s.find("walletPreviews", str(in, "validationtxId"));
        if (preview != null) for (String k : List.of("amount", "currency", "recipient", "category", "fee", "commission")) in.add(k, preview.get(k));
        String currency = first(str(in, "currency"), "GMD");
        JsonObject bundle = kind.equals("bundle") ? bundle(str(in, "bundleId")) : null;
        if (kind.equals("bundle")) { // the bundle form carries the bundle name under "currency"
            currency = bundle != null ? str(bundle, "currency") : preview != null ? str(preview, "currency") : "GMD";
        }
        if (bundle != null) in.addProperty("amount", str(obj(bundle, "item"), "transactionAmount")); // a bundle costs its listed price
        double amount = num(in, "amount");
        String recipient = first(str(in, "recipient"), str(in, "msisdn"));
        if (!kind.equals("customer-registration") && amount <= 0) throw new Fail(400, "The amount must be positive");
        if (recipient == null) throw new Fail(400, "A recipient is needed");
        JsonObject fees = s.get("settings", "fees");
        double fee = kind.equals("cash-out") ? round(Math.min(num(fees, "maximum"), Math.max(num(fees, "minimum"), amount * num(fees, "percent") / 100))) : 0;
        double commission = round(amount * num(fees, "commissionPercent") / 100);
        JsonObject customer = customerByPhone(recipient, false);
        String name = customer != null ? str(customer, "firstName") + " " + str(customer, "lastName")
                : Objects.toString(str(in, "firstName"), "") + " " + Objects.toString(str(in, "lastName"), "");
        in.addProperty("recipient", recipient); // the registration form names the line "msisdn"
        in.addProperty("currency", currency);
        in.addProperty("fee", fee);
        in.addProperty("commission", commission);
        in.addProperty("customerName", name.trim());
        in.addProperty("category", first(str(in, "category"), kind.equals("float-transfer") ? "transfer" : kind.toUpperCase().replace('-', '_')));
        in.addProperty("amount", amount);
        if (kind.equals("cash-out")) in.addProperty("cashToCustomer", amount);
        String pin = first(str(in, "pin"), str(in, "passcode"));
        if (pin == null || r.form) {
            in.addProperty("validationtxId", UUID.randomUUID().toString());
            in.addProperty("status", "pending");
            in.addProperty("message", "Confirm with your PIN");
            JsonArray overview = new JsonArray();
            if (!name.isBlank()) overview.add(json("label", "Customer", "value", name.trim()));
            overview.add(json("label", "Recipient", "value", recipient));
            overview.add(json("label", "Amount", "value", String.format("%.2f %s", amount, currency)));
            overview.add(json("label", "Fee", "value", String.format("%.2f %s", fee, currency)));
            overview.add(json("label", "Commission", "value", String.valueOf(commission)));
            in.add("overview", overview);
            s.insert("walletPreviews", with(in, "uuid", str(in, "validationtxId")));
            return in;
        }
        checkPin(s.get("agents", agentOf(r)), pin);
        JsonObject mine = wallet(agentMsisdn(r), currency, true);
        double mineDelta;
        switch (kind) {
            case "cash-in" -> { // the agent's e-money goes to the customer
                mineDelta = -amount;
                move(wallet(recipient, currency, true), amount);
            }
            case "cash-out" -> { // the customer's e-money (plus fee) goes to the agent, who pays out cash
                JsonObject theirs = wallet(recipient, currency, false);
                if (num(theirs, "balance") < amount + fee) throw new Fail(400, "The customer's balance is too low");
                move(theirs, -(amount + fee));
                mineDelta = amount;
            }
            case "float-transfer" -> { // the recipient line's wallet opens with its first float
                mineDelta = -amount;
                move(wallet(recipient, currency, true), amount);
            }
            case "customer-registration" -> {
                if (customerByPhone(recipient, false) != null) throw new Fail(409, "The customer is already registered");
                s.insert("customers", json("firstName", str(in, "firstName"), "lastName", str(in, "lastName"), "gender", str(in, "gender"),
                        "phoneNumber", recipient, "idNumber", str(in, "idNumber"), "dateOfBirth", str(in, "birthday"), "status", "active",
                        "createdById", str(r.user, "uuid")));
                wallet(recipient, currency, true);
                mineDelta = 0;
            }
            default -> mineDelta = -amount; // airtime and bundles are paid from the agent's e-money
        }
        if (num(mine, "balance") + mineDelta < 0) throw new Fail(400, "Insufficient balance");
        move(mine, mineDelta);
        mine.addProperty("commission", round(num(mine, "commission") + commission));
        if (preview != null) s.table("walletPreviews").remove(str(preview, "uuid"));
        String id = "TX" + (100000 + s.table("transactions").size() + 1);
        s.insert("transactions", json("uuid", UUID.randomUUID().toString(), "agentUuid", agentOf(r), "userId", str(r.user, "uuid"),
                "mobile", recipient, "amount", String.valueOf(amount), "currency", currency, "category", str(in, "category"),
                "status", "succeeded", "statusMeaning", "success", "balance", String.valueOf(num(mine, "balance")), "commission", commission,
                "telco", "GM_AFRICELL", "source", "API", "reference", str(in, "reference"), "externalId", id,
                "requestTimestamp", s.clock.millis(), "updateTimestamp", s.clock.millis()));
        in.remove("pin");
        in.remove("passcode");
        in.addProperty("transactionId", id);
        in.addProperty("status", "succeeded");
        in.addProperty("message", String.format("%s of %.2f %s to %s succeeded. New balance %.2f", kind, amount, currency, recipient, num(mine, "balance")));
        return in;
    }

    /** The listed bundle with this id ("item") and its group's currency, or null. */
    private JsonObject bundle(String bundleId) {
        if (bundleId == null) return null;
        for (JsonObject group : s.table("dataBundles").values()) {
            for (JsonElement item : group.getAsJsonArray("bundles")) {
                if (bundleId.equals(str(item.getAsJsonObject(), "bundleId"))) return json("currency", str(group, "currency"), "item", item);
            }
        }
        throw new Fail(404, "No data bundle " + bundleId);
    }

    private void move(JsonObject wallet, double delta) {
        wallet.addProperty("balance", round(num(wallet, "balance") + delta));
        wallet.addProperty("updatedAt", s.now());
    }

    private JsonElement balance(Req r) {
        checkPin(s.get("agents", agentOf(r)), r.s("pin"));
        JsonObject w = wallet(agentMsisdn(r), first(r.s("currency"), "GMD"), true);
        return json("balance", num(w, "balance"), "commission", num(w, "commission"), "currency", str(w, "currency"),
                "reference", first(r.s("reference"), UUID.randomUUID().toString()));
    }

    /** Keeps the transaction for a web PIN page and returns the page's address in extras.webViewUrl. */
    private JsonElement pinPage(Req r) {
        String category = String.valueOf(r.s("category")).toUpperCase();
        String kind = category.contains("CASH_IN") ? "cash-in" : category.contains("CASH_OUT") ? "cash-out" : category.contains("AIRTIME") ? "airtime"
                : category.contains("BUNDLE") ? "bundle" : category.contains("REGISTRATION") ? "customer-registration" : "float-transfer";
        JsonObject page = s.insert("pinPages", json("userUuid", str(r.user, "uuid"), "kind", kind, "entity", r.body));
        JsonObject out = r.body.deepCopy();
        JsonObject extras = obj(out, "extras") == null ? new JsonObject() : obj(out, "extras");
        extras.addProperty("webViewUrl", s.baseUrl() + "pin-page/" + str(page, "uuid"));
        out.add("extras", extras);
        return out;
    }

    private JsonElement pinForm(Req r) {
        JsonObject page = s.get("pinPages", r.p("uuid"));
        JsonObject e = obj(page, "entity");
        return json("__html", "<html><body><form action=\"" + r.p("uuid") + "/submit\"><p>" + str(page, "kind") + " " + str(e, "amount") + " "
                + str(e, "currency") + " to " + str(e, "recipient") + "</p><input name=\"pin\" type=\"password\"><button>OK</button></form></body></html>");
    }

    /** Executes the kept transaction with the PIN typed on the page and redirects to the app's acknowledgement URL. */
    private JsonElement pinSubmit(Req r) {
        JsonObject page = s.get("pinPages", r.p("uuid"));
        Req inner = new Req();
        inner.user = s.get("users", str(page, "userUuid"));
        inner.body = with(obj(page, "entity"), "pin", r.q("pin"));
        String status = "SUCCEDDED", id = "";
        try {
            id = str(walletTransaction(inner, str(page, "kind")).getAsJsonObject(), "transactionId");
            s.table("pinPages").remove(r.p("uuid"));
        } catch (Fail f) {
            status = "FAILED";
        }
        return json("__redirect", s.baseUrl() + "callback/zamtel/ack?status=" + status + "&transactionId=" + id);
    }

    /** Commission earned per agent line, summed from the executed wallet transactions. */
    private JsonElement commissions(Req r) {
        Map<String, JsonObject> byMobile = new LinkedHashMap<>();
        for (JsonObject t : s.all("transactions", t -> inScope(r, t))) {
            String mobile = str(s.find("agents", str(t, "agentUuid")), "phoneNumber");
            JsonObject c = byMobile.computeIfAbsent(mobile, m -> json("id", byMobile.size() + 1, "mobile", m, "commission", "0", "updateTimestamp", 0));
            c.addProperty("commission", money(num(c, "commission") + num(t, "commission")));
            c.addProperty("updateTimestamp", (long) Math.max(num(c, "updateTimestamp"), num(t, "updateTimestamp")));
        }
        return array(new ArrayList<>(byMobile.values()));
    }

    // ---- notifications --------------------------------------------------------------------------

    private void notifyUser(String userUuid, String type, String title, String content, String itemId) {
        if (userUuid == null) return;
        JsonObject message = json("importance", "high", "itemId", itemId, "strategy", "push", "useSound", "true", "user", userUuid,
                "notification", json("title", title, "content", content, "group", type, "tag", itemId, "ticker", title));
        s.insert("notifications", json("recipient", userUuid, "type", type, "status", "sent", "isRead", false,
                "scheduledAt", s.now(), "message", message));
    }

    private void notifyFieldAgent(String fieldAgentUuid, String type, String title, String content, String itemId) {
        for (JsonObject u : s.all("users", u -> fieldAgentUuid != null && fieldAgentUuid.equals(str(u, "fieldAgentUuid")))) {
            notifyUser(str(u, "uuid"), type, title, content, itemId);
        }
    }

    private void notifyAgent(String agentUuid, String type, String title, String content, String itemId) {
        for (JsonObject u : s.all("users", u -> agentUuid != null && agentUuid.equals(str(u, "agentUuid")))) {
            notifyUser(str(u, "uuid"), type, title, content, itemId);
        }
    }

    private JsonElement markNotifications(Req r) {
        List<String> uuids = new ArrayList<>();
        if (r.body.has("uuids") && r.body.get("uuids").isJsonArray()) r.body.getAsJsonArray("uuids").forEach(u -> uuids.add(u.getAsString()));
        if (r.s("uuid") != null) uuids.add(r.s("uuid"));
        boolean read = !r.body.has("isRead") || r.body.get("isRead").getAsBoolean();
        int updated = 0;
        for (JsonObject n : s.all("notifications", n -> Objects.equals(str(n, "recipient"), str(r.user, "uuid")))) {
            if (!uuids.isEmpty() && !uuids.contains(str(n, "uuid"))) continue;
            if (n.get("isRead").getAsBoolean() == read) continue;
            n.addProperty("isRead", read);
            if (r.s("status") != null) n.addProperty("status", r.s("status"));
            n.addProperty("updatedAt", s.now());
            updated++;
        }
        return json("updated", updated);
    }

    // ---- float-cash requests --------------------------------------------------------------------

    private JsonObject threshold(String agentUuid) {
        List<JsonObject> t = s.all("thresholds", x -> Objects.equals(str(x, "agentUuid"), agentUuid));
        return t.isEmpty() ? null : t.get(0);
    }

    private List<JsonObject> requestsToday(String agentUuid) {
        return s.all("floatRequests", q -> Objects.equals(str(q, "agentUuid"), agentUuid) && String.valueOf(str(q, "createdAt")).startsWith(s.today())
                && !"cancelled".equals(str(q, "status")));
    }

    /** A new float (or cash, or remittance) request of an agent, assigned to the agent's field agent. */
    private JsonObject createRequest(Req r, JsonObject body) {
        String uuid = str(body, "uuid");
        if (uuid != null && s.find("floatRequests", uuid) != null) return s.find("floatRequests", uuid);
        // the field agent's screens name the agent as the account the cash goes to (issue) or comes from (collect)
        String account = s.find("agents", str(body, "toAccountId")) != null ? str(body, "toAccountId")
                : s.find("agents", str(body, "fromAccountId")) != null ? str(body, "fromAccountId") : null;
        // a remittance form names its agent and amount as typed (extraInfo agent/amount): the caller's agent of that name
        JsonObject extra = obj(body, "extraInfo");
        String named = extra == null ? null : s.all("agents", a -> Objects.equals(str(a, "agentName"), str(extra, "agent")) && inScope(r, json("agentUuid", str(a, "uuid"))))
                .stream().map(a -> str(a, "uuid")).findFirst().orElse(null);
        String agentUuid = first(str(obj(body, "agent"), "uuid"), str(body, "agentUuid"), account, named, agentOf(r));
        JsonObject agent = s.get("agents", agentUuid);
        if (!inScope(r, json("agentUuid", agentUuid))) throw new Fail(403, "Not your agent");
        String type = first(str(body, "requestType"), "FLOAT").toUpperCase();
        double amount = num(body, "amount") > 0 ? num(body, "amount") : num(extra, "amount");
        if (amount <= 0 && !type.equals("REMITTANCE")) throw new Fail(400, "The amount must be positive");
        JsonObject limit = threshold(agentUuid);
        if (limit != null && requestsToday(agentUuid).size() >= (int) BackendServer.parse(str(limit, "dailyFloatRequestLimit"), Integer.MAX_VALUE)) {
            throw new Fail(400, "Daily float request limit of " + str(limit, "dailyFloatRequestLimit") + " reached");
        }
        JsonObject row = body.deepCopy();
        JsonObject fa = s.find("fieldAgents", first(str(body, "assignedFieldAgentUuid"), str(agent, "fieldAgentUuid")));
        row.addProperty("agentUuid", agentUuid);
        row.addProperty("agentName", str(agent, "agentName"));
        if (str(row, "phoneNumber") == null) row.addProperty("phoneNumber", str(agent, "phoneNumber"));
        row.add("agent", agentView(agent));
        row.addProperty("requestType", type);
        row.addProperty("category", type.toLowerCase());
        row.addProperty("currency", first(str(body, "currency"), "GMD"));
        row.addProperty("amount", amount);
        row.add("user", json("uuid", str(r.user, "uuid"), "phoneNumber", str(r.user, "phoneNumber")));
        boolean auto = limit != null && limit.get("autoApproveFloatRequest").getAsBoolean() && amount <= num(limit, "cashThreshold");
        row.addProperty("status", auto ? "approved" : "pending");
        if (fa != null) {
            row.addProperty("assignedFieldAgentUuid", str(fa, "uuid"));
            row.add("assignedFieldAgent", json("uuid", str(fa, "uuid"), "name", str(fa, "name"), "phoneNumber", str(fa, "phoneNumber")));
        }
        JsonObject stored = s.insert("floatRequests", row);
        notifyFieldAgent(str(fa, "uuid"), "FLOAT_REQUEST", type + " request", String.format("%s requests %.2f %s", str(agent, "agentName"), amount, str(row, "currency")), str(stored, "uuid"));
        return stored;
    }

    private JsonElement bulkRequests(Req r) {
        JsonArray out = new JsonArray();
        JsonArray items = r.body.has("floatRequests") ? r.body.getAsJsonArray("floatRequests") : r.bodyArray;
        if (items == null) throw new Fail(400, "floatRequests is needed");
        for (JsonElement e : items) out.add(createRequest(r, e.getAsJsonObject()));
        return out;
    }

    private JsonElement activeRequest(Req r) {
        for (JsonObject q : s.query("floatRequests", r, q -> Objects.equals(str(q, "agentUuid"), agentOf(r)))) {
            if (OPEN.contains(str(q, "status"))) return q;
        }
        return JsonNull.INSTANCE;
    }

    /** An update of a request; a status change must follow the request's life cycle. */
    private JsonElement updateRequest(Req r) {
        JsonObject q = s.get("floatRequests", r.p("uuid"));
        if (!inScope(r, q)) throw new Fail(403, "Not your request");
        String to = r.s("status") == null ? null : r.s("status").toLowerCase();
        if (to != null && !to.equals(str(q, "status"))) {
            if (!OPEN.contains(str(q, "status"))) throw new Fail(409, "The request is already " + str(q, "status"));
            if (to.equals("cancelled")) notifyFieldAgent(str(q, "assignedFieldAgentUuid"), "FLOAT_REQUEST_CANCELLED", "Request cancelled", str(q, "agentName") + " cancelled a request", str(q, "uuid"));
        }
        JsonObject patch = without(r.body, "agent", "agentUuid", "user", "amount");
        if (to != null) patch.addProperty("status", to.toLowerCase());
        if (r.s("assignedFieldAgentUuid") != null) {
            JsonObject fa = s.get("fieldAgents", r.s("assignedFieldAgentUuid"));
            patch.add("assignedFieldAgent", json("uuid", str(fa, "uuid"), "name", str(fa, "name"), "phoneNumber", str(fa, "phoneNumber")));
            // a pending request assigned to a field agent is approved for that field agent to serve
            if (to == null && "pending".equals(str(q, "status"))) patch.addProperty("status", "approved");
            notifyFieldAgent(str(fa, "uuid"), "FLOAT_REQUEST", "Request assigned to you", str(q, "agentName"), str(q, "uuid"));
        }
        return s.update("floatRequests", r.p("uuid"), patch);
    }

    /** A field agent's decision on a pending request (approved or rejected, optionally another amount). */
    private JsonObject review(Req r, String uuid, JsonObject decision) {
        JsonObject q = s.get("floatRequests", uuid);
        if (fieldAgentOf(r) == null || !inScope(r, q)) throw new Fail(403, "Only the agent's field agent reviews its requests");
        if (!"pending".equals(str(q, "status"))) throw new Fail(409, "The request is already " + str(q, "status"));
        String to = String.valueOf(str(decision, "status")).toLowerCase();
        if (!to.equals("approved") && !to.equals("rejected")) throw new Fail(400, "status must be approved or rejected");
        JsonObject patch = json("status", to, "reviewComment", str(decision, "reviewComment"), "statusReason", str(decision, "statusReason"),
                "actionedBy", json("uuid", str(r.user, "uuid"), "phoneNumber", str(r.user, "phoneNumber")));
        if (num(decision, "amount") > 0) patch.addProperty("amount", num(decision, "amount"));
        JsonObject out = s.update("floatRequests", uuid, patch);
        out.add("floatCashRequest", json("uuid", uuid, "status", to, "statusReason", str(decision, "statusReason"),
                "reviewComment", str(decision, "reviewComment"), "currency", str(q, "currency"), "amount", num(out, "amount")));
        notifyAgent(str(q, "agentUuid"), "FLOAT_REQUEST_REVIEWED", "Request " + to, String.format("Your request of %.2f %s was %s", num(out, "amount"), str(q, "currency"), to), uuid);
        return out;
    }


    /** Pays out an approved remittance request: the request is disbursed and a REMITTANCE transaction recorded. */
    private JsonElement disburse(Req r) {
        JsonObject q = s.get("floatRequests", r.p("uuid"));
        if (fieldAgentOf(r) == null || !inScope(r, q)) throw new Fail(403, "Only the assigned field agent disburses");
        if (!"approved".equals(str(q, "status"))) throw new Fail(409, "Only an approved request can be disbursed; it is " + str(q, "status"));
        JsonObject tx = createTransaction(r, json("transactionType", "REMITTANCE", "direction", "OUT", "amount", num(q, "amount"),
                "currency", str(q, "currency"), "agentUuid", str(q, "agentUuid"), "floatCashRequestUuid", r.p("uuid"),
                "location", r.body.get("location"), "locationAccuracy", str(r.body, "locationAccuracy")));
        JsonObject out = s.update("floatRequests", r.p("uuid"), json("status", "disbursed", "transactionId", str(tx, "uuid"),
                "disbursementId", first(r.s("disbursementId"), str(tx, "uuid")), "preferredDisbursementMethod", r.body.get("preferredDisbursementMethod"),
                "preferredReimbursementMethod", r.body.get("preferredReimbursementMethod")));
        notifyAgent(str(q, "agentUuid"), "REMITTANCE_DISBURSED", "Remittance paid out", String.format("%.2f %s paid out", num(q, "amount"), str(q, "currency")), r.p("uuid"));
        return out;
    }

    /** The requests of a field agent's area with that field agent and its last checked-in location. */
    private JsonElement fieldAgentLocations(Req r) {
        JsonObject q = s.find("floatRequests", r.p("uuid"));
        List<JsonObject> fas = q != null && str(q, "assignedFieldAgentUuid") != null ? List.of(s.get("fieldAgents", str(q, "assignedFieldAgentUuid")))
                : s.all("fieldAgents", fa -> r.p("uuid").equals(str(fa, "uuid")) || fa.get("isActive").getAsBoolean());
        JsonArray out = new JsonArray();
        for (JsonObject fa : fas) {
            JsonObject row = q != null ? q.deepCopy() : json("uuid", str(fa, "uuid"));
            row.add("fieldAgent", fa);
            row.add("location", orNull(obj(fa, "lastLocation")));
            out.add(row);
        }
        return out;
    }

    // ---- float-cash transactions ----------------------------------------------------------------

    /**
     * A field agent's transaction with an agent. CASH_IN/FLOAT_IN/DEPOSIT collect, CASH_OUT/FLOAT_OUT
     * issue; the field agent's cash and the agent's e-money follow, and a linked request is disbursed. A WITHDRAWAL
     * (cash advanced from an account to a field agent) adds to that field agent's cash and names no agent.
     */
    private JsonObject createTransaction(Req r, JsonObject body) {
        String uuid = str(body, "uuid");
        if (uuid != null && s.find("floatTransactions", uuid) != null) return s.find("floatTransactions", uuid);
        String type = first(str(body, "transactionType"), "CASH_OUT").toUpperCase();
        double amount = num(body, "amount");
        if (amount <= 0) throw new Fail(400, "The amount must be positive");
        String faUuid = type.equals("WITHDRAWAL") ? first(str(obj(body, "fieldAgent"), "uuid"), fieldAgentOf(r))
                : first(fieldAgentOf(r), str(obj(body, "fieldAgent"), "uuid"));
        JsonObject fa = s.find("fieldAgents", faUuid);
        // the field agent's screens name the agent as the account the cash goes to (issue) or comes from (collect)
        String account = s.find("agents", str(body, "toAccountId")) != null ? str(body, "toAccountId")
                : s.find("agents", str(body, "fromAccountId")) != null ? str(body, "fromAccountId") : null;
        String agentUuid = first(str(obj(body, "agent"), "uuid"), str(body, "agentUuid"), account, agentOf(r));
        JsonObject agent = (type.equals("DEPOSIT") || type.equals("WITHDRAWAL")) && agentUuid == null ? null : s.get("agents", agentUuid);
        if (fa == null && agentOf(r) == null) throw new Fail(403, "No field agent or agent signed in");
        String currency = first(str(body, "currency"), "GMD");
        // a transaction the app sends as cancelled (an offline one that went stale) is recorded only: no cash or e-money moves
        boolean cancelled = "cancelled".equalsIgnoreCase(str(body, "status"));
        double cash = num(fa, "floatManagerCashBalance");
        double cashDelta = cancelled ? 0 : switch (type) {
            case "CASH_IN", "COLLECTION", "WITHDRAWAL" -> amount;
            case "CASH_OUT", "DEPOSIT", "REMITTANCE" -> -amount;
            default -> 0;
        };
        if (fa != null && cash + cashDelta < 0) throw new Fail(400, "Not enough cash: the field agent holds " + cash);
        if (fa != null) fa.addProperty("floatManagerCashBalance", round(cash + cashDelta));
        if (!cancelled && agent != null && (type.equals("FLOAT_OUT") || type.equals("FLOAT_IN"))) {
            JsonObject w = wallet(str(agent, "phoneNumber"), currency, true);
            double delta = type.equals("FLOAT_OUT") ? amount : -amount;
            if (num(w, "balance") + delta < 0) throw new Fail(400, "The agent's e-money balance is too low");
            move(w, delta);
        }
        JsonObject row = body.deepCopy();
        // the device's local file handles of the signatures (the URLs are what the server keeps)
        row.remove("fromAccountSignatureUri");
        row.remove("toAccountSignatureUri");
        row.addProperty("transactionType", type);
        row.addProperty("direction", first(str(body, "direction"), type.endsWith("_IN") || type.equals("DEPOSIT") ? "IN" : "OUT"));
        row.addProperty("currency", currency);
        row.addProperty("amount", amount);
        row.addProperty("status", cancelled ? "cancelled" : "completed");
        row.addProperty("agentUuid", agentUuid);
        if (agent != null) {
            row.add("agent", agentView(agent));
            row.addProperty("agentName", str(agent, "agentName"));
        }
        if (fa != null) {
            row.addProperty("fieldAgentUuid", str(fa, "uuid"));
            row.add("fieldAgent", fa.deepCopy());
        }
        row.addProperty("transactionId", first(str(body, "transactionId"), "FC" + (100000 + s.table("floatTransactions").size() + 1)));
        JsonObject stored = s.insert("floatTransactions", row);
        String requestUuid = str(body, "floatCashRequestUuid");
        if (!cancelled && requestUuid != null && s.find("floatRequests", requestUuid) != null && !type.equals("REMITTANCE")) {
            s.update("floatRequests", requestUuid, json("status", "disbursed", "transactionId", str(stored, "transactionId")));
        }
        return stored;
    }

    private JsonElement bulkTransactions(Req r) {
        JsonArray done = new JsonArray(), errors = new JsonArray();
        JsonArray items = r.body.has("transactions") ? r.body.getAsJsonArray("transactions") : r.bodyArray;
        if (items == null) throw new Fail(400, "transactions is needed");
        for (JsonElement e : items) {
            try {
                done.add(createTransaction(r, e.getAsJsonObject()));
            } catch (Fail f) {
                errors.add(str(e.getAsJsonObject(), "uuid") + ": " + f.getMessage());
            }
        }
        return json("totalProcessed", done.size(), "totalFailed", errors.size(), "transactions", done, "errors", errors);
    }

    /** Totals of the stored transactions of a field agent (or, for an agent, of the agent). */
    private JsonElement summary(Req r) {
        String fa = first(r.q("fieldAgentUuid"), fieldAgentOf(r));
        String agent = fa == null ? first(r.q("agentUuid"), agentOf(r)) : r.q("agentUuid");
        Map<String, Double> sum = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject t : s.all("floatTransactions", t -> !"cancelled".equals(str(t, "status")) && (fa == null || fa.equals(str(t, "fieldAgentUuid")))
                && (agent == null || agent.equals(str(t, "agentUuid"))) && (r.q("currency") == null || r.q("currency").equals(str(t, "currency"))))) {
            sum.merge(str(t, "transactionType"), num(t, "amount"), Double::sum);
            total += num(t, "amount");
        }
        double cashIn = sum.getOrDefault("CASH_IN", 0.0), cashOut = sum.getOrDefault("CASH_OUT", 0.0);
        double floatOut = sum.getOrDefault("FLOAT_OUT", 0.0), floatIn = sum.getOrDefault("FLOAT_IN", 0.0);
        double deposit = sum.getOrDefault("DEPOSIT", 0.0), remit = sum.getOrDefault("REMITTANCE", 0.0);
        JsonObject faRow = s.find("fieldAgents", fa);
        JsonObject agentRow = s.find("agents", agent);
        return json("agentName", agentRow != null ? str(agentRow, "agentName") : null, "createdBy", str(r.user, "uuid"),
                "totalAmountTransacted", money(total), "floatDisbursed", money(floatOut), "floatReversed", money(floatIn),
                "cashInOnMyBehalf", money(cashIn), "cashOutOnMyBehalf", money(cashOut),
                "cashBalance", money(faRow != null ? num(faRow, "floatManagerCashBalance") : cashOut - cashIn),
                "balanceOwedFromAgents", money(cashOut + floatOut - cashIn - floatIn),
                "balanceOwedToAfrimoney", money(cashIn - deposit - remit),
                "balance", money(cashIn + floatIn - cashOut - floatOut));
    }

    private static String money(double v) { return String.format("%.2f", v); }

    // ---- thresholds, daily reports --------------------------------------------------------------

    private JsonElement thresholds(Req r) {
        String agent = first(r.q("a.uuid"), r.q("agentUuid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.all("thresholds", t -> (agent == null || agent.equals(str(t, "agentUuid"))) && inScope(r, t))) {
            JsonObject view = t.deepCopy();
            double requested = 0, approved = 0, cash = 0;
            for (JsonObject q : requestsToday(str(t, "agentUuid"))) {
                requested += num(q, "amount");
                if (!"pending".equals(str(q, "status")) && !"rejected".equals(str(q, "status"))) approved += num(q, "amount");
                if ("CASH".equals(str(q, "requestType"))) cash += num(q, "amount");
            }
            view.addProperty("totalFloatRequestToday", requested);
            view.addProperty("totalApprovedFloatRequestToday", approved);
            view.addProperty("totalCashRequestToday", cash);
            rows.add(view);
        }
        return json("data", rows, "total", rows.size());
    }

    private JsonElement submitReports(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("dailyReports")) {
            JsonObject report = e.getAsJsonObject();
            JsonObject sim = s.get("simNumbers", str(report, "simNumberUuid"));
            if (!Objects.equals(str(sim, "agentUuid"), agentOf(r)) && !inScope(r, json("agentUuid", str(sim, "agentUuid")))) throw new Fail(403, "Not your line");
            if (str(report, "day") == null) throw new Fail(400, "day is needed");
            // one report per line, day and currency: a new one replaces the earlier one
            for (JsonObject old : s.all("dailyReports", d -> Objects.equals(str(d, "simNumberUuid"), str(report, "simNumberUuid"))
                    && Objects.equals(str(d, "day"), str(report, "day")) && Objects.equals(str(d, "currency"), str(report, "currency")) && !d.has("deletedAt"))) {
                old.addProperty("deletedAt", s.now());
                old.addProperty("deletedBy", str(r.user, "uuid"));
            }
            out.add(s.insert("dailyReports", with(report, "agentUuid", str(sim, "agentUuid"))));
        }
        return json("data", out);
    }

    private JsonElement groupedReports(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject d : s.query("dailyReports", r, d -> !d.has("deletedAt") && inScope(r, d))) {
            String key = str(d, "day") + "|" + str(d, "simNumberUuid");
            groups.computeIfAbsent(key, k -> json("day", str(d, "day"), "account", s.find("simNumbers", str(d, "simNumberUuid")), "reports", new JsonArray()))
                    .getAsJsonArray("reports").add(d);
        }
        return json("data", new ArrayList<>(groups.values()));
    }

    // ---- JSON helpers ---------------------------------------------------------------------------

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) copy.remove(k);
        return copy;
    }

    private static JsonObject with(JsonObject o, String key, String value) {
        JsonObject copy = o.deepCopy();
        copy.addProperty(key, value);
        return copy;
    }

    private static JsonElement orNull(JsonObject o) {
        return o == null ? JsonNull.INSTANCE : o;
    }
}
