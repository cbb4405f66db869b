/*
 * Runs one of three actions chosen by kind, casting target to the type that action needs. Kind 0
 * runs the pending work of a MeasurementConnection's client. Kind 1 fails a binding that is still
 * in state 1 with a timeout. Any other kind finishes a DispatchTarget with true.
 */
package app.event;

import app.binding.BindingConnection;
import app.dispatch.DispatchTarget;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final Object target;

   /**
    * The boolean argument is ignored; this constructor always sets kind 0.
    */
   public DispatchTask(MeasurementConnection target, boolean kind) {
      this.kind = 0;
      this.target = target;
   }

   public DispatchTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((MeasurementConnection)this.target).client.runPending();
         return;
      case 1: {
         BindingConnection connection = (BindingConnection)this.target;
         // The state is tested and the binding failed under the connection's lock, so the state
         // cannot change between the check and the fail call.
         synchronized(connection) {
            if (connection.state == 1) {
               connection.fail(1, "Timed out while binding");
            }
         }
         return;
      }
      default:
         ((DispatchTarget)this.target).finish(true);
      }
   }
}
