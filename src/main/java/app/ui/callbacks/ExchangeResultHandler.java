/*
 * Another kind-switched LiveData observer. Kind 0 shows the agent's commission after the currency
 * symbol. Kind 1 copies a map of view ids to strings into a dynamic form. Kind 2 turns a server
 * time string into an open or closed state for the float exchange screen. Any other kind finishes
 * fetching the user before a new PIN is created. Kind 2 is registered by FloatResultHandler kind 2
 * once it has asked for the server time.
 */
package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import logging.Logger;
import androidx.lifecycle.Observer;
import helpers.LoaderUtil;
import resource.Resource;
import ui.fieldagent.form.DynamicForm;

public final class ExchangeResultHandler implements Observer {
    public final int kind;
    public final Object target;

    public ExchangeResultHandler(int kind, Object val) {
        this.kind = kind;
        this.target = val;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                CommissionEntity commissionEntity = (CommissionEntity) obj;
                ActionListFragment actionListFragment = (ActionListFragment) obj2;
                // Only the view is null-checked; profileViewModel and its currency are used
                // directly.
                if (actionListFragment.commissionView != null) {
                    // A null commission prints as the currency symbol followed by " -".
                    String commission = commissionEntity == null ? "-" : commissionEntity.getCommissionString();
                    actionListFragment.commissionView.setText(actionListFragment.profileViewModel.currency.getSymbol() + " " + commission);
                    return;
                }
                return;
            case 1:
                HashMap map = (HashMap) obj;
                DynamicForm dynamicForm = (DynamicForm) obj2;
                dynamicForm.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    View view = dynamicForm.rootView.findViewById((Integer) entry.getKey());
                    // A value that is empty or only whitespace marks the field unfilled; for
                    // example, "  " gives false, yet that raw text is still written to the view.
                    boolean isEmpty = TextUtils.getTrimmedLength((String) entry.getValue()) == 0;
                    dynamicForm.setFieldFilled((Integer) entry.getKey(), !isEmpty);
                    // An id that resolves to no view, or to a view that is not a TextView, still
                    // updates the filled flag but receives no text.
                    if (view instanceof TextView) {
                        ((TextView) view).setText((CharSequence) entry.getValue());
                    }
                }
                return;
            case 2:
                Resource resource = (Resource) obj;
                FloatExchangeWizardActivity floatExchangeWizardActivity = (FloatExchangeWizardActivity) obj2;
                // 0 and 8 are View.VISIBLE and View.GONE, so the progress view shows only while
                // loading.
                floatExchangeWizardActivity.progressView.setVisibility(resource.loading ? 0 : 8);
                Object data = resource.data;
                if (data != null) {
                    String serverTime = (String) data;
                    // The value stays -1 if parsing fails. That instant lies before today's 09:00,
                    // so the exchange is then shown as closed.
                    long millis = -1L;
                    try {
                        Logger.debug(">>> Time to format: %s", serverTime);
                        // The English locale lets the day and month names parse whatever the
                        // device language is.
                        DateFormat format = new SimpleDateFormat("EE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
                        format.setTimeZone(TimeZone.getTimeZone("EAT"));
                        Date date = format.parse(serverTime);
                        if (date != null) {
                            Calendar calendar = format.getCalendar();
                            Logger.debug(">>> Time in Uganda: %s, date: %s", calendar.getTime(), date);
                            millis = calendar.getTimeInMillis();
                        }
                    } catch (ParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    Logger.debug(">>> Date resource: %s, date long: %s", data, millis);
                    // The window uses today's date in the device's default zone, because opening
                    // and closing start from now and change only hour and minute. A server time on
                    // any other day therefore always falls outside it.
                    Calendar serverCalendar = Calendar.getInstance();
                    serverCalendar.setTimeInMillis(millis);
                    Calendar opening = Calendar.getInstance();
                    opening.set(Calendar.HOUR_OF_DAY, 9);
                    opening.set(Calendar.MINUTE, 0);
                    Calendar closing = Calendar.getInstance();
                    closing.set(Calendar.HOUR_OF_DAY, 17);
                    closing.set(Calendar.MINUTE, 0);
                    // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so only 2 to 6 pass. For
                    // example, a Tuesday at 10:30 gives day 3, after 09:00 and before 17:00, so
                    // the exchange is open; the same time on a Saturday gives 7, so it is closed.
                    int day = serverCalendar.get(Calendar.DAY_OF_WEEK);
                    int hour = serverCalendar.get(Calendar.HOUR_OF_DAY);
                    Logger.debug(">>> Sunday: %s, Saturday: %s, current day: %s, current hour: %s", Calendar.SUNDAY, Calendar.SATURDAY, day, hour);
                    // Exchange is open on weekdays between 09:00 and 17:00 only.
                    boolean isOpen = day > Calendar.SUNDAY && day < Calendar.SATURDAY && serverCalendar.after(opening) && serverCalendar.before(closing);
                    // One of the two views is visible at a time: the first when open, the second
                    // when closed.
                    floatExchangeWizardActivity.findViewById(2131362888).setVisibility(isOpen ? 0 : 8);
                    floatExchangeWizardActivity.findViewById(2131362351).setVisibility(isOpen ? 8 : 0);
                }
                return;
            default:
                Resource resource2 = (Resource) obj;
                int i2 = NewPinActivity.REQUEST_CODE;
                NewPinActivity newPinActivity = (NewPinActivity) obj2;
                newPinActivity.getClass();
                if (resource2.loading) {
                    Logger.debug("Loading...");
                    return;
                }
                // A success with null data falls through to the failure branch below, so the user
                // sees a message and no PIN is created.
                if (resource2.success) {
                    Object meData = resource2.data;
                    if (meData != null) {
                        Logger.debug("ZenrorexSequence: NewPinActivity.getMeEntityRemote() successfully fetched meEntity");
                        newPinActivity.pinResetViewModel.meEntity = (MeEntity) meData;
                        // meEntity must be set on the view model before createNewPin is called.
                        newPinActivity.createNewPin(newPinActivity.getPin());
                        return;
                    }
                }
                Logger.warn("ZenrorexSequence: NewPinActivity.getMeEntityRemote() failed to fetch meEntity");
                String message = resource2.getMessage();
                // The scroll view is made visible again, then the message is shown on a fixed
                // view.
                newPinActivity.scrollView.setVisibility(View.VISIBLE);
                View view = newPinActivity.findViewById(2131363561);
                LoaderUtil.showMessage(view, message);
                return;
        }
    }
}
