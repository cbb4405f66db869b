/*
 * Keeps a tree of hit-path nodes under one o_2 tracker and routes pointer input through it.
 * updateHitPaths rebuilds the map from each pointer id to the nodes on its path, reusing tree
 * nodes that still match and growing new branches where matching stops. dispatchPointer then runs
 * two passes over the root children, followed by a final tracker step.
 */
package app.core;

import java.util.List;

import C0.n_2;
import C0.o_2;

public final class PointerHitTester {
    public final I0.x_2 owner;
    public final o_2 hitPathTracker;
    public final E.x_2<E.B_2<n_2>> hitTestResults;

    public PointerHitTester(I0.x_2 owner) {
        this.owner = owner;
        this.hitPathTracker = new o_2();
        E.x_2<E.B_2<n_2>> results = new E.x_2<>();
        // The results map is set up once here through E.K_2.f(10); afterwards it is only emptied,
        // never replaced.
        results.d(E.K_2.f(10));
        this.hitTestResults = results;
    }

    public final void updateHitPaths(long j, List<? extends k0.h.c_2> list, boolean z) {
        o_2 tracker = this.hitPathTracker;
        E.x_2<E.B_2<n_2>> results = this.hitTestResults;
        // Empties the result map while keeping its capacity.
        results.e = 0;
        long[] metadata = results.a;
        if (metadata != E.K_2.a) {
            A2.b_2.x(metadata);
            long[] cleared = results.a;
            int capacity = results.d;
            int wordIndex = capacity >> 3;
            long word = cleared[wordIndex];
            // After the reset above, the byte at position capacity, just past the last slot, is
            // marked all ones again.
            long sentinel = 255L << ((capacity & 7) << 3);
            cleared[wordIndex] = word & ~sentinel | sentinel;
        }
        // Every stored value across the capacity is nulled, and f is recomputed from the capacity
        // now that the size is zero.
        A2.b_2.w(results.c, 0, results.d);
        results.f = E.K_2.c(results.d) - results.e;
        // matching stays true while each node is found among the previous node's children. After
        // the first miss it stays false, because a freshly built node has no children to search.
        boolean matching = true;
        o_2 parent = tracker;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            k0.h.c_2 modifierNode = list.get(index);
            n_2 existing;
            if (matching) {
                a0.a_2 children = parent.a;
                int count = children.q;
                existing = null;
                if (count > 0) {
                    Object[] content = children.o;
                    int childIndex = 0;
                    do {
                        n_2 candidate = (n_2) content[childIndex];
                        if (L9.m_2.a(candidate.b, modifierNode)) {
                            existing = candidate;
                            break;
                        }
                        childIndex++;
                    } while (childIndex < count);
                }
                if (existing == null) {
                    matching = false;
                }
            } else {
                existing = null;
            }
            n_2 node;
            // For example, with nodes A, B, C where the tree holds A but A has no child for B: A
            // is reused, then B is created under A and C under B.
            if (existing == null) {
                node = new n_2(modifierNode);
            } else {
                node = existing;
                node.h = true;
            }
            // Every node on the path records pointer j and is appended, in path order, to the list
            // stored under key j; that list is created on the first node.
            node.c.a(j);
            E.B_2<n_2> hits = results.b(j);
            if (hits == null) {
                hits = new E.B_2<>(null);
                results.e(j, hits);
            }
            hits.a(node);
            if (existing == null) {
                parent.a.d(node);
            }
            parent = node;
        }
        // The map was emptied and only key j was added, so each root child gets at most the single
        // entry (j, path list) through g. An empty node list leaves the map empty, and nothing is
        // called.
        if (z) {
            long[] keys = results.b;
            Object[] values = results.c;
            long[] slots = results.a;
            int lastIndex = slots.length - 2;
            if (lastIndex >= 0) {
                int group = 0;
                while (true) {
                    long slotWord = slots[group];
                    // Visits every occupied slot of the current group of eight.
                    if (((((~slotWord) << 7) & slotWord) & (-9187201950435737472L)) != -9187201950435737472L) {
                        // slotCount is 8 for groups before lastIndex and 7 for the group at
                        // lastIndex; a group with fewer than 8 ends the scan.
                        int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A metadata byte below 128 marks a filled slot, and the word shifts
                            // one byte per slot.
                            if ((255 & slotWord) < 128) {
                                int entry = (group << 3) + slot;
                                long key = keys[entry];
                                E.B_2 entryHits = (E.B_2) values[entry];
                                a0.a_2 children = tracker.a;
                                int count = children.q;
                                if (count > 0) {
                                    Object[] content = children.o;
                                    int childIndex = 0;
                                    do {
                                        ((n_2) content[childIndex]).g(key, entryHits);
                                        childIndex++;
                                    } while (childIndex < count);
                                }
                            }
                            slotWord >>= 8;
                        }
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (group == lastIndex) {
                        return;
                    } else {
                        group++;
                    }
                }
            }
        }
    }

    public final boolean dispatchPointer(PointerHitResult pointerHitResult, boolean z) {
        o_2 tracker = this.hitPathTracker;
        // Nothing is dispatched unless the tracker's a accepts the changes for this owner.
        if (!tracker.a(pointerHitResult.changes, this.owner, pointerHitResult, z)) {
            return false;
        }
        a0.a_2 children = tracker.a;
        int count = children.q;
        boolean mainHandled;
        if (count > 0) {
            Object[] content = children.o;
            int index = 0;
            mainHandled = false;
            do {
                // The call sits left of ||, so f runs on every root child even after one reports
                // handled. All f calls finish before any e call starts.
                mainHandled = ((n_2) content[index]).f(pointerHitResult, z) || mainHandled;
                index++;
            } while (index < count);
        } else {
            mainHandled = false;
        }
        int finalCount = children.q;
        boolean finalHandled = false;
        if (finalCount > 0) {
            Object[] content = children.o;
            int index = 0;
            do {
                finalHandled = ((n_2) content[index]).e(pointerHitResult) || finalHandled;
                index++;
            } while (index < finalCount);
        }
        // tracker.b runs after both passes; the result is true if any child handled either pass.
        tracker.b(pointerHitResult);
        return finalHandled || mainHandled;
    }
}
