package app.ui.handlers;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import app.binding.LoginBinding;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import app.priravio.DailyReportFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public ActionClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View _x) {
    switch (type) {

      case 1:
        {
          EzeeMoneyLoginFragment fragment = (EzeeMoneyLoginFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          LoginBinding binding = fragment.binding;
          Intrinsics.checkNotNull(binding);

          binding.phoneLayout.setError(null);
        }
        break;

      case 2:
        {
          FloatExchangeWizardActivity activity = (FloatExchangeWizardActivity) target;
          activity.openMainScreen();
        }
        break;

      case 3:
        {
          FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) target;
          fragment.getClass();

          Bundle args = new Bundle();
          NavController delegate = fragment.navigator;
          int destination = R.id.floatDepositFragment;

          NavOptions options =
              new NavOptions(false, false, R.id.fragment_obd_select, false, false,
                  R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
          delegate.getClass();
          delegate.navigate(destination, args, options);
        }
        break;

      case 4:
        {
          FieldAgentTransactionsFragment fragment = (FieldAgentTransactionsFragment) target;
          Intent settingIntent = AppUtils.buildNotificationSettingsIntent(fragment.requireContext());
          fragment.startActivity(settingIntent);
        }
        break;

      case 0: // kind 0 (DisburseRemittanceFragment, Kotlin) is parked in ActionClickListenerScreensPart.java
        break;

      default:
        {
          DailyReportFragment fragment = (DailyReportFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          if (fragment.simLoadFailed) fragment.observeSimAccounts();
        }
    }
  }
}
