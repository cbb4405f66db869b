package app.data.sync;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

/**
 * Saves the loan signature (LoanSignatureFragment, app.ui.listeners2.ViewClickListener kind 4) as a PNG in the
 * cache directory, off the main thread (the repository's I/O executor). The result goes into {@code result} as a
 * Pair: the saved file's Uri in first, or the error in second (app.ui.callbacks.FieldAgentObserver kind 1 then
 * uploads it).
 */
public final class SignatureSaveTask implements Runnable {
    public final RemittanceRepository repository;
    public final Bitmap bitmap;
    public final File directory;
    public final MutableLiveData result;

    public SignatureSaveTask(RemittanceRepository repository, Bitmap bitmap, File directory, MutableLiveData result) {
        this.repository = repository;
        this.bitmap = bitmap;
        this.directory = directory;
        this.result = result;
    }

    @Override
    public void run() {
        File file = new File(directory, "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            result.postValue(new Pair<>(Uri.fromFile(file), null));
        } catch (IOException e) {
            Timber.e(e);
            result.postValue(new Pair<>(null, e));
        }
    }
}
