/*
 * Runs a foreground service that turns a support-request payload into a call-style alert. For
 * "ACTION_ALERT_USER", onStartCommand parses a JSON string extra with Gson into nested maps, then
 * takes one of two paths. If the payload says support was acknowledged, it clears notifications,
 * stops the ringtone, posts a plain foreground notification and broadcasts who acknowledged it.
 * Otherwise it posts a full-screen call notification that opens IncomingAgentCallActivity, rings,
 * vibrates and launches callAgentSim. The ringtone field and coroutine scope are shared across
 * start commands and released in onDestroy, and a receiver registered in onCreate stops the
 * service on a STOP_SERVICE broadcast.
 */
package com.zenrorex.zenrorex.ui.support

import android.content.pm.ServiceInfo
import android.app.Notification
import android.app.NotificationChannel
import android.os.VibrationEffect
import logging.Logger
import com.zenrorex.zenrorex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IncomingAgentCallService : Service() {

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.Main runs
     * launched work on the main thread; onDestroy cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds the ringtone from the latest unacknowledged alert so a repeat alert, an
     * acknowledgement or onDestroy can stop it; it stays null until such an alert arrives.
     */
    private var currentRingtone: Ringtone? = null

    /**
     * Declared inner so onReceive can call the enclosing service's stopSelf.
     */
    private inner class StopServiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.zenrorex.sierraleone.STOP_SERVICE") {
                stopSelf()
            }
        }
    }
    private val stopReceiver = StopServiceReceiver()

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter("com.zenrorex.sierraleone.STOP_SERVICE")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; registering here and
        // unregistering in onDestroy ties the receiver to the service's lifetime.
        ContextCompat.registerReceiver(this, stopReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentRingtone?.stop()
        scope.cancel()
        unregisterReceiver(stopReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY the system may restart the service with a null intent, which matches
        // no branch here.
        when (intent?.action) {
            "ACTION_ALERT_USER" -> {
                // Notification channels exist only from API 26, and creating the same id again
                // does not change its importance, so this can run on every alert.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel("agent_calls_channel", getString(R.string.agent_calls_channel_name), NotificationManager.IMPORTANCE_HIGH)
                    channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)
                }

                val supportRequestNotificationData =
                    intent.getStringExtra("SUPPORT_REQUEST_NOTIFICATION_DATA")

                // The TypeToken keeps the generic Map type so Gson yields String keys; nested JSON
                // objects come back as maps and numbers as Double.
                val notificationDataType = object : TypeToken<Map<String, Any>>() {}.type

                // These defaults remain whenever parsing stops partway, because each level has its
                // own catch.
                var requestUuid: String? = null
                var agentName: String? = null
                var agentPhoneNumber: String? = null
                var title: String? = null
                var text: String? = null
                var supportAcknowledged = false
                var supportAcknowledgedBy: String? = null
                try {
                    val gson = Gson()
                    // A missing extra makes Gson return null; indexing it then throws, and the
                    // outermost catch logs it, leaving every field at its default.
                    val notificationDataMap = gson.fromJson<Map<String, Any>>(
                        supportRequestNotificationData,
                        notificationDataType,
                    )

                    try {
                        // The value's text is parsed again, which handles a "notification" field
                        // sent as a JSON-encoded string.
                        val notificationMap = notificationDataMap["notification"]?.let {
                            gson.fromJson<Map<String, Any>>(
                                it.toString(), notificationDataType
                            )
                        }

                        title = notificationMap?.get("title")?.toString()

                        text = notificationMap?.get("content")?.toString()

                        try {
                            val extraInfo = notificationDataMap["extraInfo"]?.let {
                                gson.fromJson<Map<String, Any>>(
                                    it.toString(), notificationDataType
                                )
                            }
                            if (extraInfo != null) {
                                requestUuid = extraInfo["supportRequestUuid"]?.toString()
                                agentPhoneNumber = extraInfo["phoneNumber"]?.toString()

                                try {
                                    // A missing or non-map "agent" throws here, so agentName stays
                                    // null and the acknowledgement fields below are never read.
                                    val agentInfo = extraInfo["agent"] as Map<*, *>
                                    agentName = agentInfo["agentName"]?.toString()

                                    try {
                                        // Only a JSON boolean true counts; the string "true"
                                        // leaves this false.
                                        supportAcknowledged =
                                            extraInfo["supportAcknowledged"] == true
                                        // If "fieldAgent" is missing, supportAcknowledged is
                                        // already true but supportAcknowledgedBy stays null.
                                        val fieldAgentInfo =
                                            extraInfo["fieldAgent"] as Map<*, *>
                                        supportAcknowledgedBy =
                                            fieldAgentInfo["name"]?.toString()

                                    } catch (e: Exception) {
                                        Logger.e(e)
                                    }
                                } catch (e: Exception) {
                                    Logger.e(e)
                                }
                            }
                        } catch (e: Exception) {
                            Logger.e(e)
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                } catch (e: Exception) {
                    Logger.e(e)
                }

                // For example, extraInfo
                // {"agent":{...},"supportAcknowledged":true,"fieldAgent":{"name":"X"}} takes this
                // branch and broadcasts acknowledgedBy "X".
                if (supportAcknowledged) {
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // Removes this app's posted notifications, including an earlier call alert,
                    // before the ringtone is silenced.
                    notificationManager.cancelAll()
                    currentRingtone?.stop()

                    val builder = NotificationCompat.Builder(this, "agent_calls_channel").apply {
                        setSmallIcon(R.drawable.ic_launcher_foreground)
                        setContentTitle(title)
                        setContentText(text)
                        // high priority, "call" category
                        priority = NotificationCompat.PRIORITY_HIGH
                        setCategory(NotificationCompat.CATEGORY_CALL)
                        // auto-cancel flag
                        setAutoCancel(true)
                    }

                    val notification = builder.build()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Both branches use foreground id 1, so this notification takes the place
                        // of the call notification; from API 29 the phone-call service type is
                        // passed.
                        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    } else {
                        startForeground(1, notification)
                    }
                    // This local intent shadows the onStartCommand parameter; receivers read the
                    // "acknowledgedBy" extra.
                    val intent = Intent("com.zenrorex.sierraleone.ACTION_SUPPORT_REQUEST_ACKNOWLEDGED").apply {
                        putExtra("acknowledgedBy", supportAcknowledgedBy)
                    }
                    sendBroadcast(intent)
                } else {

                    val activityIntent = Intent(
                        this@IncomingAgentCallService,
                        IncomingAgentCallActivity::class.java
                    ).apply {
                        putExtra("requestUuid", requestUuid)
                        putExtra("agentName", agentName)
                        putExtra("agentPhoneNumber", agentPhoneNumber)
                    }

                    // With request code 0 and FLAG_UPDATE_CURRENT, a newer alert replaces the
                    // extras of the existing PendingIntent, so the activity sees the latest
                    // request's uuid, name and phone number.
                    val fullScreenPendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        activityIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    // The cancel button sends this intent back into onStartCommand; request code 1
                    // keeps it distinct from the activity PendingIntent.
                    val cancelIntent = Intent(this, IncomingAgentCallService::class.java).apply {
                        action = "ACTION_CANCEL_ALERT"
                    }
                    val cancelPendingIntent = PendingIntent.getService(
                        this,
                        1,
                        cancelIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )


                    val builder = NotificationCompat.Builder(this, "agent_calls_channel").apply {
                        setSmallIcon(R.drawable.ic_launcher_foreground)
                        setContentTitle(title)
                        setContentText(text)
                        // high priority, "call" category
                        priority = NotificationCompat.PRIORITY_HIGH
                        setCategory(NotificationCompat.CATEGORY_CALL)
                        // full-screen intent together with the high-priority flag
                        setFullScreenIntent(fullScreenPendingIntent, true)
                        // cancel action
                        addAction(
                            android.R.drawable.ic_menu_close_clear_cancel,
                            getString(R.string.cancel),
                            cancelPendingIntent
                        )
                        // auto-cancel flag
                        setAutoCancel(true)
                    }

                    val notification = builder.build()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
                    } else {
                        startForeground(1, notification)
                    }

                    val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    // Stops any ringtone from a previous alert before replacing the reference, so
                    // repeated alerts do not play together.
                    currentRingtone?.stop()
                    currentRingtone = RingtoneManager.getRingtone(applicationContext, notificationUri)
                    currentRingtone?.play()

                    // Waveform timings alternate off and on: 0 ms delay, then five 500 ms pulses
                    // separated by 200 ms pauses, 3300 ms in total.
                    val pattern = longArrayOf(0, 500, 200, 500, 200, 500, 200, 500, 200, 500)

                    // Repeat index -1 plays the pattern once; below API 26 no vibration is
                    // started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createWaveform(pattern, -1))
                    }

                    // Runs on the main dispatcher inside scope, so onDestroy cancels it.
                    scope.launch { callAgentSim(this@IncomingAgentCallService) }
                }
            }

            "ACTION_CANCEL_ALERT" -> {
                // stopSelf leads to onDestroy, which stops the ringtone and cancels pending
                // coroutines.
                stopSelf()
            }
        }
        // Asks the system to recreate the service after it is killed, without redelivering the
        // last intent.
        return START_STICKY
    }

    /**
     * Binding is not supported; the service works only through started intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
