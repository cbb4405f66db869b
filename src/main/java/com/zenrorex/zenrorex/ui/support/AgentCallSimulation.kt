package com.zenrorex.zenrorex.ui.support

import android.content.Intent
import kotlinx.coroutines.delay
import logging.Logger

/** How long the simulated incoming call (ringtone, vibration, full-screen notification) rings before it gives up. */
const val AGENT_CALL_RING_MILLIS = 60_000L

/**
 * The simulated incoming call of an agent's support request (IncomingAgentCallService, ACTION_ALERT_USER): once the
 * alert has rung for [AGENT_CALL_RING_MILLIS] without being answered or acknowledged (either stops the service, which
 * cancels this coroutine with its scope), the call is dropped like a missed call: the service cancels its own alert.
 */
suspend fun callAgentSim(service: IncomingAgentCallService) {
    delay(AGENT_CALL_RING_MILLIS)
    Logger.info("Agent support call not answered after %d ms; stopping the alert", AGENT_CALL_RING_MILLIS)
    service.startService(Intent(service, IncomingAgentCallService::class.java).setAction("ACTION_CANCEL_ALERT"))
}
