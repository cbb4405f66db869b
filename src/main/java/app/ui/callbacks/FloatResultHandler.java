/*
 * Kind-switched LiveData observer for balances, the current user, exchange setup, report URLs,
 * field-agent tiles and PIN creation; kind selects the branch and target is the object it updates.
 * Two branches link to other observers. Kind 1 is registered by AgentProfileResultHandler kind 1
 * and sends a location check-in once the user is known to be a field agent. Kind 2 starts a
 * server-time request whose result goes to ExchangeResultHandler kind 2. Kind 4 builds a fixed
 * tile list and filters it by the user's roles before passing it to the adapter.
 */
package app.ui.callbacks;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FloatEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.service.LocationUpdateService;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import logging.Logger;
import androidx.lifecycle.Observer;
import helpers.LoaderUtil;
import resource.Resource;
import api.ApiClient;
import network.LiveDataCallback;
import androidx.lifecycle.MutableLiveData;
import exchange.DataRepository;
import app.util.RoleUtils;

public final class FloatResultHandler implements Observer {
    public final int kind;
    public final Object target;

    public FloatResultHandler(int kind, Object val) {
        this.kind = kind;
        this.target = val;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList arrayList;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FloatEntity floatEntity = (FloatEntity) obj;
                ActionListFragment actionListFragment = (ActionListFragment) obj2;
                if (actionListFragment.balanceView != null) {
                    // The observed value is reused to hold the display text: "-" when there is no
                    // float, otherwise the balance string, shown after the currency symbol and a
                    // space.
                    if (floatEntity == null) {
                        obj = "-";
                    } else {
                        obj = floatEntity.getBalanceString();
                    }
                    actionListFragment.balanceView.setText(actionListFragment.profileViewModel.currency.getSymbol() + " " + obj);
                    return;
                }
                return;
            case 1:
                MeEntity meEntity = (MeEntity) obj;
                LocationUpdateService locationUpdateService = (LocationUpdateService) obj2;
                // The user is cached even when not a field agent. In that case
                // AgentProfileResultHandler kind 1 observes the user again on the next location.
                locationUpdateService.currentUser = meEntity;
                if (locationUpdateService.isFieldAgent()) {
                    locationUpdateService.sendCheckIn();
                    return;
                }
                return;
            case 2:
                String str = (String) obj;
                FloatExchangeWizardActivity floatExchangeWizardActivity = (FloatExchangeWizardActivity) obj2;
                // lastMessage is stored first because the title reads it back; a null message
                // falls back to a default string as the title's format argument.
                floatExchangeWizardActivity.lastMessage = str;
                ((TextView) floatExchangeWizardActivity.findViewById(R.id.screen_title)).setText(floatExchangeWizardActivity.getString(2132017471, floatExchangeWizardActivity.lastMessage == null ? floatExchangeWizardActivity.getString(2132017242) : floatExchangeWizardActivity.lastMessage));
                DataRepository dataRepository = floatExchangeWizardActivity.viewModel.exchangeRepository;
                dataRepository.getClass();
                // Each message gets a fresh holder, seeded before the request is enqueued. The
                // request is handed a LiveDataCallback wrapping the holder, and the activity
                // observes it with ExchangeResultHandler kind 2, so every new message starts
                // another server-time check.
                MutableLiveData liveDataHolder = new MutableLiveData();
                liveDataHolder.setValue(Resource.of(null, false));
                ((ApiClient) dataRepository.apiClient).getServerTime().enqueue(new LiveDataCallback(liveDataHolder));
                liveDataHolder.observe(floatExchangeWizardActivity, new ExchangeResultHandler(2, floatExchangeWizardActivity));
                return;
            case 3:
                Resource resource = (Resource) obj;
                // Loading and error only log. Here target is a WebView, and it loads the report
                // only when a non-null URL string arrives.
                if (resource.loading) {
                    Logger.debug("ReportDetail: Loading...");
                    return;
                } else if (resource.isError()) {
                    Logger.debug("ReportDetail: Error %s", resource.getMessage());
                    return;
                } else {
                    String str2 = (String) resource.data;
                    if (str2 == null) {
                        Logger.debug("ReportDetail: Empty report?");
                        return;
                    } else {
                        Logger.debug("ReportDetail: Opening report: %s", str2);
                        ((WebView) obj2).loadUrl(str2);
                        return;
                    }
                }
            case 4:
                MeEntity meEntity2 = (MeEntity) obj;
                FieldAgentTransactionsFragment fieldAgentTransactionsFragment = (FieldAgentTransactionsFragment) obj2;
                // A null user leaves the adapter's items unchanged.
                if (meEntity2 != null) {
                    fieldAgentTransactionsFragment.meEntity = meEntity2;
                    // arrayList2 holds every candidate tile and arrayList3 the ones that pass the
                    // role check. arrayList first holds the six base tiles and is later reused for
                    // the user's parsed roles.
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    arrayList = new ArrayList();
                    arrayList.add(0, new TileEntity(TileEntity.Tag.FA_REQUEST_FLOAT, fieldAgentTransactionsFragment.getString(2132018779), 2131231630, Color.parseColor("#F68AAD"), Color.parseColor("#EC145B")));
                    arrayList.add(1, new TileEntity(TileEntity.Tag.FA_COLLECT_CASH, fieldAgentTransactionsFragment.getString(2132017602), 2131230845, Color.parseColor("#BADEC4"), Color.parseColor("#3FB76C")));
                    arrayList.add(2, new TileEntity(TileEntity.Tag.FA_DEPOSIT_CASH, fieldAgentTransactionsFragment.getString(2132017752), 2131230998, Color.parseColor("#D4B6C9"), Color.parseColor("#9D247F")));
                    arrayList.add(3, new TileEntity(TileEntity.Tag.FA_ISSUE_CASH, fieldAgentTransactionsFragment.getString(2132018071), 2131231719, Color.parseColor("#B4DFDC"), Color.parseColor("#05BAB3")));
                    arrayList.add(4, new TileEntity(TileEntity.Tag.FA_ALL_TRANSACTIONS, fieldAgentTransactionsFragment.getString(2132017321), 2131231313, Color.parseColor("#F0E5AD"), Color.parseColor("#A89844")));
                    arrayList.add(5, new TileEntity(TileEntity.Tag.FA_REVIEW_REQUESTS, fieldAgentTransactionsFragment.getString(2132018821), 2131230835, Color.parseColor("#FACAB6"), Color.parseColor("#F58220")));
                    arrayList2.addAll(arrayList);
                    // The advance-cash tile is appended last and is the only tile given roles
                    // here, restricted to CASH_DISTRIBUTOR; it reuses the issue-cash icon and
                    // colours.
                    arrayList2.add(arrayList2.size(), new TileEntity(TileEntity.Tag.FA_ADVANCE_CASH, fieldAgentTransactionsFragment.getString(2132017223), 2131231719, Color.parseColor("#B4DFDC"), Color.parseColor("#05BAB3")).setRoles(Collections.singletonList("CASH_DISTRIBUTOR")));
                    MeEntity meEntity3 = fieldAgentTransactionsFragment.meEntity;
                    // meEntity was just set from a non-null value, so this check passes here. A
                    // tile is kept when its roles are null or empty, or when hasAnyRole matches
                    // one of them. The advance-cash tile is therefore kept only when
                    // CASH_DISTRIBUTOR matches the parsed roles.
                    if (meEntity3 != null) {
                        Logger.debug(">>> Checking roles: %s", meEntity3.getRole());
                        arrayList = RoleUtils.parseRoles(fieldAgentTransactionsFragment.meEntity.getRole());
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            TileEntity tileEntity = (TileEntity) it.next();
                            if (tileEntity.getRoles() == null || tileEntity.getRoles().isEmpty() || RoleUtils.hasAnyRole(arrayList, tileEntity.getRoles())) {
                                arrayList3.add(tileEntity);
                            }
                        }
                    }
                    fieldAgentTransactionsFragment.adapter.setItems(arrayList3);
                    return;
                }
                fieldAgentTransactionsFragment.getClass();
                return;
            default:
                Resource resource2 = (Resource) obj;
                int i2 = NewPinActivity.REQUEST_CODE;
                NewPinActivity newPinActivity = (NewPinActivity) obj2;
                newPinActivity.getClass();
                boolean z = resource2.loading;
                // Loading shows a snackbar. Success needs both the success flag and non-null data;
                // it then opens the main screen and finishes this activity, so back does not
                // return to it. Anything else logs the error and shows the message.
                if (z) {
                    newPinActivity.snackbarHelper.show(newPinActivity.getString(2132018984), false);
                    return;
                } else if (resource2.data != null && resource2.success) {
                    Logger.debug("ZenrorexSequence: NewPinActivity.createPin() Pin created successfully.");
                    newPinActivity.snackbarHelper.hide();
                    newPinActivity.startActivity(MainActivity.createIntent(newPinActivity));
                    newPinActivity.finish();
                    return;
                } else {
                    String c = resource2.getMessage();
                    Logger.error("ZenrorexSequence: NewPinActivity.createPin() Failed to create pin. Error: %s", c);
                    newPinActivity.scrollView.setVisibility(View.VISIBLE);
                    View view = newPinActivity.findViewById(2131363561);
                    LoaderUtil.showMessage(view, c);
                    return;
                }
        }
    }
}
