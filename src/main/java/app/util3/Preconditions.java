/*
 * Groups unrelated static helpers: packing two ints into a long, finding line bounds in a string,
 * locating the Application behind a context, seeding locations from a JSON asset, clamping alpha
 * values and dispatching to a parent node. Instances carry only kind, which toString reads. They
 * back the implemented interfaces with a key-factory lookup and an elapsed-time clock.
 */
package app.util3;



import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.LocationEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;


import app.data.dao.LocationDao;
import app.data.seed.DataSeedTask;


public class Preconditions {
    /**
     * Only toString reads kind; 4 gives a fixed label and every other value gives Object's default
     * text.
     */
    public final int kind;

    public Preconditions(int kind2) {
        this.kind = kind2;
    }

    @Override 
    public String toString() {
        switch (this.kind) {
            case 4:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * The mask stops a negative low from sign-extending over the high half: packInts(1, -1) is
     * 0x00000001FFFFFFFF, not -1.
     */
    public static long packInts(int high, int low) {
        return (((long) high) << 32) | (((long) low) & 0xffffffffL);
    }

    public static boolean haveSameClass(Object a, Object b) {
        return a.getClass() == b.getClass();
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Reads locations.json from assets and turns each element into a LocationEntity. It writes
     * them through the task's dao in batches, then logs the elapsed seconds, e.g. 2500 ms gives
     * 2.5.
     */
    public static final void insertOfflineLocations(Context context, DataSeedTask dataSeedTask) {
        try (InputStream inputStream = context.getAssets().open("locations.json");
             com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new InputStreamReader(inputStream))) {
            double startTime = (double) System.currentTimeMillis();
            timber.log.Timber.d("Offline: Start inserting locations");
            reader.beginArray();
            ArrayList<LocationEntity> buffer = new ArrayList<>();
            int i = 0;
            while (reader.hasNext()) {
                buffer.add((LocationEntity) new Gson().fromJson(reader, LocationEntity.class));
                int i2 = i + 1;
                // i counts the items buffered before this one, so the flush fires on the 51st item
                // and each batch holds 51 entities.
                if (i == 50) {
                    LocationDao locationDao = (LocationDao) dataSeedTask.dao;
                    locationDao.insertLocations(buffer);
                    buffer.clear();
                    i = 0;
                } else {
                    i = i2;
                }
            }
            reader.endArray();
            // i now equals the unflushed count. It is 0 when the total is a multiple of 51, so no
            // empty batch is written.
            if (i != 0) {
                LocationDao locationDao2 = (LocationDao) dataSeedTask.dao;
                locationDao2.insertLocations(buffer);
            }
            timber.log.Timber.d("Offline: Finished inserting locations after %s s", Double.valueOf(((double) System.currentTimeMillis()) - startTime) / 1000.0d);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Returns the index just after the previous newline, or 0 if there is none: for "ab\ncd" with
     * startIndex 4 it returns 3. startIndex must not exceed the length.
     */
    public static final int findLineStart(int startIndex, String text) {
        int i = startIndex;
        while (i > 0) {
            if (text.charAt(i - 1) != '\n') {
                i--;
            } else {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first newline at or after startIndex, or the length if there is none: for
     * "ab\ncd" from 0 it gives 2, and from 3 it gives 5.
     */
    public static final int findLineEnd(int startIndex, String str) {
        int length = str.length();
        for (int i = startIndex; i < length; i++) {
            if (str.charAt(i) == '\n') {
                return i;
            }
        }
        return str.length();
    }

    public static final Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context context2 = context;
        // The walk stops at a context that is not a wrapper or whose base is null, and that case
        // ends in the exception below.
        while ((context2 instanceof ContextWrapper) && ((ContextWrapper) context2).getBaseContext() != null) {
            context2 = ((ContextWrapper) context2).getBaseContext();
            if (context2 instanceof Application) {
                return (Application) context2;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    /**
     * Values just outside [0, 1], down to -8.34465E-7 or up to 1.0000008, snap to the nearest
     * bound; values farther out, and NaN, are stored as NaN. Returns 1 if a number was stored:
     * -5E-7 stores 0 and returns 1, while 1.5 stores NaN and returns 0.
     */
    public static final int clampAndStore(float alphaFloat, float[] values, int index) {
        float alphaFloat2 = alphaFloat;
        if (alphaFloat2 < 0.0f) {
            if (alphaFloat2 >= -8.34465E-7f) {
                alphaFloat2 = 0.0f;
            } else {
                alphaFloat2 = Float.NaN;
            }
        } else if (alphaFloat2 > 1.0f) {
            if (alphaFloat2 > 1.0000008f) {
                alphaFloat2 = Float.NaN;
            } else {
                alphaFloat2 = 1.0f;
            }
        }
        values[index] = alphaFloat2;
        return Float.isNaN(alphaFloat2) ^ true ? 1 : 0;
    }

}
