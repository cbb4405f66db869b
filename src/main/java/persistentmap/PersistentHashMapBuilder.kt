/*
 * Gives a mutable view over a PersistentHashMap by editing a trie root and size in place; g turns
 * the result back into a persistent map. Every trie operation receives this builder, and the node
 * it returns becomes the new root. remove(key, value) detects success only through a change of
 * size during that call. g returns the original map object while root is unchanged. Otherwise it
 * wraps the current root and size in a new map and replaces ownership with a new e_2.
 */
package persistentmap

import D0.e_2
import app.collect.immutable.d_2
import f0.a_2

open class PersistentHashMapBuilder<K, V>(
    map: PersistentHashMap<K, V>,
) : AbstractMutableMap<K, V>(),
    d_2.a_2<K, V> {
    var modCount: Int = 0
    var oldValue: V? = null
    var ownership: e_2
    var root: TrieNode<K, V>
    override var size: Int
    var map: PersistentHashMap<K, V>

    init {
        ownership = e_2()
        root = map.root
        size = map.size
        this.map = map
    }

    final override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(element: K): Boolean {
        return root.containsKey(
            element?.hashCode() ?: 0,
            0,
            element
        )
    }

    override fun get(element: K): V? {
        return root.get(
            element?.hashCode() ?: 0,
            0,
            element
        ) as V?
    }

    final override fun put(key: K, value: V): V? {
        // Reset first, so the result stays null unless the trie call stores a replaced value here.
        oldValue = null
        root = root.put(
            key?.hashCode() ?: 0,
            key,
            value,
            0,
            this
        )
        return oldValue
    }

    final override fun putAll(from: Map<out K, V>) {
        // Only persistent maps, or builders converted through their g, take the trie-merge path.
        // Any other map falls back to putting entries one by one.
        val other: PersistentHashMap<K, V>? =
            from as? PersistentHashMap<K, V>
                ?: (from as? PersistentHashMapBuilder<K, V>)?.g()

        if (other != null) {
            val counter: a_2 = a_2(0)
            val oldSize = size
            val current = root
            val otherRoot = other.root
            root = current.putAll(
                otherRoot, 0, counter, this
            )
            // The new size is derived from both sizes and counter.a after the merge. updateSize
            // runs only on a real change, so a merge that changes nothing leaves modCount alone.
            val newSize = other.size + oldSize - counter.a
            if (oldSize != newSize) {
                updateSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    final override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val node = root.removeWithValue(
            key?.hashCode() ?: 0,
            key,
            value,
            0,
            this
        )
        // A null node from the trie is replaced by TrieNode.EMPTY, so root is never null.
        root = node ?: TrieNode.EMPTY
        return oldSize != size
    }

    override fun remove(key: K): V? {
        oldValue = null
        val node = root.remove(
            key?.hashCode() ?: 0,
            key,
            0,
            this
        )
        root = node ?: TrieNode.EMPTY
        return oldValue
    }

    /**
     * Every size change through here also bumps modCount, including clear.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        modCount = modCount + 1
    }

    override fun g(): PersistentHashMap<K, V> {
        var built = map
        // Identity comparison: any edit that produced a new root node forces a new map, even if
        // the contents ended up equal.
        if (root !== built.root) {
            ownership = e_2()
            built = PersistentHashMap(
                root,
                size
            )
        }
        map = built
        return built
    }
}
