/*
 * Runnable whose work is chosen by taskType. Type 0 reads a string setting into a shared
 * AtomicReference and wakes a waiting thread. Type 1 loads a bitmap file into a SignaturePad and
 * then deletes the file. Any other type parses a StringBuilder's text and hands the result to a
 * ValueReceiver. Target and payload are stored untyped, so they must match the chosen type or the
 * casts in run throw ClassCastException.
 */
package app.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prologapp.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import parsing.ParsedValue;
import receivers.ValueReceiver;

public final class ResourceTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Serializable payload;

    public ResourceTask(Object obj, Serializable serializable, int i) {
        this.taskType = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // The set happens while holding the reference's monitor, and notify sits in
                // finally. A thread waiting on the same reference is therefore woken even if the
                // settings lookup throws; calling notify without the monitor would throw
                // IllegalMonitorStateException.
                synchronized ((AtomicReference) this.payload) {
                    try {
                        AtomicReference reference = (AtomicReference) this.payload;
                        MeasurementRuntime runtime = (MeasurementRuntime) ((AppMeasurementHolder) this.target).runtime;
                        reference.set(runtime.settings.getStringValue(runtime.getFetcher().getAppId(), Config.STRING_FLAG));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
            case 1:
                StringBuilder stringBuilder = new StringBuilder("Will un-bundle bitmap from [");
                String str = (String) this.payload;
                stringBuilder.append(str).append("]");
                // decodeFile returns null when the file is missing or cannot be decoded. In that
                // case w becomes null and setSignatureBitmap is skipped.
                Bitmap bitmap = BitmapFactory.decodeFile(str);
                SignaturePad signaturePad = (SignaturePad) this.target;
                signaturePad.w = bitmap;
                if (signaturePad.w != null) {
                    bitmap = signaturePad.w;
                    signaturePad.setSignatureBitmap(bitmap);
                    String.format("Decoded bitmap is %d bytes", new Object[]{Integer.valueOf(signaturePad.w.getByteCount())});
                }
                signaturePad.getClass();
                // The file is removed whether or not decoding worked, and the boolean result of
                // delete is not checked.
                new File(str).delete();
                return;
            default:
                // The builder's whole current text is parsed at once, and true is passed to accept
                // unchanged.
                ParsedValue value = ParsedValue.Companion.parse(((StringBuilder) this.payload).toString());
                ValueReceiver receiver = (ValueReceiver) this.target;
                receiver.accept(value, true);
                return;
        }
    }
}
