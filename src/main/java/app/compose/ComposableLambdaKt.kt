/*
 * Creates or reuses ComposableLambdaImpl instances stored in the composer's remembered slots.
 * After the first composition they only get a new block. It also derives keys and tells whether
 * two recompose scopes count as compatible.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import kotlin.jvm.internal.Lambda

/**
 * Shared data key for every movable group that rememberComposableLambda opens.
 */
val LOCK = Any()

/**
 * The shift is 3 * (tmpWeight % 10) + 1, so tmpWeight 13 gives tmp 3 and key 1 becomes 1 shl 10 =
 * 1024.
 */
fun computeKey(
    key: Int,
    tmpWeight: Int
): Int {
    val tmp = tmpWeight % 10
    return key shl (3 * tmp + 1)
}

/**
 * Keeps one [ComposableLambdaImpl] for [key] inside a movable group: it is created the first
 * time and only gets its block updated on later calls.
 */
fun rememberComposableLambda(
    key: Int,
    block: Lambda<*>,
    composer: Composer
): ComposableLambdaImpl {
    // The group key is the key rotated left one bit, so 5 becomes 10. The group must be closed
    // again by endMovableGroup.
    composer.startMovableGroup(Integer.rotateLeft(key, 1), LOCK)
    val remembered = composer.rememberedValue()
    val lambda: ComposableLambdaImpl
    // Empty only on the first composition at this slot, so the instance is created once and then
    // reused.
    if (remembered === Composer.Empty) {
        lambda = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(lambda)
    } else {
        lambda = remembered as ComposableLambdaImpl
        lambda.update(block)
    }
    composer.endMovableGroup()
    return lambda
}

/**
 * Same create-or-reuse logic, but it opens no group of its own and always calls update with the
 * block.
 */
fun composableLambdaInstance(
    key: Int,
    block: Lambda<*>,
    composer: Composer
): ComposableLambdaImpl {
    var remembered = composer.rememberedValue()
    if (remembered === Composer.Empty) {
        remembered = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(remembered)
    }
    val lambda = remembered as ComposableLambdaImpl
    lambda.update(block)
    return lambda
}

/**
 * A null previous scope always matches. Otherwise both must be RecomposeScopeImpl, and they match
 * if the old one is no longer valid, the two are equal, or they share an anchor.
 */
fun isCompatibleState(previousValue: RecomposeScope?, newValue: RecomposeScope?): Boolean {
    if (previousValue != null) {
        return if (previousValue is RecomposeScopeImpl && newValue is RecomposeScopeImpl) {
            !previousValue.valid ||
                    previousValue == newValue ||
                    previousValue.anchor == newValue.anchor
        } else {
            false
        }
    }
    return true
}
