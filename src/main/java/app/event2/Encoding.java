/*
 * Names an encoding by a required, non-null string. Two instances are equal exactly when their
 * names are equal, and both the hash and the text form come from the name alone.
 */
package app.event2;

import app.core.util.MessageFormatter;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      if (name != null) {
         this.name = name;
      } else {
         throw new NullPointerException("name is null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return result;
      } else {
         if (other instanceof Encoding) {
            Encoding encoding = (Encoding)other;
            if (this.name.equals(encoding.name)) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The name hash is XORed with a fixed constant, so equal names still give equal hashes.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return MessageFormatter.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
   }
}
