package b4;

/**
 * Plain mutable holder with public fields a through d and no logic of its own.
 */
public final class l_2<A extends a4.a_2.b_2, L> {
    public u4.d_2 a;
    public u4.b_2 b;
    public h c;
    public int d;
}
