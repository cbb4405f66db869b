/*
 * Window insets listener of the edge-to-edge media preview (MediaPreviewActivity's root view): pads the view by the
 * system bars so the toolbar and the picture stay clear of the status and navigation bars, and passes the insets on.
 */
package app.helpers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MigrationSqlHelper implements OnApplyWindowInsetsListener {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
