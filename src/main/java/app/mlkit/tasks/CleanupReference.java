/*
 * Phantom reference to a TrackedResource that the garbage collector adds to the given queue once
 * the resource is only phantom reachable. It carries a shared set and a no-op runnable.
 */
package app.mlkit.tasks;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
   public final NoOpRunnable noOpRunnable;
   public final Set pendingSet;

   public CleanupReference(TrackedResource resource, ReferenceQueue queue, Set pendingSet) {
      super(resource, queue);
      this.pendingSet = pendingSet;
      this.noOpRunnable = NoOpRunnable.INSTANCE_NOOP;
   }
}
