/*
 * Fetches the conditional properties for an app id and origin from the remote measurement service
 * and hands them to a callback as a bundle list. The inputs are captured at construction and read
 * once in run. On every path the finally block sends the list, so a failed lookup still answers
 * the callback.
 */
package app.event;

import android.os.RemoteException;

import E4.d1_2;

import java.util.ArrayList;

public final class ConditionalPropertiesTask implements Runnable {
   public final String appId;
   public final com.google.android.gms.internal.measurement.a0_2 callback;
   public final ConditionalProperty filter;
   public final String origin;
   public final EventService service;

   public ConditionalPropertiesTask(EventService service, String appId, String origin, ConditionalProperty filter, com.google.android.gms.internal.measurement.a0_2 callback) {
      this.service = service;
      this.appId = appId;
      this.origin = origin;
      this.filter = filter;
      this.callback = callback;
   }

   @Override
   public final void run() {
      ConditionalProperty filter = this.filter;
      String origin = this.origin;
      String appId = this.appId;
      com.google.android.gms.internal.measurement.a0_2 callback = this.callback;
      EventService service = this.service;
      d1_2 runtime = (d1_2)service.owner;
      ArrayList properties = new ArrayList<>();

      try {
         RemoteMeasurementService remote = service.remoteService;
         // Without a connected remote service, the failure is logged with the app id and origin,
         // and run returns; the finally block still sends the empty list.
         if (remote == null) {
            Logger logger = runtime.i;
            d1_2.k(logger);
            logger.error.logValues(appId, origin, "Failed to get conditional properties; not connected to service");
            return;
         }

         // The empty list is replaced only when the remote call returns, and markServiceUsed is
         // reached only after that call succeeds.
         properties = MeasurementUtils.toBundleList(remote.getConditionalProperties(appId, origin, filter));
         service.markServiceUsed();
      } catch (RemoteException e) {
         Logger logger = runtime.i;
         d1_2.k(logger);
         logger.error.log("Failed to get conditional properties; remote exception", appId, origin, e);
         return;
      } finally {
         // The callback always gets a list, empty when the lookup failed.
         MeasurementUtils utils = runtime.l;
         d1_2.i(utils);
         utils.sendBundleList(callback, properties);
      }
   }
}
