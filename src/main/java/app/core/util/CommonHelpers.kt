/*
 * Gathers unrelated static helpers with one small object that fills four callback roles. The
 * instance maps recognized text elements, builds empty sorted sets and ignores bundles. The
 * companion covers several areas: coroutine plumbing that streams a channel into a flow collector
 * and reuses cancellable continuations, and map helpers that look up defaults and feed large maps
 * to a callback in chunks. It also holds geometry for bounding and rotated rectangles, a Poly1305
 * tag computation, and the little-endian 32-bit read and write that the tag uses. The helpers
 * share no state, so they can be called in any order.
 */
package app.core.util

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.Fragment
import callbacks.Callback
import collection.ArrayMap
import com.google.gson.internal.ObjectConstructor
import coroutines.CancellableContinuationImpl
import coroutines.CompletedContinuation
import coroutines.ContinuationStates
import dispatch.DispatchedContinuation
import dispatch.DispatchedSymbols
import dispatch.Segment
import dispatch.SegmentMarkers
import flow.FlowCollector
import flow.ThrowingCollector
import channels.IterableChannel
import font.ResourceFontSpec
import font.VariationSettings
import font.WeightSpec
import state.BundleHandler
import text.RecognizedText
import viewmodel.ViewModelLazy
import vision.RotatedBox
import vision.TextElementData
import app.metrics.ValueMapper
import java.util.Arrays
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * A stateless instance that serves as a bundle handler, a value mapper, a Gson object constructor
 * and a callback at the same time.
 */
class CommonHelpers : BundleHandler, ValueMapper, ObjectConstructor<Any>, Callback {

    override fun map(value: Any?): Any? {
        // The cast throws ClassCastException for anything that is not a TextElementData, including
        // null.
        val element = value as TextElementData
        val text = element.text
        val language = element.language
        val boundingBox = element.boundingBox
        val cornerPoints = element.cornerPoints
        // The element's language moves from second field to last argument, following the Element
        // constructor's parameter order.
        return RecognizedText.Element(text, boundingBox, cornerPoints, language)
    }

    override fun onBundle(bundle: Bundle?) { /* not used here */ }

    /**
     * Each call returns a new, empty TreeSet with natural ordering, so every deserialized value
     * gets its own set.
     */
    override fun construct(): Any = TreeSet<Any>()

