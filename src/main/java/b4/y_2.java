/*
 * Runnable that calls i on its A_2 with the int captured at construction, so the value is fixed
 * before it runs.
 */
package b4;

public final class y_2 implements Runnable {
    public final int o;
    public final A_2 p;

    public y_2(A_2 p, int o) {
        this.p = p;
        this.o = o;
    }

    @Override
    public final void run() {
        this.p.i(this.o);
    }
}
