/*
 * A regular expression with named groups, "(?<name>...)" (also "(?P<name>...)"): compile records, for every group
 * name, where each group of that name stands among the capturing groups, and compiles the pattern with the names
 * taken out, so that any name (even one java.util.regex would refuse) can be used. Escaped parentheses, character
 * classes and the non-capturing forms "(?:", "(?=", "(?!", "(?<=", "(?<!" are not counted as groups.
 * (app.view.ViewUtils.matchNamedGroup reads a USSD reply's agentName/agentID group with it.)
 */
package regex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public final class NamedRegex {
    public final String source;
    public final Pattern pattern;
    public final LinkedHashMap<String, List<GroupInfo>> groups;

    private NamedRegex(String source, Pattern pattern, LinkedHashMap<String, List<GroupInfo>> groups) {
        this.source = source;
        this.pattern = pattern;
        this.groups = groups;
    }

    public static NamedRegex compile(String regex) {
        LinkedHashMap<String, List<GroupInfo>> groups = new LinkedHashMap<>();
        StringBuilder plain = new StringBuilder(regex.length());
        int groupIndex = 0;
        boolean inClass = false;
        int i = 0;
        while (i < regex.length()) {
            char c = regex.charAt(i);
            if (c == '\\') {
                // An escaped character (or the start of \Q...\E) is copied as it is.
                if (i + 1 < regex.length() && regex.charAt(i + 1) == 'Q') {
                    int end = regex.indexOf("\\E", i + 2);
                    end = end < 0 ? regex.length() : end + 2;
                    plain.append(regex, i, end);
                    i = end;
                    continue;
                }
                plain.append(c);
                if (i + 1 < regex.length()) {
                    plain.append(regex.charAt(i + 1));
                }
                i += 2;
                continue;
            }
            if (inClass) {
                if (c == ']') {
                    inClass = false;
                }
                plain.append(c);
                i++;
                continue;
            }
            if (c == '[') {
                inClass = true;
                plain.append(c);
                i++;
                continue;
            }
            if (c == '(') {
                String name = null;
                int nameEnd = -1;
                if (regex.startsWith("(?<", i) && i + 3 < regex.length()
                        && regex.charAt(i + 3) != '=' && regex.charAt(i + 3) != '!') {
                    nameEnd = regex.indexOf('>', i + 3);
                    if (nameEnd > 0) {
                        name = regex.substring(i + 3, nameEnd);
                    }
                } else if (regex.startsWith("(?P<", i)) {
                    nameEnd = regex.indexOf('>', i + 4);
                    if (nameEnd > 0) {
                        name = regex.substring(i + 4, nameEnd);
                    }
                }
                if (name != null) {
                    List<GroupInfo> infos = groups.get(name);
                    if (infos == null) {
                        infos = new ArrayList<>();
                        groups.put(name, infos);
                    }
                    infos.add(new GroupInfo(groupIndex, i));
                    groupIndex++;
                    plain.append('(');
                    i = nameEnd + 1;
                    continue;
                }
                if (i + 1 >= regex.length() || regex.charAt(i + 1) != '?') {
                    // A plain capturing group.
                    groupIndex++;
                }
            }
            plain.append(c);
            i++;
        }
        return new NamedRegex(regex, Pattern.compile(plain.toString()), groups);
    }
}
