/*
 * When run, disconnects the a4.a_2.f_2 client e of the A_2 found in o.a, giving a reason built
 * from the client's class name and a sign-out note.
 */
package b4;

public final class z_2 implements Runnable {
    public final E6.H_2 o;

    public z_2(E6.H_2 o) {
        this.o = o;
    }

    @Override
    public final void run() {
        a4.a_2.f_2 client = ((A_2) this.o.a).e;
        client.e(client.getClass().getName() + " disconnecting because it was signed out.");
    }
}
