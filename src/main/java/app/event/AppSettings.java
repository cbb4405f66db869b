/*
 * Holds app metadata: the application context, a session id and, when a settings object is given,
 * its package name, version, app name, collection flag, first-open time, language and extras.
 */
package app.event;

import android.content.Context;
import android.os.BaseBundle;

import app.checks.ArgumentChecks;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppSettings {
   public boolean collectionEnabled;
   public final Context context;
   public long firstOpen;
   public String appName;
   public String packageName;
   public String appVersion;
   public String language;
   public Boolean dataCollectionDefault;
   public final Long sessionId;
   public com.google.android.gms.internal.measurement.g0_2 settings;

   @VisibleForTesting
   public AppSettings(Context context, com.google.android.gms.internal.measurement.g0_2 settings, Long sessionId) {
      // Defaults to true, and a settings object overwrites it with settings.q.
      this.collectionEnabled = true;
      ArgumentChecks.checkNotNull(context);
      // Only the application context is kept, so a shorter-lived context that is passed in, such
      // as an Activity, is not the one held.
      Context applicationContext = context.getApplicationContext();
      ArgumentChecks.checkNotNull(applicationContext);
      this.context = applicationContext;
      this.sessionId = sessionId;
      // Without settings, every field except context, sessionId and collectionEnabled keeps its
      // Java default: null or 0.
      if (settings != null) {
         this.settings = settings;
         this.packageName = settings.t;
         this.appVersion = settings.s;
         this.appName = settings.r;
         this.collectionEnabled = settings.q;
         this.firstOpen = settings.p;
         this.language = settings.v;
         BaseBundle extras = settings.u;
         if (extras != null) {
            // dataCollectionDefault stays null when the extras are absent; when the extras lack
            // the key, getBoolean returns true.
            this.dataCollectionDefault = extras.getBoolean("dataCollectionDefaultEnabled", true);
         }
      }
   }
}
