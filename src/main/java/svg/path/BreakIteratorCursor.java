/*
 * Two-field holder serving several unrelated interfaces. Each method casts text and breakIterator
 * to the types it needs, so only the methods matching the constructor that filled the fields will
 * work. As a text cursor it walks a BreakCursor's iterator over a CharSequence and skips
 * boundaries that border whitespace. As a task link it submits a BooleanHandler to a TaskBuilder's
 * executor. The byte-array constructor and the c path use the same fields for other value types.
 */
package svg.path;

import tasks.ValueSource;
import tasks.Observable2;
import tasks.Task;

import jobs.BooleanHandler;
import jobs.TaskBuilder;

import textnav.TextCursor;
import textnav.BreakCursor;

import com.google.android.gms.internal.firebase_auth_api.Z2_2;
import com.google.android.gms.internal.firebase_auth_api.t6_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.p_2;

/**
 * Holds two values whose meaning depends on the interface in use; as a text cursor,
 * the first is the text and the second its {@link BreakCursor}.
 */
public final class BreakIteratorCursor
        implements ValueSource, TextCursor, Z2_2, C_2 {
    public final Object text;
    public Object breakIterator;

    public BreakIteratorCursor(Object obj, Object obj2) {
        this.text = obj;
        this.breakIterator = obj2;
    }

    @Override
    public t6_2 a() {
        return (t6_2) this.text;
    }

    @Override
    public t6_2 b() {
        return (t6_2) this.breakIterator;
    }

    @Override
    public E1_2 c(p_2 value) {
        // Calls a() on the E1_2 held in text. Then, on that result, applies value under the String
        // key held in breakIterator and marks the key TRUE in its d map.
        final E1_2 copy = ((E1_2) this.text).a();
        final String str = (String) this.breakIterator;
        copy.e(str, value);
        copy.d.put(str, Boolean.TRUE);
        return copy;
    }

    /**
     * Steps back one boundary at a time until the character right after a boundary is not
     * whitespace, which makes it a start. It returns -1 once the iterator reports no earlier
     * boundary. checkOffset runs on every pass, so each new boundary is validated before it is
     * queried.
     */
    @Override
    public int previousStart(int i) {
        for (; ; ) {
            BreakCursor cursor = (BreakCursor) this.breakIterator;
            cursor.checkOffset(i);
            i = cursor.iterator.preceding(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.text).charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Steps forward until the character just before a boundary, at i - 1, is not whitespace, which
     * makes it an end. It returns -1 when the iterator has no later boundary.
     */
    @Override
    public int nextEnd(int i) {
        for (; ; ) {
            BreakCursor cursor = (BreakCursor) this.breakIterator;
            cursor.checkOffset(i);
            i = cursor.iterator.following(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.text).charAt(i - 1))) {
                return i;
            }
        }
    }

    @Override
    public int nextStart(int i) {
        for (; ; ) {
            BreakCursor cursor = (BreakCursor) this.breakIterator;
            cursor.checkOffset(i);
            i = cursor.iterator.following(i);
            // A boundary at the text length has no character after it, so it cannot be a start.
            // Stopping here also keeps charAt(i) in range.
            if (i == -1 || i == ((CharSequence) this.text).length()) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.text).charAt(i))) {
                return i;
            }
        }
    }

    @Override
    public int previousEnd(int i) {
        for (; ; ) {
            BreakCursor cursor = (BreakCursor) this.breakIterator;
            cursor.checkOffset(i);
            i = cursor.iterator.preceding(i);
            // Boundary 0 has no character before it, so charAt(i - 1) would fail there; it is
            // treated as having no earlier end.
            if (i == -1 || i == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.text).charAt(i - 1))) {
                return i;
            }
        }
    }

    /**
     * Pairs this object with the Boolean argument in a BooleanHandler and submits it to the
     * executor of the TaskBuilder held in breakIterator. This needs the (TaskBuilder, Task)
     * constructor.
     */
    @Override
    public Observable2 then(Object obj) {
        return ((TaskBuilder) this.breakIterator).executor.submit(
                new BooleanHandler(this, (Boolean) obj));
    }

    /**
     * Passes each byte array through t6_2.a and stores the results where a() and b() read them
     * back.
     */
    public BreakIteratorCursor(byte[] firstBytes, byte[] secondBytes) {
        this.text = t6_2.a(firstBytes);
        this.breakIterator = t6_2.a(secondBytes);
    }

    /**
     * Starts with an empty StringBuilder as text and no second value.
     */
    public BreakIteratorCursor() {
        this.text = new StringBuilder();
        this.breakIterator = null;
    }

    /**
     * Stores the builder in breakIterator and the task in text, which is the layout then() casts
     * against.
     */
    public BreakIteratorCursor(TaskBuilder taskBuilder, Task task) {
        this.breakIterator = taskBuilder;
        this.text = task;
    }
}
