/*
 * Resolves how a text selection changes when one of its ends is moved, and tests whether one
 * rectangle lies within another. With no prior range it builds a fresh one. Otherwise findPoint
 * moves the start on forward requests and the end on backward ones, and the range is then rebuilt.
 * If the rebuilt range is collapsed and the text is non-empty, the moved end is pushed one
 * character boundary away so the selection keeps at least one character.
 */
package sim;

import ranges.RangeSelector;

import selection.Resolver;
import selection.SelectionInfo;
import selection.SelectionRange;
import selection.SelectionRequest;
import selection.SelectionState;
import selection.SelectionUtils;

import runtime.ChangeFlag;
import runtime.Intrinsics;

import geometry.RectF2;

import java.text.BreakIterator;

public final class SelectionResolver implements RangeSelector, Resolver {
    // Accepts only the values 1 to 4.
    public static int requireInRange(int value) {
        if (value == 1 || value == 2 || value == 3 || value == 4) {
            return value;
        }
        throw null;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    @Override
    public boolean accepts(RectF2 rectF2RestrictTo, RectF2 rectF2) {
        // True only when the second rectangle lies within the restricting one.
        return rectF2RestrictTo.contains(rectF2);
    }

    @Override
    public SelectionRange resolve(SelectionRequest selectionRequest) {
        SelectionRange range = selectionRequest.range;
        if (range == null) {
            range = SelectionUtils.createRange(selectionRequest, Resolver.Mode.Default.INSTANCE);
        } else {
            SelectionInfo info = selectionRequest.info;
            boolean forward = selectionRequest.forward;
            SelectionRange.Point start = range.start;
            SelectionRange.Point end = range.end;
            SelectionRange.Point previous;
            SelectionRange.Point moved;
            if (forward) {
                moved = SelectionUtils.findPoint(selectionRequest, info, start);
                previous = start;
                start = moved;
            } else {
                moved = SelectionUtils.findPoint(selectionRequest, info, end);
                previous = end;
                end = moved;
            }
            // When findPoint leaves the point where it was, the request's original range is
            // returned unchanged.
            if (!Intrinsics.areEqual(moved, previous)) {
                // The range counts as crossed if the request state says so. It also counts as
                // crossed when the state is collapsed but the start offset now exceeds the end,
                // for example start 7 and end 3.
                boolean crossed = selectionRequest.getState() == SelectionState.CROSSED
                        || selectionRequest.getState() == SelectionState.COLLAPSED && start.offset > end.offset;
                range = new SelectionRange(start, end, crossed);
                boolean wasCrossed = false;
                SelectionInfo currentInfo = selectionRequest.info;
                SelectionRange.Point rangeStart = range.start;
                SelectionRange.Point rangeEnd = range.end;
                // A range is collapsed when both ends meet, also across the end of one text and the start of the next
                boolean collapsed;
                if (rangeStart.id == rangeEnd.id) {
                    collapsed = rangeStart.offset == rangeEnd.offset;
                } else {
                    boolean isCrossed = range.crossed;
                    // When the two ids differ, the point that comes later in order must sit at
                    // offset 0 and the other at the end of the current text. For example, in a
                    // crossed range over text of length 5, start offset 0 and end offset 5 count
                    // as collapsed.
                    if ((isCrossed ? rangeStart : rangeEnd).offset == 0) {
                        SelectionRange.Point other = isCrossed ? rangeEnd : rangeStart;
                        if (currentInfo.layoutResult.input.text.value.length() == other.offset) {
                            new ChangeFlag().changed = true;
                            collapsed = true;
                        } else {
                            collapsed = false;
                        }
                    } else {
                        collapsed = false;
                    }
                }
                if (collapsed) {
                    String text = currentInfo.layoutResult.input.text.value;
                    SelectionRange previousRange = selectionRequest.range;
                    // Without a previous range, or with empty text, the collapsed range is
                    // returned as it is.
                    if (previousRange != null && text.length() != 0) {
                        int length = text.length();
                        boolean isForward = selectionRequest.forward;
                        int offset = currentInfo.rawOffset;
                        // At offset 0 the moved end goes to the next character boundary, which is
                        // 1 in "abc". Moving the start past the end marks the range crossed, while
                        // moving the end forward does not.
                        if (offset == 0) {
                            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                            characterInstance.setText(text);
                            int iFollowing = characterInstance.following(0);
                            range = isForward ? SelectionRange.update$default(range, SelectionUtils.moveToOffset(range.start, currentInfo, iFollowing), null, true, 2)
                                    : SelectionRange.update$default(range, null, SelectionUtils.moveToOffset(range.end, currentInfo, iFollowing), false, 1);
                        } else if (offset == length) {
                            BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                            characterInstance.setText(text);
                            int iPreceding = characterInstance.preceding(length);
                            range = isForward ? SelectionRange.update$default(range, SelectionUtils.moveToOffset(range.start, currentInfo, iPreceding), null, false, 2)
                                    : SelectionRange.update$default(range, null, SelectionUtils.moveToOffset(range.end, currentInfo, iPreceding), true, 1);
                        } else {
                            // In mid-text the step depends on direction and on whether the
                            // previous range was crossed. Forward-and-uncrossed or
                            // backward-and-crossed steps back, and the other cases step forward,
                            // so offset 2 in "abcd" goes to 1 or 3.
                            if (previousRange != null && previousRange.crossed) {
                                wasCrossed = true;
                            }
                            int target;
                            if (isForward ^ wasCrossed) {
                                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                                characterInstance.setText(text);
                                target = characterInstance.preceding(offset);
                            } else {
                                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                                characterInstance.setText(text);
                                target = characterInstance.following(offset);
                            }
                            range = isForward ? SelectionRange.update$default(range, SelectionUtils.moveToOffset(range.start, currentInfo, target), null, wasCrossed, 2)
                                    : SelectionRange.update$default(range, null, SelectionUtils.moveToOffset(range.end, currentInfo, target), wasCrossed, 1);
                        }
                    }
                }
            }
        }
        return range;
    }
}
