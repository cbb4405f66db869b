/*
 * Contract for receiving view creation, resume, pause and destroy events.
 */
package app.fieldagent.support;

import android.view.View;

public interface FragmentLifecycleCallbacks {
    void onDestroy();

    void onPause();

    void onResume();

    void onViewCreated(View view);
}
