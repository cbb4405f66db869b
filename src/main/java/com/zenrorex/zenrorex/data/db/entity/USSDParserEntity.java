/*
 * Holds one rule for reading a message: a regex with named groups, plus sender, target, telco,
 * category and status metadata. match first checks that the rule applies to the protocol and the
 * sender of a DeviceSMSEntity, then searches its body with the regex. getGroups pairs the group
 * names read from the regex text with the captured values by position. The resulting Result
 * carries those fields and the rule that produced them, and can turn a "date" field into epoch
 * milliseconds.
 */
package com.zenrorex.zenrorex.data.db.entity;

import org.joda.time.DateTime;

import org.joda.time.format.DateTimeFormat;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class USSDParserEntity {

    private int id;

    private String sender;

    private String target;

    private String telco;

    private String category;

    private String regex;

    private String status;

    public USSDParserEntity() {
    }

    /**
     * Returns null when the rule does not apply, when the regex finds nothing in the body, or when
     * the group names cannot be paired with the groups; the regex is recompiled on every call.
     */
    public Result match(DeviceSMSEntity deviceSMSEntity, String protocol) {
        if (isValidTarget(deviceSMSEntity, protocol)) {
            Matcher m = Pattern.compile(getRegex()).matcher(deviceSMSEntity.getBody());

            if (m.find()) {
                return getGroups(m);
            }
        }

        return null;
    }

    private boolean isValidTarget(DeviceSMSEntity deviceSMSEntity, String protocol) {
        // A null protocol accepts any message. "SMS" needs target to be "SMS" and sender to equal
        // the message address, and any other protocol never matches.
        return (Objects.equals(protocol, "SMS")
                && Objects.equals(getTarget(), protocol)
                && Objects.equals(getSender(), deviceSMSEntity.getAddress()))
                || protocol == null;
    }

    private Result getGroups(Matcher m) {

        // Collects the named groups declared in the regex, in order
        Matcher groupMatcher = Pattern.compile("\\(\\?<(\\w+)>").matcher(getRegex());

        List<String> keys = new ArrayList<>();
        Result result = new Result(this);

        while (groupMatcher.find()) {
            keys.add(groupMatcher.group(1));
        }

        // Pairing by position works only if every capturing group is named. Example:
        // "(?<amount>\\d+) (\\w+)" yields 1 name but 2 groups, so the result is null. Optional
        // groups that did not take part in the match are stored with null values.
        if (keys.size() == m.groupCount()) {
            for (int i = 0; i < m.groupCount(); i++) {
                result.fields.put(keys.get(i), m.group(i + 1));
            }

            return result;
        }

        return null;
    }

    public static class Result {
        public final USSDParserEntity parser;
        public final Map<String, String> fields = new HashMap<>();

        public Result(USSDParserEntity parser) {
            this.parser = parser;
        }

        /**
         * Tries the two patterns in order and returns the first that parses, in the default time
         * zone; each failure is logged. If there is no date field or no pattern fits, defaultValue
         * is returned.
         */
        public long getRequestTimestamp(long defaultValue) {
            if (this.fields.containsKey("date")) {
                String[] dateFormats = new String[]{
                        "yyyy-MM-dd HH:mm:ss",
                        "dd-MMMM-yyyy HH:mm"
                };

                for (String format : dateFormats) {
                    try {
                        return DateTime.parse(this.fields.get("date"), DateTimeFormat.forPattern(format)).getMillis();
                    } catch (Exception e) {
                        Logger.logError(e, "SMSParser: Failed to find date in SMS");
                    }
                }
            }

            return defaultValue;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTelco() {
        return telco;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "USSDParserEntity{" +
                "id=" + id +
                ", sender='" + sender + '\'' +
                ", target='" + target + '\'' +
                ", telco='" + telco + '\'' +
                ", category='" + category + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
