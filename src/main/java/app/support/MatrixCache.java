/*
 * Caches the value array of an android Matrix that a transform callback fills for a given object,
 * together with its inverse, and recomputes each only after invalidate(). getInverseMatrix reads
 * getMatrixValues, so a stale forward matrix is rebuilt before it is inverted. Callers must call
 * invalidate() whenever the object's transform changes, because the object passed in is only used
 * when a recompute happens.
 */
package app.support;

import android.graphics.Matrix;

import core.KotlinUnit;
import coroutines.MatrixConversions;
import functions.Function2;
import graphics.MatrixArrays;
import intrinsics.Lambda;
import app.cardview.CardViewUtils;

public final class MatrixCache<T> {
    public final Lambda transform;

    public boolean matrixDirty;
    public boolean inverseDirty;
    public Matrix matrix;
    public float[] matrixValues;
    public Matrix cachedMatrix;
    public float[] inverseValues;
    public boolean inverseResult;

    public MatrixCache(Function2<? super T, ? super Matrix, KotlinUnit> transform) {
        super();

        this.transform = (Lambda) transform;
        this.matrixDirty = true;
        this.inverseDirty = true;
        this.inverseResult = true;
    }


    public final float[] getInverseMatrix(T obj) {
        float[] inverseMatrix = this.inverseValues;
        if (inverseMatrix == null) {
            inverseMatrix = MatrixArrays.create();
            this.inverseValues = inverseMatrix;
        }

        if (this.inverseDirty) {
            this.inverseResult = CardViewUtils.invertMatrix(this.getMatrixValues(obj), inverseMatrix);
            this.inverseDirty = false;
        }

        // Null means the matrix could not be inverted. The same array is reused across calls, so a
        // caller holding it sees later updates.
        return this.inverseResult ? inverseMatrix : null;
    }

    public final float[] getMatrixValues(T obj) {
        float[] matrixValues = this.matrixValues;
        if (matrixValues == null) {
            matrixValues = MatrixArrays.create();
            this.matrixValues = matrixValues;
        }

        if (!this.matrixDirty) {
            return matrixValues;
        }

        Matrix m = this.matrix;
        if (m == null) {
            m = new Matrix();
            this.matrix = m;
        }

        ((Function2) this.transform).invoke(obj, m);
        Matrix cachedMatrix = this.cachedMatrix;
        // The values are rewritten only when the new matrix differs from the last one written.
        // After a rewrite the two Matrix objects swap roles, so the next transform fills the other
        // instance (a new one if the cache was null) and can still be compared against this
        // result.
        if (cachedMatrix == null || !m.equals(cachedMatrix)) {
            MatrixConversions.writeValues(m, matrixValues);
            this.cachedMatrix = m;
            this.matrix = cachedMatrix;
        }

        this.matrixDirty = false;
        return matrixValues;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.inverseDirty = true;
    }
}
