/*
 * Runnable wrapper that calls g() on the A_2 it holds when run.
 */
package b4;

public final class x_2 implements Runnable {
    public final A_2 o;

    public x_2(A_2 o) {
        this.o = o;
    }

    @Override
    public final void run() {
        this.o.g();
    }
}
