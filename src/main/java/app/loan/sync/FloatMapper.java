/*
 * Maps one float to another; StringHelper returns its input unchanged.
 */
package app.loan.sync;

public interface FloatMapper {

    float scale(float value);
}
