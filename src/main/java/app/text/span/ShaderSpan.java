/*
 * Span that applies an alpha scale and a shader to text paint. The shader comes from a derived
 * state that stays null while the size state still holds its starting value or a value that f_2.e
 * rejects. A shader is built from brushSpec only after a usable size has been stored in sizeState.
 */
package app.text.span;

import kotlin.jvm.internal.Lambda;

import Y.I_2;
import Y.a1_2;
import Y.k1_2;
import Y.t0_2;
import Y.v_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import q0.f_2;

import r0.a0_2;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final a0_2 brushSpec;
    public final float alphaScale;
    public final t0_2 sizeState;
    public final I_2 shaderState;

    public ShaderSpan(a0_2 brushSpec, float alphaScale) {
        this.brushSpec = brushSpec;
        this.alphaScale = alphaScale;
        this.sizeState = v_2.c(new f_2(9205357640488583168L), k1_2.a);
        // Creates the shader only once a specified size is known.
        final class ShaderSupplier extends Lambda implements K9.a_2 {
            public ShaderSupplier() {
                super(0);
            }

            @Override
            public final Object b() {
                ShaderSpan shaderSpan = ShaderSpan.this;
                a1_2 state = shaderSpan.sizeState;
                boolean hasSize = true;
                // A size counts only if it differs from the starting packed value and f_2.e
                // returns false for it; otherwise the supplier yields null.
                boolean isSpecified = ((f_2) state.getValue()).a != 9205357640488583168L;
                if (isSpecified && !f_2.e(((f_2) state.getValue()).a)) {
                    long packedSize = ((f_2) state.getValue()).a;
                } else {
                    hasSize = false;
                }
                return hasSize ? shaderSpan.brushSpec.b() : null;
            }
        }
        this.shaderState = v_2.b(new ShaderSupplier());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        E9.b_2.n(textPaint, this.alphaScale);
        Shader shader = (Shader) this.shaderState.getValue();
        // A null shader clears any shader that was previously set on the paint.
        textPaint.setShader(shader);
    }
}
