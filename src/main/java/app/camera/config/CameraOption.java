/*
 * Immutable option key made of an id, a value class and an optional CaptureRequest.Key token, read
 * back through b(), d() and c(). equals and hashCode cover all three fields.
 */
package app.camera.config;

import android.hardware.camera2.CaptureRequest;

import app.camera.config.g_2;

public final class CameraOption<T> extends g_2.a_2<T> {
    public final String optionId;
    public final Class<T> valueClass;
    public final CaptureRequest.Key token;

    public CameraOption(String id, Class valueClass2, CaptureRequest.Key token2) {
        // The id and the value class are required and are checked in that order, each with its own
        // NullPointerException message; token may be null.
        if (id != null) {
            this.optionId = id;
            if (valueClass2 != null) {
                this.valueClass = valueClass2;
                this.token = token2;
                return;
            }
            throw new NullPointerException("Null valueClass");
        }
        throw new NullPointerException("Null id");
    }

    @Override
    public String b() {
        return this.optionId;
    }

    @Override
    public Object c() {
        return this.token;
    }

    @Override
    public Class<T> d() {
        return this.valueClass;
    }

    public String toString() {
        return "Option{id=" + this.optionId + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any g_2.a_2 can be equal, not just a CameraOption, because the comparison goes through
        // its b(), d() and c() results.
        if (!(o instanceof g_2.a_2)) {
            return false;
        }
        g_2.a_2<?> other = (g_2.a_2) o;
        if (this.optionId.equals(other.b()) && this.valueClass.equals(other.d())) {
            CaptureRequest.Key key = this.token;
            if (key == null) {
                if (other.c() == null) {
                    return true;
                }
            } else if (key.equals(other.c())) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds the id, value class and token, in that order, using XOR and the multiplier
        // 1000003. A null token adds 0, matching equals, where two null tokens count as equal.
        int hashCode = (((this.optionId.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        CaptureRequest.Key key = this.token;
        return hashCode ^ (key == null ? 0 : key.hashCode());
    }
}
