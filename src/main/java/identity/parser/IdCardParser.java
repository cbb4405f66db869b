/*
 * Turns lists of recognized text lines from an identity card into maps of fields: parseIdCard
 * yields full_name, national_id, birthday, card_number, nationality and gender, and parseAddress
 * yields address. Each parse method first flattens its input through splitLines into its own list
 * and points lines at that list. It then locates label lines with findLineIndex, which fuzzily
 * compares a target against each line by edit distance and memoizes results in matchCache. Values
 * are read either by position relative to those labels or by regular expressions run over every
 * line.
 */
package identity.parser;

import similarity.ThresholdHolder;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import app.datepicker.DateValue;
import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdCardParser implements CardFieldParser {

    /**
     * Joda pattern for the day.month.year text that extractDate pulls out; text that does not fit
     * it makes DateTime.parse throw IllegalArgumentException.
     */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("dd.MM.YYYY");
    /**
     * Edit-distance cap for label matching in findLineIndex: a line, or its prefix, counts as the
     * label when it is at most three single-character edits away.
     */
    public static final Integer MAX_DISTANCE = 3;
    /**
     * parseIdCard appends to this list without clearing it, so repeated calls on one instance
     * accumulate the lines of every call.
     */
    public final ArrayList<String> idCardLines = new ArrayList<>();
    /**
     * parseAddress appends to this list without clearing it, in the same way as idCardLines.
     */
    public final ArrayList<String> addressLines = new ArrayList<>();
    /**
     * Memo of findLineIndex results keyed by target text alone, misses included as -1; since the
     * key ignores which list lines referred to, a target's index is reused for every later lookup
     * on this instance.
     */
    public final HashMap<String, Integer> matchCache = new HashMap<>();
    /**
     * List that findLineIndex scans; each parse method repoints it at its own list before its
     * first lookup, so labels are searched in the matching side's lines.
     */
    public ArrayList<String> lines = new ArrayList<>();

    /**
     * Splits entries that contain newlines into one entry per segment and trims each, e.g. ["A\n B
     * ", "C"] gives ["A", "B", "C"]; String.split keeps empty segments between newlines but drops
     * trailing ones.
     */
    public static ArrayList<String> splitLines(ArrayList<String> lines) {
        ArrayList<String> newLines = new ArrayList<>();
        for (String line : lines) {
            if (line.contains("\n")) {
                final String[] lineGroups = line.split("\n");
                for (String lineGroup : lineGroups) newLines.add(lineGroup.trim());
            } else {
                newLines.add(line.trim());
            }
        }
        return newLines;
    }

    /**
     * Needs both card headers; the name is taken from the lines between the French header and the
     * date of birth label, and the other fields come from whole-list scans.
     */
    @Override
    public HashMap<String, String> parseIdCard(ArrayList<String> detectedLines) {
        idCardLines.addAll(splitLines(detectedLines));
        lines = this.idCardLines;

        HashMap<String, String> data = new HashMap<>();

        // If either header is not found within MAX_DISTANCE, no field is extracted and the empty
        // map is returned.
        if (!containsLine("ECOWAS IDENTITY CARD") || !containsLine("CARTE D'IDENTITE CEDEAO"))
            return data;

        StringBuilder fullName = new StringBuilder();
        // Name lines start right after the French header and run up to, but not including, the
        // date of birth label.
        int start = findLineIndex("CARTE D'IDENTITE CEDEAO") + 1;
        int dateOfBirthIndex = findLineIndex("Date of birth");
        int surnameIndex = findLineIndex("Surname");
        int firstNameIndex = findLineIndex("First name");
        int sexIndex = findLineIndex("Sex");

        try {
            ArrayList<String> fullNames = new ArrayList<>();
            int i = start;
            // Example: headers at 1 and 2, then "Surname" at 3, "ALPHA" at 4, "First name" at 5,
            // "BETA" at 6 and "Date of birth" at 7; the range is 3 to 6, i keeps the absolute
            // index, 3 and 5 are skipped as labels, and full_name becomes "Alpha Beta".
            for (String line : idCardLines.subList(start, dateOfBirthIndex)) {

                String date = extractDate(line);

                // Skip the label lines and lines that contain a date
                if (i != surnameIndex && i != firstNameIndex && i != dateOfBirthIndex && i != sexIndex && date == null) {
                    fullNames.add(line);
                }
                i++;
            }

            if (fullNames.size() == 3) {
                // Drop the middle entry when three name lines were found
                fullNames.remove(1);
            }

            for (String nameLine : fullNames) {
                fullName.append(nameLine).append(" ");
            }
        } catch (IllegalArgumentException iae) {
            // subList throws this when start lies after dateOfBirthIndex, which includes a missing
            // date label returning -1; the name then stays empty while the other fields are still
            // extracted.
            Logger.logError(iae, "Could not retrieve ID details. start: %s is greater than end %s : Exception: %s", start, dateOfBirthIndex, iae.getMessage());
        }

        data.put("full_name", capitalizeWords(fullName.toString().trim()));

        // Extract the national ID number
        Pattern pattern = Pattern.compile("(\\b\\d{6}\\b-\\b\\d{3}\\b-\\b\\d{3}\\b)|\\b(\\d{12})\\b");
        // Takes the first line with either six, three and three digits joined by hyphens, read
        // from group 1, or twelve digits in a row, read from group 2; e.g. "123456-789-012" is
        // stored as it stands.
        for (String line : idCardLines) {
            try {
                Matcher m = pattern.matcher(line);
                if (m.find()) {
                    data.put("national_id", m.group(1) != null ? m.group(1) : m.group(2));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // extract dates
        ArrayList<DateTime> foundDates = new ArrayList<>();
        pattern = Pattern.compile("(\\d+\\.\\d+\\.\\d+)");
        for (String line : idCardLines) {
            // Each line contributes at most its first dotted number triple; triples that do not
            // fit DATE_FORMAT are logged and left out.
            String matchedDate = extractDate(line);
            if (matchedDate != null) {
                try {
                    foundDates.add(DateTime.parse(matchedDate, DATE_FORMAT));
                } catch (IllegalArgumentException iae) {
                    Logger.logError(iae, "Could not parse date %s : Exception: %s", matchedDate, iae.getMessage());
                }
            }
        }

        // The earliest parsed date becomes birthday, e.g. "05.06.2020" and "01.02.1990" give
        // "1990-02-01"; with no parsable date the key is not set.
        DateTime lowestDate = null;
        for (DateTime date : foundDates) {
            if (lowestDate == null || (date != null ? date.getMillis() : System.currentTimeMillis()) < lowestDate.getMillis())
                lowestDate = date;
        }

        if (lowestDate != null) data.put("birthday", lowestDate.toString("YYYY-MM-dd"));

        // extract Card number
        pattern = Pattern.compile("^(\\d+)$");
        // The card number is the first line made only of digits, so a line holding nothing but a
        // twelve-digit national ID also fits.
        for (String doc : idCardLines) {
            try {
                Matcher m = pattern.matcher(doc);
                if (m.find()) {
                    data.put("card_number", m.group(1));
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Any line containing "UGA" anywhere in its text sets the nationality.
        for (String lin : lines) {
            if (lin.contains("UGA")) {
                data.put("nationality", "Ugandan");
                break;
            }
        }

        // Gender comes from the first line that is exactly "F" or "M", so the letter must stand
        // alone on its line after trimming.
        for (String lin : lines) {
            if (lin.equals("F")) {
                data.put("gender", "Female");
                break;
            } else if (lin.equals("M")) {
                data.put("gender", "Male");
                break;
            }
        }

        return data;
    }

    /**
     * Joins the lines strictly between the "RIGHT THUMB" and "VILLAGE" labels with newlines as the
     * address; if VILLAGE is found before the line after RIGHT THUMB, subList throws
     * IllegalArgumentException, which is not caught here.
     */
    @Override
    public HashMap<String, String> parseAddress(ArrayList<String> detectedLines) {

        addressLines.addAll(splitLines(detectedLines));
        lines = this.addressLines;

        HashMap<String, String> data = new HashMap<>();

        if (!containsLine("RIGHT THUMB") || !containsLine("VILLAGE")) return data;

        final List<String> lines = addressLines.subList(findLineIndex("RIGHT THUMB") + 1, findLineIndex("VILLAGE"));
        StringBuilder address = new StringBuilder();
        for (String line : lines){
            address.append(line).append("\n");
        }

        data.put("address", address.toString().trim());

        return data;
    }

    /**
     * Returns the first run of digits, dot, digits, dot, digits with any digit counts, e.g.
     * "Expiry 05.06.2020" gives "05.06.2020" and "1.2.3" also matches; returns null when nothing
     * matches.
     */
    public static String extractDate(String text) {
        Pattern datePattern = Pattern.compile("(\\d+\\.\\d+\\.\\d+)");
        try {
            Matcher m = datePattern.matcher(text);
            if (m.find()) {
                return m.group(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Lower-cases the text and title-cases the first letter after each space
    private static String capitalizeWords(String text) {
        // Only the space character separates words, so "ALPHA-BETA" becomes "Alpha-beta"; null and
        // empty input come back unchanged.
        if (text != null && text.length() != 0) {
            text = text.toLowerCase();
            if (text != null && text.length() != 0) {
                HashSet<Integer> delimiters = new HashSet<>();
                delimiters.add(Character.codePointAt(new char[]{' '}, 0));
                int length = text.length();
                int[] codePoints = new int[length];
                boolean capitalizeNext = true;
                int outIndex = 0;
                int index = 0;
                while (index < length) {
                    int codePoint = text.codePointAt(index);
                    if (delimiters.contains(codePoint)) {
                        codePoints[outIndex++] = codePoint;
                        index += Character.charCount(codePoint);
                        capitalizeNext = true;
                    } else if (capitalizeNext) {
                        int titleCase = Character.toTitleCase(codePoint);
                        codePoints[outIndex++] = titleCase;
                        index += Character.charCount(titleCase);
                        capitalizeNext = false;
                    } else {
                        codePoints[outIndex++] = codePoint;
                        index += Character.charCount(codePoint);
                    }
                }
                text = new String(codePoints, 0, outIndex);
            }
        }
        return text;
    }

    /**
     * Goes through findLineIndex, so the lookup is also cached for later calls.
     */
    public boolean containsLine(String target) {
        return findLineIndex(target) > -1;
    }

    /**
     * Returns the index of the first line whose whole text, or its prefix of the target's length,
     * lies within MAX_DISTANCE edits, or -1. For "Date of birth" against "Date of birth
     * 01.02.1990", the whole line is too far but the prefix is exact, so that line is chosen.
     * Because the first line that sets index ends the scan, later closer lines are never
     * considered. Targets of three characters or fewer, such as "Sex", match the first line of any
     * non-empty list.
     */
    public int findLineIndex(final String target) {

        // A cached miss also returns -1, because the key is present and getOrDefault's fallback is
        // never used.
        if (matchCache.containsKey(target)) return (Integer) matchCache.getOrDefault(target, 0);

        int index = -1;

        final ThresholdHolder threshold = new ThresholdHolder(MAX_DISTANCE);

        int minDistance = Integer.MAX_VALUE - 1;
        int distance = Integer.MAX_VALUE;

        for (int i = 0, max = lines.size(); i < max; i++) {
            final String line = lines.get(i);

            final TokenList tokens = new TokenList();
            tokens.add(line);
            // The prefix lets a label that shares its line with a value match, as in the example
            // above.
            if (line.length() > target.length()) {
                tokens.add(line.substring(0, target.length()));
            }

            for (CharSequence token : tokens) {
                distance = threshold.threshold != null ? limitedDistance(target, token, threshold.threshold) : unlimitedDistance(target, token);

                if (distance == 0) {
                    index = i;
                    break;
                }

                // limitedDistance reports -1 for anything beyond the cap, which this test ignores,
                // so such lines never set index.
                if (distance > 0 && distance < minDistance) {
                    minDistance = distance;
                    index = i;
                }
            }

            if (index == i) {
                // because there could be multiple similar lines
                // pick the first matching one
                break;
            }
        }

        if (distance > MAX_DISTANCE) index = -1;

        // Cache the result for future requests
        matchCache.put(target, index);

        return index;
    }

    // Edit distance bounded by the threshold; -1 when the distance is larger
    private static int limitedDistance(CharSequence left, CharSequence right, int threshold) {
        if (right == null) {
            throw new IllegalArgumentException("CharSequences must not be null");
        }
        if (threshold < 0) {
            throw new IllegalArgumentException("Threshold must not be negative");
        }
        int n = left.length();
        int m = right.length();
        if (n == 0) {
            return m <= threshold ? m : -1;
        }
        if (m == 0) {
            return n <= threshold ? n : -1;
        }
        // Swapping keeps left as the shorter sequence, so each row needs only n + 1 cells.
        if (n > m) {
            CharSequence swap = left;
            left = right;
            right = swap;
            n = m;
            m = right.length();
        }
        // The length gap alone sets a lower bound, e.g. lengths 4 and 9 with threshold 3 return -1
        // without building the table.
        if (m - n > threshold) {
            return -1;
        }
        int[] previous = new int[n + 1];
        int[] current = new int[n + 1];
        // In row 0 only cells within threshold of the start are reachable; the rest hold MAX_VALUE
        // as unreachable.
        int boundary = Math.min(n, threshold) + 1;
        for (int i = 0; i < boundary; i++) {
            previous[i] = i;
        }
        Arrays.fill(previous, boundary, n + 1, Integer.MAX_VALUE);
        Arrays.fill(current, Integer.MAX_VALUE);
        for (int j = 1; j <= m; j++) {
            char rightChar = right.charAt(j - 1);
            current[0] = j;
            // Only cells within threshold of the diagonal are computed, e.g. threshold 3 and j =
            // 10 cover rows 7 to 13, capped at n.
            int min = Math.max(1, j - threshold);
            // This guard keeps j + threshold from overflowing int.
            int max = j > Integer.MAX_VALUE - threshold ? n : Math.min(n, j + threshold);
            // After the swap, current holds a column from two steps back, so the cell just left of
            // the band is reset so that a stale value is not read as current[i - 1].
            if (min > 1) {
                current[min - 1] = Integer.MAX_VALUE;
            }
            for (int i = min; i <= max; i++) {
                if (left.charAt(i - 1) == rightChar) {
                    current[i] = previous[i - 1];
                } else {
                    current[i] = Math.min(Math.min(current[i - 1], previous[i]), previous[i - 1]) + 1;
                }
            }
            int[] swap = current;
            current = previous;
            previous = swap;
        }
        // After the last swap, previous holds the final column, so previous[n] is the distance.
        return previous[n] <= threshold ? previous[n] : -1;
    }

    // Plain edit distance between the two sequences
    private static int unlimitedDistance(CharSequence left, CharSequence right) {
        if (right == null) {
            throw new IllegalArgumentException("CharSequences must not be null");
        }
        int n = left.length();
        int m = right.length();
        if (n == 0) {
            return m;
        }
        if (m == 0) {
            return n;
        }
        if (n > m) {
            CharSequence swap = left;
            left = right;
            right = swap;
            n = m;
            m = right.length();
        }
        // One row of costs is rewritten in place, and upperLeft carries the diagonal cell from
        // before it was overwritten; "kitten" against "sitting" gives 3.
        int[] costs = new int[n + 1];
        for (int i = 0; i <= n; i++) {
            costs[i] = i;
        }
        for (int j = 1; j <= m; j++) {
            int upperLeft = costs[0];
            char rightChar = right.charAt(j - 1);
            costs[0] = j;
            for (int i = 1; i <= n; i++) {
                int upper = costs[i];
                int cost = left.charAt(i - 1) == rightChar ? 0 : 1;
                costs[i] = Math.min(Math.min(costs[i - 1] + 1, costs[i] + 1), upperLeft + cost);
                upperLeft = upper;
            }
        }
        return costs[n];
    }
}
