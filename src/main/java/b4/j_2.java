package b4;

/**
 * Single-method callback whose h receives a Z3.b_2 result.
 */
public interface j_2 {
    void h(Z3.b_2 result);
}
