/*
 * Handles taps on the More bottom sheet by dispatching on the menu item id. The actions are: open
 * notifications, device info, PIN reset or web pages; share the app; request an in-app review;
 * call a support number; confirm sign-out; or switch dashboards. Analytics events are tracked for
 * share, review and sign-out before acting. After every branch, including unmatched ids, the sheet
 * is dismissed and the click is reported as handled.
 */
package app.zenrorex.menu;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ReviewCallback;
import logging.Logger;
import app.util.AppUtils;
import util.SignOutListener;

import com.google.android.gms.common.api.Status;
import com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel;
import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.security.pin.PinResetActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.util.Locale;

public final class MoreMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    public final MoreBottomSheetFragment fragment;

    public MoreMenuItemClickListener(MoreBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MoreBottomSheetFragment fragment = this.fragment;
        fragment.getClass();
        // Logs the id and title first, so a click is recorded even when no branch matches it.
        Logger.log(">>> Menu item clicked: %s, %s", item.getItemId(), item.getTitle());

        int id = item.getItemId();
        if (id == 2131363482) {
            FragmentActivity activity = fragment.requireActivity();
            fragment.startActivity(new Intent(activity, FieldAgentNotificationsActivity.class));

        } else if (id == 2131363486) {
            fragment.analytics.track("PERFORM_SHARE_APP");

            // Any failure while building or launching the share chooser is logged rather than
            // thrown, so the sheet still gets dismissed afterwards.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(2132017365));
                // The message body is a format string filled with the app-name string, followed by
                // a blank line and the store listing address. The same app-name string is the
                // subject.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        String.format(fragment.getString(2132018031),
                                fragment.getString(2132017365))
                                + ":\n\n" + "https://play.google.com/store/apps/details?id=com.example.agentapp");

                fragment.requireContext().startActivity(Intent.createChooser(sendIntent, "choose one"));

            } catch (Exception e) {
                Logger.error(e);
            }

        } else if (id == 2131363483) {
            fragment.analytics.track("PERFORM_REVIEW_APP");

            FragmentActivity context = fragment.requireActivity();
            ReviewViewModel model = fragment.reviewViewModel;
            // The review flow is asynchronous. requestReviewFlow returns a Task, and
            // ReviewCallback, built from the view model and the activity, handles its completion
            // after this method has already returned and dismissed the sheet.
            ReviewManager client = model.reviewStore;

            Logger.log("requestInAppReview (%s)", context.getPackageName());
            Task<ReviewInfo> task = client.requestReviewFlow();

            ReviewCallback callback = new ReviewCallback(model, context);
            task.addOnCompleteListener(callback);

        } else if (id == 2131363485) {
            fragment.startActivity(PinResetActivity.createIntent(fragment.requireContext()));

        } else if (id == 2131363478) {
            fragment.openWebpage(fragment.getString(2132017894));

        } else if (id == 2131363479) {
            fragment.openWebpage(fragment.getString(2132017704));

        } else if (id == 2131362532) {
            FragmentActivity context = fragment.requireActivity();
            fragment.startActivity(new Intent(context, DeviceInfoActivity.class));

        } else if (id == 2131363477) {
            AppUtils.callPhone(fragment.requireContext(),
                    fragment.getString(2132017703));

        } else if (id == 2131363487) {
            fragment.analytics.track("PERFORM_SIGN_OUT");

            // The sheet is dismissed before the confirmation dialog is shown. The positive button
            // goes to SignOutListener. The negative button goes to MoreSheetDialogListener action
            // 0, which dismisses the sheet again.
            fragment.dismiss();

            Context context2 = fragment.requireContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context2);
            builder.setTitle(2132018927);
            builder.setMessage(2132018926);
            builder.setPositiveButton(2132019255, new SignOutListener(1, fragment));
            builder.setNegativeButton(2132018478, new MoreSheetDialogListener(
                    0, fragment));
            builder.show();

        } else if (id == 2131363488) {
            // Without an attached activity nothing happens here. Otherwise the target depends on
            // the host: MainActivity opens the field-agent home, and any other host opens agent
            // verification. In both cases the current activity is finished, so Back does not
            // return to it.
            if (fragment.getActivity() != null) {
                // Switch to another dashboard if currently on main dashboard, else go back to main app
                if (fragment.getActivity() instanceof MainActivity) {
                    FragmentActivity context3 = fragment.getActivity();
                    fragment.startActivity(new Intent(context3, FieldAgentHomeActivity.class));

                    fragment.requireActivity().finish();

                } else {
                    Intent intent = AgentVerificationActivity.createIntent(fragment.requireActivity());
                    fragment.startActivity(intent);

                    fragment.requireActivity().finish();
                }
            }
        }

        // Runs after every branch, including unmatched ids. Those ids still return true, so the
        // click always counts as consumed.
        fragment.dismiss();
        return true;
    }

}
