/*
 * Contract for loading a Uri, with listener interfaces for reporting either an exception or text
 * lines.
 */
package identity.parser;

import android.net.Uri;

import java.util.ArrayList;

public interface UriLoader {

    ImageLoader.LoadCallbacks load(Uri uri);

    interface LoadErrorListener {
        void onError(Exception e);
    }

    interface LoadResultListener {
        void onResult(ArrayList<String> lines);
    }
}
