/*
 * Base for an operation that carries a Z3.d_2 array, a flag and an int. The nested builder a_2
 * requires its m_2 callback before a() produces a P_2.
 */
package b4;

public abstract class o_2<A extends a4.a_2.b_2, ResultT> {
    public final Z3.d_2[] a;
    public final boolean b;
    public final int c;

    public static final class a_2<A extends a4.a_2.b_2, ResultT> {
        public m_2 a;
        public boolean b;
        public Z3.d_2[] c;
        public int d;

        public final P_2 a() {
            d4.p_2.a("execute parameter required", a != null);
            return new P_2(this, c, b, d);
        }
    }

    public o_2(Z3.d_2[] a, boolean b, int c) {
        this.a = a;
        // The flag is forced false without an array; for example, b=true with a=null stores false.
        this.b = a != null && b;
        this.c = c;
    }
}
