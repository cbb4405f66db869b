/*
 * Queues invalidations as node/key pairs, kept in two parallel lists for updated nodes and two for
 * removed nodes. dispatchInvalidations schedules a single pass on the owner. The pass walks each
 * attached node's subtree with dispatchSubtree and gathers the matching consumers into one set,
 * then calls k1 on each once. A node and its key must be added at the same index of their paired
 * lists.
 */
package app.ui.node;

import I0.G_2;
import I0.k_2;
import I0.m_2;

import J0.o_2;

import L9.n_2;

import java.util.HashSet;

import core.s_2;

public final class InvalidationQueue {
    /**
     * Set when a pass is scheduled and cleared as the pass starts, so requests that arrive during
     * a pass schedule a new one.
     */
    public boolean invalidated;
    public final o_2 owner;
    /**
     * updatedNodes[i] pairs with updatedKeys[i], and removedNodes[i] with removedKeys[i]; each
     * list starts with capacity 16.
     */
    public final a0.a_2<I0.c_2> updatedNodes = new a0.a_2<>(new I0.c_2[16]);
    public final a0.a_2<Node<?>> updatedKeys = new a0.a_2<>(new Node[16]);
    public final a0.a_2<G_2> removedNodes = new a0.a_2<>(new G_2[16]);
    public final a0.a_2<Node<?>> removedKeys = new a0.a_2<>(new Node[16]);

    public InvalidationQueue(o_2 owner) {
        this.owner = owner;
    }

    // Walks the attached subtree below the node and collects consumers of the key; a branch stops where a node provides the key again.
    public static void dispatchSubtree(k0.h.c_2 start, Node<?> key, HashSet<I0.c_2> result) {
        k0.h.c_2 root = start.o;
        // The walk needs start.o to be attached (A); otherwise it reports and throws.
        if (!root.A) {
            A9.b_2.m("visitSubtreeIf called on an unattached node");
            throw null;
        }
        a0.a_2 stack = new a0.a_2<>(new k0.h.c_2[16]);
        // The stack is seeded with the root's first child t, or through k_2.a(stack, root) when
        // the root has none.
        k0.h.c_2 child = root.t;
        if (child == null) {
            k_2.a(stack, root);
        } else {
            stack.d(child);
        }

        outer:
        while (stack.n()) {
            // Takes the top entry at index q - 1, which makes the walk depth-first.
            k0.h.c_2 next = (k0.h.c_2) stack.p(stack.q - 1);
            // Bit 0x20 in r_2 gates a scan of the entry's t chain, and each node in that chain is
            // then checked for bit 0x20 in q.
            if ((next.r_2 & 0x20) != 0) {
                for (k0.h.c_2 node = next; node != null; node = node.t) {
                    if ((node.q & 0x20) != 0) {
                        a0.a_2 pending = null;
                        k0.h.c_2 current = node;
                        while (current != null) {
                            if (current instanceof ModifierNodeHolder) {
                                ModifierNodeHolder holder = (ModifierNodeHolder) current;
                                if (holder instanceof I0.c_2) {
                                    I0.c_2 element = (I0.c_2) holder;
                                    // An element is collected only if its B is a DetachableNode
                                    // and its E contains the key. The HashSet means an element
                                    // reached from several roots is added once.
                                    if (element.B instanceof DetachableNode && element.E.contains(key)) {
                                        result.add(element);
                                    }
                                }
                                // A holder whose node answers u(key) provides the key again.
                                // continue outer skips the push of this entry's children at the
                                // bottom of the loop, so that branch is pruned.
                                if (holder.getNode().u(key)) {
                                    continue outer;
                                }
                            } else if ((current.q & 0x20) != 0 && current instanceof m_2) {
                                // For a delegating m_2, its C chain is scanned for nodes with bit
                                // 0x20. With exactly one match, current just becomes that node and
                                // no list is allocated. With two or more, current and every match
                                // move into pending. With none, control falls through to take the
                                // next pending entry.
                                k0.h.c_2 delegate = ((m_2) current).C;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.t) {
                                    if ((delegate.q & 0x20) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new a0.a_2<>(new k0.h.c_2[16]);
                                            }
                                            if (current != null) {
                                                pending.d(current);
                                                current = null;
                                            }
                                            pending.d(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // k_2.b supplies the next pending node, and the inner loop ends when
                            // current becomes null.
                            current = k_2.b(pending);
                        }
                    }
                }
            }
            k_2.a(stack, next);
        }
    }

    public final void dispatchInvalidations() {
        // Repeated calls before the pass runs do nothing, because the pending lists are read only
        // when the pass runs.
        if (!this.invalidated) {
            this.invalidated = true;

            final class Dispatch extends n_2 implements K9.a_2 {
                Dispatch() {
                    super(0);
                }

                @Override
                public final Object b() {
                    InvalidationQueue queue = InvalidationQueue.this;
                    // Cleared first so that new invalidations raised while the pass runs can
                    // schedule another one.
                    queue.invalidated = false;
                    HashSet<I0.c_2> result = new HashSet<>();
                    a0.a_2 removedNodes = queue.removedNodes;
                    int removedNodesSize = removedNodes.q;
                    a0.a_2 removedKeys = queue.removedKeys;
                    if (removedNodesSize > 0) {
                        Object[] nodes = removedNodes.o;
                        int index = 0;
                        do {
                            G_2 removedNode = (G_2) nodes[index];
                            Node<?> key = (Node<?>) removedKeys.o[index];
                            // A removed node's walk starts from removedNode.L.e, and only while
                            // that head is still attached.
                            k0.h.c_2 head = removedNode.L.e;
                            if (head.A) {
                                InvalidationQueue.dispatchSubtree(head, key, result);
                            }
                        } while (++index < removedNodesSize);
                    }

                    // The removed lists are emptied only after every removed pair has been walked.
                    removedNodes.i();
                    removedKeys.i();
                    a0.a_2 updatedNodesCopy = queue.updatedNodes;
                    int updatedNodesSize = updatedNodesCopy.q;
                    a0.a_2 updatedKeysCopy = queue.updatedKeys;
                    if (updatedNodesSize > 0) {
                        Object[] updatedNodes = updatedNodesCopy.o;
                        int index = 0;
                        do {
                            k0.h.c_2 updatedNode = (I0.c_2) updatedNodes[index];
                            Node<?> updatedKey = (Node<?>) updatedKeysCopy.o[index];
                            // Updated nodes that are no longer attached are skipped, but their
                            // pairs are still cleared below.
                            if (updatedNode.A) {
                                InvalidationQueue.dispatchSubtree(updatedNode, updatedKey, result);
                            }
                        } while (++index < updatedNodesSize);
                    }

                    updatedNodesCopy.i();
                    updatedKeysCopy.i();
                    // k1 runs only after both lists are processed, so each collected element is
                    // called exactly once per pass.
                    for (I0.c_2 node : result) {
                        node.k1();
                    }

                    return s_2.a;
                }
            }

            Dispatch dispatch = new Dispatch();
            // The pass runs whenever owner.I invokes it, and the result of b is only the s_2.a
            // constant.
            this.owner.I(dispatch);
        }
    }
}
