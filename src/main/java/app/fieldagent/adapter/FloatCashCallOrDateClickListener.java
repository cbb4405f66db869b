/*
 * One click listener class serves two unrelated actions, chosen by kind. Kind 0 logs a call event
 * and dials the phone number of a float cash request shown in a FloatCashAdapter2 detail row. Any
 * other kind opens a date picker for ProfileWizardFragment. The three Object fields are cast
 * according to kind, so callers must pass the matching types in the constructor order target,
 * argument, extra.
 */
package app.fieldagent.adapter;

import android.app.DatePickerDialog;
import android.view.View;

import app.analytics.AnalyticsTracker;
import org.joda.time.LocalDate;
import app.profile.ProfileWizardFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.concurrent.atomic.AtomicReference;

public final class FloatCashCallOrDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public FloatCashCallOrDateClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.target;
                FloatCashAdapter2.DetailViewHolder requestViewHolder = (FloatCashAdapter2.DetailViewHolder) this.argument;
                FloatCashEntity floatCashEntity = (FloatCashEntity) this.extra;
                analyticsTracker.track("FA_ZM_REVIEW_REQUESTS_CALL_AGENT");
                View view2 = requestViewHolder.itemView;
                AppUtils.callPhone(view2.getContext(), floatCashEntity.phoneNumber);
                return;
            default:
                ProfileWizardFragment profileWizardFragment = (ProfileWizardFragment) this.target;
                // Both AtomicReferences are read at click time, so the picker uses whatever
                // listener and date they hold then. Joda months run from 1 to 12 and
                // DatePickerDialog months from 0 to 11, hence the minus one: month 3 is passed as
                // 2.
                new DatePickerDialog(profileWizardFragment.getActivity(), (DatePickerDialog.OnDateSetListener) ((AtomicReference) this.argument).get(), ((LocalDate) ((AtomicReference) this.extra).get()).getYear(), ((LocalDate) ((AtomicReference) this.extra).get()).getMonthOfYear() - 1, ((LocalDate) ((AtomicReference) this.extra).get()).getDayOfMonth()).show();
                return;
        }
    }
}
