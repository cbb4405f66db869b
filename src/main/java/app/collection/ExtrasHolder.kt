/*
 * Wraps one delegate whose type is fixed by kind. Kind 5 holds an ArrayList of key=value strings,
 * kind 3 holds null, the float constructor stores a u0_2 under kind 1, and other kinds get a C_2.
 * Each method casts delegate to the type it needs, so a method meant for another kind throws
 * ClassCastException. With a C_2, add, remove and removeScope keep a map where a key holds one
 * value directly, or a D_2 once it has several.
 */
package app.collection

import E.C_2
import E.D_2
import E4.P1_2
import E4.e3_2
import H.s_2
import H.t0_2
import H.u0_2
import app.viewmodel.a_2
import java.util.ArrayList

internal class ExtrasHolder(
    private val kind: Int,

    @JvmField
    var delegate: Any?
) : t0_2 {

    /**
     * An observer selects P1_2, otherwise e3_2; either is wrapped in u0_2.
     */
    constructor(first: Float, second: Float, storeObserver: s_2?) : this(1, u0_2(
        if (storeObserver != null) {
            P1_2(first, second, storeObserver)
        } else {
            e3_2(first, second)
        }
    ))

    override fun a(): Boolean {
        // only checks that the delegate has the expected type
        delegate as u0_2<*>
        return false
    }

    /**
     * b, c, d and e forward unchanged and need the u0_2 delegate that the float constructor
     * supplies.
     */
    override fun b(key1: Long, key2: s_2?, key3: s_2?, num: s_2?): s_2? {
        val result: s_2? = (delegate as u0_2<*>).b(key1, key2, key3, num)
        return result
    }

    override fun c(cur: s_2?, prev: s_2?, trend: s_2?): s_2? {
        val result: s_2? = (delegate as u0_2<*>).c(cur, prev, trend)
        return result
    }

    override fun d(key1: Long, key2: s_2?, key3: s_2?, num: s_2?): s_2? {
        val result: s_2? = (delegate as u0_2<*>).d(key1, key2, key3, num)
        return result
    }

    override fun e(cur: s_2?, prev: s_2?, trend: s_2?): Long {
        val result: Long = (delegate as u0_2<*>).e(cur, prev, trend)
        return result
    }

    fun add(sub: Any?, index: Any?) {
        val holder = delegate as C_2<Any?, Any?>
        val currentValue = holder.e(sub)
        // A negative result from e means sub is absent, and its bitwise inverse is the slot to
        // fill; for example, -4 fills slot 3.
        val hasKey = currentValue < 0
        val currentBucket = if (hasKey) null else holder.c[currentValue]
        if (currentBucket != null) {
            if (currentBucket is D_2<*>) {
                @Suppress("UNCHECKED_CAST")
                (currentBucket as D_2<Any?>).d(index)
            } else if (currentBucket !== index) {
                val list = D_2<Any?>(null)
                list.d(currentBucket)
                list.d(index)
                holder.c[currentValue] = list
            }
        } else if (hasKey) {
            holder.b[currentValue.inv()] = sub
            holder.c[currentValue.inv()] = index
        } else {
            holder.c[currentValue] = index
        }
    }

    /**
     * For example, key a with value null appends a=null.
     */
    fun addProperty(key: String, value: Any?) {
        (delegate as ArrayList<Any?>).add("$key=$value")
    }

    fun isDelegateNull(): Boolean {
        return (delegate as a_2?) == null
    }

    fun remove(sub: Any?, index: Any?): Boolean {
        val holder = delegate as C_2<Any?, Any?>
        // A key with no entry returns false. A D_2 bucket drops the key through g only when j and
        // then b both report true.
        val bucket = holder.b(sub) ?: return false
        if (bucket is D_2<*>) {
            @Suppress("UNCHECKED_CAST")
            val list = bucket as D_2<Any?>
            val removed = list.j(index)
            if (removed && list.b()) {
                holder.g(sub)
            }
            return removed
        } else if (bucket == index) {
            holder.g(sub)
            return true
        } else {
            return false
        }
    }

    fun removeScope(value: Any?) {
        val holder = delegate as C_2<Any?, Any?>
        val metadata = holder.a
        // Each Long in a covers 8 slots, one byte each. An array with fewer than two words is not
        // scanned.
        val last = metadata.size - 2
        if (last < 0) return

        var i = 0
        while (true) {
            val m = metadata[i]
            val mask = m.inv() shl 7 and m and -0x7f7f7f7f7f7f7f80L
            if (mask != -9187201950435737472L) {
                // Gives 8 for every word before last and 7 for last. For example, i - last = -1
                // inverts to 0, giving 8, while 0 inverts to -1, and ushr 31 gives 1.
                val slots = 8 - ((i - last).inv() ushr 31)
                var j = 0
                var meta = m
                while (j < slots) {
                    // Only slots whose byte is below 128 are examined. A D_2 entry is cleared
                    // through h when b reports true after j, and a plain entry only when it is the
                    // same object as value.
                    if (meta and 255L < 128L) {
                        val index = (i shl 3) + j
                        val entryValue = holder.c[index]
                        val removed = if (entryValue is D_2<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = entryValue as D_2<Any?>
                            list.j(value)
                            list.b()
                        } else {
                            entryValue === value
                        }
                        if (removed) {
                            holder.h(index)
                        }
                    }
                    meta = meta shr 8
                    j++
                }
                if (slots != 8) break
            }
            if (i == last) break
            i++
        }
    }

    override fun toString(): String {
        return when (kind) {
            5 -> (delegate as ArrayList<Any?>).toString()
            else -> super.toString()
        }
    }

    /** Creates an [ExtrasHolder] whose delegate is chosen by [kind] */
    constructor(kind: Int) : this(kind, when (kind) {
        5 -> ArrayList<Any?>()
        3 -> null
        else -> C_2<Any?, Any?>()
    })
}
