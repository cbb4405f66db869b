/*
 * RandomHolder subtype that hands out a java.util.Random through getRandom.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomHolder {

    public abstract Random getRandom();
}
