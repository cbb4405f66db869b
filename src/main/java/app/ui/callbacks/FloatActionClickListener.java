/*
 * Handles clicks with two captured objects, chosen by id: id 0 forwards a telco tap, id 1 forwards
 * a menu item to the more-menu handler, id 2 dials the assigned field agent of an active float
 * request, and any other id shows a commission popup menu. The types of both captured objects must
 * match the id, or the click throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.MenuItem;
import android.view.View;

import commission.CommissionMenuHandler;
import logging.Logger;
import app.zenrorex.menu.MoreMenuItemClickListener;
import androidx.appcompat.widget.PopupMenu;
import telco.Telco;
import app.util.AppUtils;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoAdapter;

public final class FloatActionClickListener implements View.OnClickListener {

    private final int id;
    private final Object instance;
    private final Object instance1;

    /**
     * Argument order is instance, id, then the second object, which holds the Telco, menu item,
     * float request or popup menu.
     */
    public FloatActionClickListener(Object obj, int i, Object obj2) {
        this.id = i;
        this.instance = obj;
        this.instance1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.instance1;
        Object obj2 = this.instance;
        switch (this.id) {
            case 0:
                if (obj2 != null) {
                    ((TelcoAdapter.TelcoClickListener) obj2).onTelcoClick((Telco) obj);
                }
                return;
            case 1:
                ((MoreMenuItemClickListener) obj2).onMenuItemClick((MenuItem) obj);
                return;
            case 2: {
                ActiveFloatRequestFragment activeFloatRequestFragment = (ActiveFloatRequestFragment) obj2;
                activeFloatRequestFragment.tracker.logEvent("AGENT_CALL_ASSIGNED_FIELD_AGENT");
                FloatCashEntity floatCashEntity = (FloatCashEntity) obj;
                // The call is placed only when both the assigned agent and its phone number are
                // non-null; otherwise only the first analytics event is logged.
                if (floatCashEntity.getAssignedFieldAgent() != null) {
                    String phoneNumber = floatCashEntity.getAssignedFieldAgent().getPhoneNumber();
                    if (phoneNumber != null) {
                        Logger.debug("ZenrorexSequence: %s.onCallButtonClicked phone: %s", activeFloatRequestFragment.logTag, phoneNumber);
                        activeFloatRequestFragment.tracker.logEvent("AGENT_CALL_LISTED_FIELD_AGENT");
                        AppUtils.callPhone(activeFloatRequestFragment.requireContext(), phoneNumber);
                    }
                }
                return;
            }
            default: {
                CommissionPaymentsActivity commissionPaymentsActivity = (CommissionPaymentsActivity) obj2;
                PopupMenu popupMenu = (PopupMenu) obj;
                // The menu is shown first, then a MenuCallbackAdapter wrapping a
                // CommissionMenuHandler for the activity is stored in the menu's e field, so item
                // selections reach that handler.
                popupMenu.show();
                CommissionMenuHandler menuHandler = new CommissionMenuHandler(commissionPaymentsActivity);
                                popupMenu.setOnMenuItemClickListener(menuHandler);
                return;
            }
        }
    }
}
