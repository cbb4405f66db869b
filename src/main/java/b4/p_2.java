package b4;

public abstract class p_2<A extends a4.a_2.b_2, L> {
}
