package app.fieldagent.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;

/**
 * TextWatcher for the Log Field Visit fragment.
 * Each change cancels the previously posted task and posts a new
 * {@link SearchRunnable} 500 ms later, so it only runs once typing pauses.
 */
public final class LogFieldVisitSearchWatcher implements TextWatcher {

    public final FieldAgentLogFieldVisitFragment fragment;

    public LogFieldVisitSearchWatcher(FieldAgentLogFieldVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.pendingTask != null) {
            fragment.mainHandler.removeCallbacks(fragment.pendingTask);
        }
        fragment.pendingTask = new DelayedActionRunnable(this, 0, s);
        fragment.mainHandler.postDelayed(fragment.pendingTask, 500L);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
