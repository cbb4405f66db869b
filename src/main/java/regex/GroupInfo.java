/*
 * Where a named group stands in a NamedRegex: index is its position among the pattern's capturing groups (0 for the
 * first, so Matcher.group(index + 1) reads it), pos the offset of its opening parenthesis in the original pattern.
 */
package regex;

public final class GroupInfo {
    public final int index;
    public final int pos;

    public GroupInfo(int index, int pos) {
        this.index = index;
        this.pos = pos;
    }
}
