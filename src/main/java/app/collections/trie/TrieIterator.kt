/*
 * Walks a trie of nested 32-slot arrays in both directions, keeping in path the array at each
 * level from the root (path[0]) down to the leaf (path[depth - 1]). next and previous move index
 * by one and then re-descend only the levels whose child changed, so currentValue reads leaf slot
 * index and 31 directly.
 */
package app.collections.trie

import java.util.NoSuchElementException

class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var depth: Int) : AbstractTrieIterator<E>(index, size) {

    var path = arrayOfNulls<Any>(depth)
    var atLeafBoundary = false

    init {
        this.path[0] = root
        val isLeafBoundary = index == size
        atLeafBoundary = isLeafBoundary
        // At the end position the path is built for the last element, index - 1, so previous can
        // return it without realigning.
        fillPath(index - if (isLeafBoundary) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentValue(): E = (path[depth - 1] as Array<E>)[index and 31]

    fun fillPath(index: Int, pathLength: Int) {
        // each level below the current one takes 5 bits of the index
        var logSize = (depth - pathLength) * 5
        // Starting below level pathLength - 1, each step picks a child by the index segment at
        // logSize; with depth 3 and pathLength 1, the shifts are 10, then 5.
        for (elementIndex in pathLength until depth) {
            this.path[elementIndex] = (path[elementIndex - 1] as Array<Any?>)[indexSegment(index, logSize)]
            logSize -= 5
        }
    }

    fun alignPath(index: Int) {
        var logSize = 0
        // Counts the lowest levels whose segment equals the given value, 0 after stepping forward
        // or 31 after stepping back. With depth 3 and index 32, only the leaf segment is 0, so
        // logSize ends at 5 and only path[2] is refilled.
        while (indexSegment(this.index, logSize) == index) {
            logSize += 5
        }
        if (logSize > 0) {
            val pathLength = depth - 1 - logSize / 5
            fillPath(this.index, pathLength + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentValue()
        ++index
        when {
            index == size -> // last element
                atLeafBoundary = true
            else -> // realign the path if a leaf boundary was crossed
                alignPath(0)
        }
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        --index
        when {
            atLeafBoundary -> { // the path already points at the last element
                atLeafBoundary = false
                return currentValue()
            }
            else -> alignPath(31)
        }
        return currentValue()
    }
}
