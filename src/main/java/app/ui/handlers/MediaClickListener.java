/*
 * Handles clicks on media and contact items. Type 0 opens a full-screen preview of an image URL
 * from the disbursement screen, and any other type places a phone call to a customer from the
 * field agent customers screen. Unlike the sibling listeners, the constructor takes fragment and
 * data first and type last.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {
  public final int type;
  public final Fragment fragment;
  /**
   * An image URL string for type 0 and a CustomerActivationEntity otherwise; a mismatch throws
   * ClassCastException on click.
   */
  public final Object data;

  public MediaClickListener(Fragment fragment, Object data, int type) {
    this.type = type;
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        {
          DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
          DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$0");

          int noRotation = MediaPreviewActivity.NO_ROTATION;
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
          // The preview title comes from a string resource.
          String str = fragment.getString(2132018671);

          String imageUrl = (String) data;
          Intent intent =
              MediaPreviewActivity.IntentFactory.createIntent(context, imageUrl, str);

          fragment.startActivity(intent);
        }
        break;

      default:
        {
          CustomerActivationEntity activationEntity = (CustomerActivationEntity) data;
          String phoneNumber = activationEntity.getPhoneNumber();

          FieldAgentCustomersFragment customers = (FieldAgentCustomersFragment) fragment;
          // The analytics event is recorded before dialing, so it is counted even if the call does
          // not start.
          customers.analyticsTracker.track("FA_CALL_CUSTOMER");

          Context context = customers.requireContext();

          AppUtils.callPhone(context, phoneNumber);
        }
    }
  }
}
