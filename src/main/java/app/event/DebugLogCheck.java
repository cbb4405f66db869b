/*
 * The debug-log check that was merged into AmountFormatter: target is the measurement runtime.
 * It needs play-services-measurement internals (E4.d1_2 and its Logger), which are not on the
 * class path, so this file stays out of the build like the other measurement code in app/event.
 */
package app.event;

import android.text.TextUtils;
import android.util.Log;

import E4.d1_2;

public final class DebugLogCheck {
   public final Object target;

   public DebugLogCheck(Object target) {
      this.target = target;
   }

   /**
    * Returns true only when runtime.b is null or empty and the logger's tag is loggable at level
    * 3, which is Android's DEBUG level.
    */
   public boolean shouldLog() {
      d1_2 runtime = (d1_2)this.target;
      Logger logger;
      if (TextUtils.isEmpty(runtime.b)) {
         logger = runtime.i;
         d1_2.k(logger);
         if (Log.isLoggable(logger.getTag(), 3)) {
            return true;
         }
      }

      return false;
   }
}
