/*
 * Continuation that runs a stored two-argument block once with receiver and itself. The first
 * resume starts the block, the second passes its result through, and any later resume throws.
 */
package app.coroutine

import D9.g_2
import kotlin.coroutines.Continuation

internal class CoroutineRunner(
    completion: Continuation<Any?>,
    private val receiver: Continuation<*>?,
    private val block: Function2<*, *, *>
) : g_2(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            result.getOrThrow()
            return (block as Function2<Any?, Continuation<*>, Any?>).invoke(receiver, this)
        } else if (label == 1) {
            label = 2
            return result.getOrThrow()
        } else {
            throw IllegalStateException("This coroutine had already completed")
        }
    }
}
