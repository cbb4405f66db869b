/*
 * Drains every stored heartbeat and turns them into one compact string. The entries become JSON of
 * the form {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}, which is gzipped and then
 * Base64-encoded. It runs as a Callable on the controller's executor and holds the controller's
 * monitor throughout. HeartBeatRecorder and getHeartBeatCode use the same lock, so reading,
 * clearing and recording never interleave.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatsEncoder implements Callable {
    public final HeartBeatController controller;

    public HeartBeatsEncoder(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController.storage.get();
            ArrayList heartBeats = heartBeatStorage.getAllHeartBeats();
            // Storage is cleared right after reading, inside the lock, so each stored heartbeat is
            // handed out by one call at most.
            heartBeatStorage.deleteAllHeartBeats();
            JSONArray heartBeatsArray = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) heartBeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeatResult.getUserAgent());
                entry.put("dates", new JSONArray(heartBeatResult.getUsedDates()));
                heartBeatsArray.put(entry);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartBeatsArray);
            payload.put("version", "2");
            // Gzipped JSON, Base64 encoded as URL-safe without padding or line wraps.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Flag value 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1).
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                OutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    gZIPOutputStream.write(payload.toString().getBytes("UTF-8"));
                    // The gzip stream must be closed first so its trailer is written through to
                    // the Base64 layer before that layer emits its final group.
                    gZIPOutputStream.close();
                } catch (Throwable writeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
            } catch (Throwable encodeError) {
                try {
                    base64OutputStream.close();
                } catch (Throwable closeError) {
                    encodeError.addSuppressed(closeError);
                }
                throw encodeError;
            }
            // Only after this close is the buffer complete; its content is plain ASCII, so reading
            // it back as UTF-8 loses nothing.
            base64OutputStream.close();
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
