package b4;

/**
 * Abstract base that keeps the h given at construction in the final field a.
 */
public abstract class k_2<A extends a4.a_2.b_2, L> {
    public k_2(h a, int i) {
        this.a = a;
    }

    public final h a;
}
