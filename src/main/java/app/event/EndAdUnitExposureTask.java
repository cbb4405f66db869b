/*
 * Closes one exposure of an ad unit on the tracker's worker. The tracker shares a map of open
 * counts per ad unit, a map of start times per unit, and an overall start time with the code that
 * opens exposures. Each run lowers the unit's count. At zero, the unit's duration is logged. When
 * no units remain open, the overall ad exposure duration is logged and reset.
 */
package app.event;

import E4.d1_2;
import app.checks.ArgumentChecks;
import app.collection.MapCollection;

public final class EndAdUnitExposureTask implements Runnable {
   public final AdExposureTracker tracker;
   public final String adUnitId;
   public final long timestamp;

   public EndAdUnitExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp) {
      this.tracker = tracker;
      this.adUnitId = adUnitId;
      this.timestamp = timestamp;
   }

   @Override
   public final void run() {
      AdExposureTracker tracker = this.tracker;
      // The shared maps are read and changed below, so the worker check runs before any of them
      // are touched.
      tracker.checkOnWorker();
      String adUnitId = this.adUnitId;
      ArgumentChecks.checkNotEmpty(adUnitId);
      MapCollection counts = tracker.adUnitCounts;
      Integer count = (Integer)counts.get(adUnitId);
      d1_2 runtime = (d1_2)tracker.owner;
      if (count != null) {
         ParamsProvider provider = runtime.o;
         d1_2.j(provider);
         // The params are fetched once and reused, so the unit log and the overall log share the
         // same params.
         EventParams2 params = provider.getParams(false);
         int current = count.intValue();
         // Example: a count of 2 is stored back as 1 and nothing is logged. A count of 1 reaches 0
         // and the unit is logged; with a start of 1000 and a timestamp of 4500 the duration is
         // 3500.
         int remaining = current - 1;
         // Exposure is only logged once the last open exposure of the ad unit ends.
         if (remaining == 0) {
            counts.remove(adUnitId);
            MapCollection startTimes = tracker.adUnitStartTimes;
            Long startTime = (Long)startTimes.get(adUnitId);
            long timestamp = this.timestamp;
            Logger logger = runtime.i;
            // The count entry is already removed, so a missing start time still closes the unit;
            // only the duration log is skipped.
            if (startTime == null) {
               d1_2.k(logger);
               logger.error.log("First ad unit exposure time was never set");
            } else {
               long start = startTime;
               startTimes.remove(adUnitId);
               tracker.logAdUnitExposure(adUnitId, timestamp - start, params);
            }

            if (counts.isEmpty()) {
               long adStart = tracker.adExposureStart;
               // Zero marks an unset overall start, and the value is reset to 0 after logging so
               // the same check applies next time.
               if (adStart == 0L) {
                  d1_2.k(logger);
                  logger.error.log("First ad exposure time was never set");
               } else {
                  tracker.logAdExposure(timestamp - adStart, params);
                  tracker.adExposureStart = 0L;
               }
            }
         } else {
            counts.put(adUnitId, remaining);
         }
      } else {
         // An unknown ad unit id only logs an error; no counts or times change.
         Logger logger = runtime.i;
         d1_2.k(logger);
         logger.error.log("Call to endAdUnitExposure for unknown ad unit id", adUnitId);
      }

   }
}
