/*
 * Holds one shared SuppressorImpl, created when this class is initialized.
 */
package app.util.errors;

import app.util.suppression.SuppressorImpl;

public final class DefaultHolder {
    public static final SuppressorImpl defaultInstance = new SuppressorImpl();
}