    companion object {

        @JvmStatic
        fun createFont(resId: Int): ResourceFontSpec {
            val weight = WeightSpec.DEFAULT
            // Only the resource id varies; the weight is always the default and the remaining
            // numeric arguments are always zero.
            return ResourceFontSpec(resId, weight, 0, VariationSettings(), 0)
        }

        @JvmStatic
        fun Fragment.createViewModelLazy(
            viewModelClass: KClass<*>,
            storeProducer: () -> Any?,
            extrasProducer: () -> Any?,
            factoryProducer: () -> Any?
        ): ViewModelLazy {
            // The factory producer is passed before the extras producer, so the order differs from
            // this function's own parameters.
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        /**
         * Passes every element received from [channel] to [collector].
         * When [consume] is set, the channel is cancelled afterwards.
         */
        @JvmStatic
        suspend fun emitAll(collector: FlowCollector, channel: IterableChannel, consume: Boolean) {
            // The check runs before the channel is touched, so in this case the channel is never
            // iterated or cancelled, even when consume is set.
            if (collector is ThrowingCollector) {
                // A throwing collector fails right away
                throw NullPointerException()
            }
            // Records the error from the loop so the finally block can decide what to cancel the
            // channel with.
            var failure: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                failure = e
                throw e
            } finally {
                if (consume) {
                    // With no failure this is null, so a normal finish calls cancel(null). A
                    // CancellationException is passed through as is. Any other error, such as an
                    // IllegalStateException from emit, is wrapped in a new CancellationException
                    // whose cause is that error.
                    val cancellation = failure?.let {
                        it as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                    }
                    channel.cancel(cancellation)
                }
            }
        }

        @JvmStatic
        fun Int.isZero() = this == 0

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
            // A plain continuation has no cached instance to reuse, so it is wrapped in a new one
            // with mode 1.
            if (delegate !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(1, delegate)
            }
            val dispatched = delegate
            var claimed: CancellableContinuationImpl<T>? = null
            // Claim the continuation cached on the dispatched continuation, if any
            claim@ while (true) {
                val updater = DispatchedContinuation.REUSABLE_CONTINUATION
                val state = updater.get(dispatched)
                val claimedMarker = DispatchedSymbols.REUSABLE_CLAIMED
                if (state == null) {
                    // An empty slot is marked as claimed with nothing to reuse, which leads to a
                    // fresh continuation with mode 2 below.
                    updater.set(dispatched, claimedMarker)
                    claimed = null
                    break
                }
                if (state is CancellableContinuationImpl<*>) {
                    do {
                        // Only one thread can win this swap. A loser retries while the slot still
                        // holds the same continuation, then restarts the outer loop with the new
                        // value.
                        if (updater.compareAndSet(dispatched, state, claimedMarker)) {
                            claimed = state as CancellableContinuationImpl<T>
                            break@claim
                        }
                    } while (updater.get(dispatched) === state)
                    continue
                }
                if (state !== claimedMarker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                var reused: CancellableContinuationImpl<T>? = null
                val stateUpdater = CancellableContinuationImpl.STATE
                val current = stateUpdater.get(claimed)
                // A continuation that completed with an idempotent resume token is not reset. It
                // is only detached from its parent, and a new continuation is created instead.
                if (current is CompletedContinuation<*> && current.idempotentResume != null) {
                    claimed.detachChild()
                } else {
                    // Reset the claimed continuation so it can be reused
                    CancellableContinuationImpl.DECISION.set(claimed, 536870911)
                    stateUpdater.set(claimed, ContinuationStates.ACTIVE)
                    reused = claimed
                }
                if (reused != null) {
                    return reused
                }
            }
            // Reached when nothing was cached or when the cached continuation could not be reused.
            return CancellableContinuationImpl(2, delegate)
        }

        @JvmStatic
        fun getOrDefault(map: Map<String?, *>?, key: String?, defaultValue: Any?): Any? {
            // Checking containsKey separately keeps a stored null distinct from a missing key: for
            // a map {"a" to null}, key "a" returns null while "b" returns defaultValue. A null map
            // always yields the default.
            if (map != null && map.containsKey(key)) {
                return map[key]
            }
            return defaultValue
        }

        @JvmStatic
        fun getSegment(value: Any?): Segment<*>? {
            // The closed marker is rejected with an exception. Any other value is cast, and null
            // passes through as null.
            if (value === SegmentMarkers.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as Segment<*>?
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean = value === SegmentMarkers.CLOSED

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

        @JvmStatic
        fun processInChunks(originalMap: ArrayMap<Any?, Any?>, isSet: Boolean, chunk: (ArrayMap<Any?, Any?>) -> Unit) {
            // The chunk is reused for the whole run, and each call to chunk sees at most 999
            // entries.
            val variableMap = ArrayMap<Any?, Any?>(999)
            var i = 0
            val size = originalMap.itemCount
            var variableMapSize = 0

            while (i < size) {
                if (isSet) {
                    // In set mode the chunk carries the original values. Otherwise it carries only
                    // the keys, each mapped to null.
                    variableMap[originalMap.keyAt(i)] = originalMap.valueAt(i)
                } else {
                    variableMap[originalMap.keyAt(i)] = null
                }

                i++
                variableMapSize++

                // Hand over a full chunk and start a new one
                if (variableMapSize == 999) {
                    chunk(variableMap)
                    if (!isSet) {
                        // Copy the chunk back into the original map
                        originalMap.putAll(variableMap)
                    }
                    variableMap.clear()
                    variableMapSize = 0
                }
            }
            // Delivers the final partial chunk. An empty map never calls the callback.
            if (variableMapSize > 0) {
                chunk(variableMap)
                if (!isSet) {
                    originalMap.putAll(variableMap)
                }
            }
        }

        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            // Zero or negative counts are rejected first. For example (0, 5) fails here, (3, 2)
            // fails on the ordering check below, and (2, 2) passes.
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException(
                    "both minLines $minLines and maxLines $maxLines must be greater than zero"
                )
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException(
                    "minLines $minLines must be less than or equal to maxLines $maxLines"
                )
            }
        }

        @JvmStatic
        fun boundingRect(points: List<Point>): Rect {
            // The bounds start at the opposite extremes so that the first point sets all four. An
            // empty list therefore produces a rect with left and top at Int.MAX_VALUE and right
            // and bottom at Int.MIN_VALUE.
            var left = Integer.MAX_VALUE
            var right = Integer.MIN_VALUE
            var top = Integer.MAX_VALUE
            var bottom = Integer.MIN_VALUE

            for (point in points) {
                left = min(left, point.x)
                right = max(right, point.x)
                top = min(top, point.y)
                bottom = max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }

        @JvmStatic
        fun getSystemProperty(key: String?): String? {
            try {
                // Calls the hidden platform class through reflection. Any exception, such as a
                // missing class or method, is swallowed and leads to the null below.
                val value = Class.forName("android.os.SystemProperties")
                    .getDeclaredMethod("get", String::class.java)
                    .invoke(null, key)
                // A result that is not a String is treated the same as no value.
                if (value != null && String::class.java.isAssignableFrom(value.javaClass)) {
                    return value as String
                }
            } catch (e: Exception) {
            }
            return null
        }

        /** Computes the Poly1305 tag of [message] with the 32-byte [key]. */
        @JvmStatic
        fun computePoly1305(key: ByteArray, message: ByteArray): ByteArray {
            // Clamped r, split into 26-bit limbs
            val t0: Long = 0x3ffffffL and readUnsignedInt(0, key)
            // Following the Poly1305 standard, key bytes 0 to 15 form r, clamped by these masks
            // and split into five 26-bit limbs. Each read starts at a byte offset and shifts so
            // that limb i begins at bit 26*i.
            val t1: Long = 0x3ffff03L and (readUnsignedInt(3, key) shr 2)
            val t2: Long = 0x3ffc0ffL and (readUnsignedInt(6, key) shr 4)
            val t3: Long = 0x3f03fffL and (readUnsignedInt(9, key) shr 6)
            val t4: Long = 0x00fffffL and (readUnsignedInt(12, key) shr 8)

            // Because 2^130 is congruent to 5 mod p, products that overflow past limb 4 wrap
            // around multiplied by 5. Precomputing r times 5 folds that reduction into the
            // multiply.
            val r1: Long = t1 * 5
            val r2: Long = t2 * 5
            val r3: Long = t3 * 5
            val r4: Long = t4 * 5

            var s0: Long = 0
            var s1: Long = 0
            var s2: Long = 0
            var s3: Long = 0
            var s4: Long = 0

            // Holds one 16-byte block plus one extra byte for the padding bit at position 128.
            val msg = ByteArray(17)

            var offset = 0
            while (offset < message.size) {
                val bytesToHash = minOf(16, message.size - offset)

                message.copyInto(msg, 0, offset, offset + bytesToHash)
                // Appends the 1 byte after the data. For a full block it becomes bit 128; for a
                // short block, such as 5 bytes, it lands at byte 5 and bytes 6 to 16 are zeroed.
                msg[bytesToHash] = 1

                if (bytesToHash != 16) {
                    msg.fill(0, bytesToHash + 1, 17)
                }

                val a0 = s0 + (0x3ffffffL and readUnsignedInt(0, msg))
                val a1 = s1 + (0x3ffffffL and (readUnsignedInt(3, msg) shr 2))
                val a2 = s2 + (0x3ffffffL and (readUnsignedInt(6, msg) shr 4))
                val a3 = s3 + (0x3ffffffL and (readUnsignedInt(9, msg) shr 6))
                // Limb 4 covers bits 104 to 129, so byte 16 shifted left by 24 places the padding
                // bit at bit 128.
                val a4 = s4 + ((0x3ffffffL and (readUnsignedInt(12, msg) shr 8)) or (msg[16].toInt() shl 24).toLong())

                // Schoolbook multiply of accumulator a by r modulo p. Each limb adds the carry
                // from the previous one.
                val m0: Long = a4 * r1 + a3 * r2 + a2 * r3 + a1 * r4 + a0 * t0
                val m1: Long = a4 * r2 + a3 * r3 + a2 * r4 + a1 * t0 + a0 * t1 + (m0 shr 26)
                val m2: Long = a4 * r3 + a3 * r4 + a2 * t0 + a1 * t1 + a0 * t2 + (m1 shr 26)
                val m3: Long = a4 * r4 + a3 * t0 + a2 * t1 + a1 * t2 + a0 * t3 + (m2 shr 26)
                val m4: Long = a4 * t0 + a3 * t1 + a2 * t2 + a1 * t3 + a0 * t4 + (m3 shr 26)

                // The carry out of limb 4 wraps into limb 0 multiplied by 5. Limb 1 then takes
                // limb 0's overflow, so s1 may slightly exceed 26 bits until the final
                // propagation.
                val carry = (m4 shr 26) * 5L + (m0 and 0x3ffffffL)
                s0 = carry and 0x3ffffffL
                s1 = (m1 and 0x3ffffffL) + (carry shr 26)

                offset += 16

                // An empty message skips the loop, leaves the accumulator at zero and makes the
                // tag equal to s.
                s4 = m4 and 0x3ffffffL
                s3 = m3 and 0x3ffffffL
                s2 = m2 and 0x3ffffffL
            }

            // Fully propagate the carries
            val c2 = s2 + (s1 shr 26)
            val h2 = c2 and 0x3ffffffL
            val c3 = s3 + (c2 shr 26)
            val h3 = c3 and 0x3ffffffL
            val c4 = s4 + (c3 shr 26)
            val h4 = c4 and 0x3ffffffL
            // The top carry is folded back into limb 0 times 5, which keeps the value below 2^130
            // plus a small amount.
            val c0 = (c4 shr 26) * 5L + s0
            val h0 = c0 and 0x3ffffffL
            val h1 = (s1 and 0x3ffffffL) + (c0 shr 26)

            // Compute h - p and keep it only when it is not negative
            val g0 = h0 + 5L
            val g1 = h1 + (g0 shr 26)
            val g2 = h2 + (g1 shr 26)
            val g3 = h3 + (g2 shr 26)
            // g equals h + 5 - 2^130, that is h - p. Subtracting 2^26 from the top limb removes
            // 2^130.
            val g4 = h4 + (g3 shr 26) + -67108864L
            // The arithmetic shift gives all ones when g is negative, meaning h < p and h is kept.
            // It gives zero otherwise, and g is taken. The masks select without branching.
            val keepH = g4 shr 63
            val keepG = keepH.inv()
            val f1 = (h1 and keepH) or (g1 and 0x3ffffffL and keepG)
            val f2 = (h2 and keepH) or (g2 and 0x3ffffffL and keepG)
            val f3 = (h3 and keepH) or (g3 and 0x3ffffffL and keepG)

            // Add s from the second half of the key
            val out0 = readUnsignedInt(16, key) +
                (((h0 and keepH) or (g0 and 0x3ffffffL and keepG) or (f1 shl 26)) and 0xffffffffL)
            // Packs the 26-bit limbs into 32-bit words, adds s from key bytes 16 to 31, and
            // carries each word's overflow into the next word.
            val out1 = readUnsignedInt(20, key) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (out0 shr 32)
            val out2 = readUnsignedInt(24, key) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (out1 shr 32)
            // The key must be at least 32 bytes, since this read touches bytes 28 to 31.
            val pad3 = readUnsignedInt(28, key)

            return ByteArray(16).apply {
                writeLittleEndianInt(this, out0 and 0xffffffffL, 0)
                writeLittleEndianInt(this, out1 and 0xffffffffL, 4)
                writeLittleEndianInt(this, out2 and 0xffffffffL, 8)
                // The final word is reduced to 32 bits, so the tag is (h + s) mod 2^128 in 16
                // little-endian bytes.
                writeLittleEndianInt(
                    this,
                    (((((g4 and keepG) or (h4 and keepH)) shl 8 or (f3 shr 18)) and 0xffffffffL) + pad3 + (out2 shr 32)) and 0xffffffffL,
                    12
                )
            }
        }

        /** Returns the four corners of this rotated box, starting at its origin. */
        @JvmStatic
        fun RotatedBox.rotatedRectCorners(): List<Point> {
            // The angle is given in degrees
            val sin = Math.sin(Math.toRadians(angle.toDouble()))
            // With angle 90, width 10, height 5 and origin (0,0), the corners are (0,0), (0,10),
            // (-5,10) and (-5,0). Each coordinate is truncated toward zero by toInt.
            val cos = Math.cos(Math.toRadians(angle.toDouble()))

            val x = this.x
            val y = this.y
            val corner0 = Point(x, y)

            val width = this.width.toDouble()
            val corner1 = Point((width * cos + x).toInt(), (width * sin + y).toInt())

            val height = this.height
            // The second edge runs perpendicular to the first, rotated by the same angle, and
            // starts from corner1.
            val corner2 = Point((corner1.x - height * sin).toInt(), (height * cos + corner1.y).toInt())

            // The last corner completes the parallelogram
            val corner3 = Point(corner2.x - corner1.x + corner0.x, corner2.y - corner1.y + corner0.y)

            // The corners come back in traversal order, and the list has a fixed size.
            return Arrays.asList(corner0, corner1, corner2, corner3)
        }

        @JvmStatic
        fun readUnsignedInt(offset: Int, bytes: ByteArray): Long {
            // Reads four bytes little-endian as an unsigned value from 0 to 2^32 - 1. Each byte is
            // masked so that sign extension cannot leak into higher bits. It needs offset + 3 to
            // be within the array.
            return (bytes[offset].toLong() and 0xffL or (bytes[offset + 1].toLong() and 0xffL shl 8) or (bytes[
                offset + 2
            ].toLong() and 0xffL shl 16) or (bytes[
                offset + 3
            ].toLong() and 0xffL shl 24)) and 0xffffffffL
        }

        @JvmStatic
        fun writeLittleEndianInt(bs: ByteArray, i: Long, offset: Int) {
            var test = i
            for (j in 0..3) {
                // Writes the low byte first. For example, 0x01020304 becomes 04 03 02 01. Bits
                // above 32 are dropped.
                bs[offset + j] = (test and 0xffL).toByte()
                test = test shr 8
            }
        }
    }
}
