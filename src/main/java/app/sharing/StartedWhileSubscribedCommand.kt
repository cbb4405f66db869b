/*
 * Maps a subscription count to sharing commands for a shared flow. Any subscriber starts sharing
 * at once, while zero subscribers first waits out the stop timeout and then stops, keeping the
 * replay cache for a further expiration period before resetting it.
 */
package app.sharing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits the sharing commands that follow from the current subscription count.
 */
class StartedWhileSubscribedCommand(
    val sharingConfig: SharingConfig
): suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(sharingConfig.stopTimeoutMillis)
            // With a zero expiration the cache is reset right after the timeout, with no plain
            // STOP first.
            if (sharingConfig.replayExpirationMillis > 0) {
                collector.emit(SharingCommand.STOP)
                delay(sharingConfig.replayExpirationMillis)
            }
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
