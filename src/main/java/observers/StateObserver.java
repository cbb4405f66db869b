package observers;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

import app.auth.LogoutEvents;
import app.ui.callbacks.DismissClickListener;

import logging.Logger;

import resource.Resource;

/**
 * The entry screen's observers; kind selects which.
 * kind 3: the "me" profile loading from the backend. While it loads the progress bar shows; an error shows its message
 * and the retry button (DismissClickListener kind 4 loads again); a loaded profile routes by role: a field agent (only)
 * to FieldAgentHomeActivity, everyone else to AgentVerificationActivity, which checks the agent and asks for the PIN.
 * kind 4: the auth state; LOGOUT sends the user to the login screen.
 */
public final class StateObserver implements Observer<Object> {
    public final int kind;
    public final AppEntryPointActivity activity;

    public StateObserver(int kind, AppEntryPointActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 3:
                onMe((Resource<?>) value);
                return;
            default:
                if (value == LogoutEvents.LogoutEvent.LOGOUT) {
                    Logger.log("AppEntryPoint: signed out");
                    Intent intent = new Intent(this.activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
        }
    }

    private void onMe(Resource<?> resource) {
        AppEntryPointActivity activity = this.activity;
        if (resource == null) {
            return;
        }
        if (resource.loading) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.contentLayout.setVisibility(View.GONE);
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        if (!resource.success || !(resource.data instanceof MeEntity)) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.statusText.setText(resource.getMessage());
            activity.retryButton.setVisibility(View.VISIBLE);
            activity.retryButton.setOnClickListener(new DismissClickListener(4, activity));
            return;
        }
        MeEntity me = (MeEntity) resource.data;
        Intent next;
        if (me.hasRole("FIELD_AGENT") && !me.hasRole("AGENT")) {
            Logger.log("AppEntryPoint: field agent %s", me.getUuid());
            next = new Intent(activity, FieldAgentHomeActivity.class);
        } else {
            Logger.log("AppEntryPoint: agent %s", me.getUuid());
            next = AgentVerificationActivity.createIntent(activity);
            next.putExtra("pin", activity.pin);
        }
        activity.startActivity(next);
        activity.finish();
    }
}
