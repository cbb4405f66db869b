package b4;

/**
 * Two-argument callback: c receives a target of type T and a value of type U.
 */
public interface m_2<T, U> {
    void c(T target, U value);
}
