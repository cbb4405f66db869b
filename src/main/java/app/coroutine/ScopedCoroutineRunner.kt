/*
 * Uses the same run-once, three-step state as the g_2-based runner, but is built on
 * ContinuationImpl with an explicit coroutine context. Its constructor takes block before
 * receiver.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScopedCoroutineRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<*, *, *>,
    private val receiver: Continuation<*>?
) : ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // getOrThrow rethrows a failed resume before the block is ever invoked.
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
