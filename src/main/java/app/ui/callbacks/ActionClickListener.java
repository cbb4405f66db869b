/*
 * Handles a click in one of two ways chosen by kind: kind 0 opens the telco list screen from an
 * action list fragment, passing the tapped view's tag as the title and the action as an extra,
 * while any other kind shows a date dialog. The three constructor arguments are untyped and are
 * cast according to kind. Each caller must pair kind with matching objects, or the click fails
 * with a ClassCastException.
 */
package app.ui.callbacks;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import ui.fieldagent.form.Action;
import timber.log.Timber;
import org.joda.time.LocalDate;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Serializable payload;

    public ActionClickListener(Object source, Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Serializable payload = this.payload;
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                ActionListFragment actionListFragment = (ActionListFragment) source;
                // Throws a NullPointerException right away if source is null, before any intent is
                // built.
                actionListFragment.getClass();
                View tagView = (View) target;
                Action action = (Action) payload;
                Timber.d("ZenrorexSequence: ActionListFragment.navigateToTelcoListListener(%s, %s)", tagView, action);
                Intent intent = new Intent(actionListFragment.getActivity(), (Class<?>) TelcoListActivity.class);
                // The view must carry a tag; a null tag throws here when toString is called.
                intent.putExtra("title", tagView.getTag().toString());
                intent.putExtra("act", action);
                actionListFragment.startActivity(intent);
                return;
            default:
                // Opens a date picker preset to the currently held date.
                AtomicReference atomicReference = (AtomicReference) payload;
                // Android months are zero-based while Joda's getMonthOfYear is one-based, so March
                // (3) becomes 2. The listener is read from the target reference at click time, so
                // changing its value changes which callback receives the chosen date.
                new DatePickerDialog(((TextView) source).getContext(), (DatePickerDialog.OnDateSetListener) ((AtomicReference) target).get(), ((LocalDate) atomicReference.get()).getYear(), ((LocalDate) atomicReference.get()).getMonthOfYear() - 1, ((LocalDate) atomicReference.get()).getDayOfMonth()).show();
                return;
        }
    }
}
