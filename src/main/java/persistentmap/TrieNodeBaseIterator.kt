/*
 * Walks a hash trie depth-first, keeping one TrieNodeBufferIterator per level in nodes.
 * currentIndex marks the level whose iterator has entries left to yield. A level's limit covers
 * its data slots, two per bitmap bit, and the slots from limit to the end of the buffer hold child
 * nodes to descend into. The constructor positions the walk on the first entry, and each next
 * reads from the current level and then advances, so hasNext only reports a precomputed flag.
 */
package persistentmap

import java.util.NoSuchElementException

abstract class TrieNodeBaseIterator<K, V, T>(
    node: TrieNode<K, V>,
    val nodes: Array<TrieNodeBufferIterator<K, V, T>>,
) : Iterator<T> {
    var currentIndex: Int = 0
    var hasPendingValue = true

    init {
        nodes[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        currentIndex = 0
        advance()
    }

    /**
     * Returns i if level i still has data. Otherwise, if level i's index points at a child node,
     * that child is loaded into level i + 1 and the search continues there. It returns -1 when the
     * index has passed the buffer. Example: limit 4, index 4 and buffer size 6 descends into the
     * node at slot 4.
     */
    fun findNextNodeIndex(i: Int): Int {
        val path = nodes
        val iterator = path[i]
        val index = iterator.index
        if (index < iterator.limit) {
            return i
        }
        val buffer = iterator.buffer
        if (index < buffer.size) {
            val length = buffer.size
            val element = buffer[index]
            val node = element as TrieNode<K, V>
            // The deepest level takes the node's whole buffer as data.
            if (i == 6) {
                val next = path[i + 1]
                val nodeBuffer = node.buffer
                next.reset(nodeBuffer, nodeBuffer.size, 0)
            } else {
                path[i + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
            }
            return findNextNodeIndex(i + 1)
        }
        return -1
    }

    // Moves the path to the next entry, climbing up when a level has no entries left.
    fun advance() {
        var level = currentIndex
        val path = nodes
        val current = path[level]
        if (current.index < current.limit) {
            return
        }
        // A level with nothing reachable first steps past its current slot and retries. If that
        // also fails, the parent steps past this child and the level is cleared before climbing
        // up.
        while (-1 < level) {
            var nextIndex = findNextNodeIndex(level)
            if (nextIndex == -1) {
                val iterator = path[level]
                var index = iterator.index
                val buffer = iterator.buffer
                if (index < buffer.size) {
                    val length = buffer.size
                    index++
                    iterator.index = index
                    nextIndex = findNextNodeIndex(level)
                }
            }
            if (nextIndex != -1) {
                currentIndex = nextIndex
                return
            }
            if (level > 0) {
                val parent = path[level - 1]
                val index = parent.index
                val length = parent.buffer.size
                parent.index = index + 1
            }
            path[level].reset(TrieNode.EMPTY.buffer, 0, 0)
            level--
        }
        // Climbing above level 0 means the whole trie is exhausted.
        hasPendingValue = false
    }

    final override fun hasNext(): Boolean {
        return hasPendingValue
    }

    override fun next(): T {
        if (!hasPendingValue) throw NoSuchElementException()
        val result = nodes[currentIndex].next()
        advance()
        return result
    }


}
