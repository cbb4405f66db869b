/*
 * Joins a list's elements into one string, with newlines between them.
 */
package app.metrics;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Iterator;

public final class ListJoiner {
  public static String join(AbstractList list) {
    StringBuilder builder = new StringBuilder();
    try {
      Iterator iter = list.iterator();
      if(iter.hasNext()) {
        Object first = iter.next();
        Appendable appendable = builder;
        // rejects null elements
        first.getClass();
        // CharSequence elements are appended as they are and other elements through toString.
        // ["a", 1] gives "a\n1", and an empty list gives "".
        appendable.append((CharSequence)(first instanceof CharSequence ? (CharSequence)first : first.toString()));

        while(iter.hasNext()) {
          appendable.append((CharSequence)"\n");
          Object next = iter.next();
          next.getClass();
          appendable.append((CharSequence)(next instanceof CharSequence ? (CharSequence)next : next.toString()));
        }
      }
    } catch (IOException e) {
      // Appending to a StringBuilder does not throw IOException, so reaching this line is treated
      // as an impossible state.
      throw new AssertionError(e);
    }

    return builder.toString();
  }

}
