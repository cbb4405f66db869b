/*
 * Handles clicks for several unrelated screens through one listener type. The constructor stores a
 * kind code and a target object, and onClick switches on the kind and casts the target to the
 * screen that code expects. Kind 0 restarts login, 1 closes a dialog, 2 navigates from the field
 * agent status screen, 3 requests permissions and 4 checks and posts a float cash request; any
 * other value asks the user to confirm sign-out. A target whose class does not match its kind
 * fails the cast with a ClassCastException at click time.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.callbacks.AgentProfileResultHandler;

import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import livedata.LiveDataConverter;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import app.util.DismissClickListener;
import signout.SignOutConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value above 4 takes the sign-out branch.
     */
    public final int kind;

    /**
     * Screen object the branch acts on; the class it must have depends on kind.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {

        this.kind = kind;

        this.target = target;

    }

    @Override

    public final void onClick(View view) {

        Object o = target;

        switch (kind) {

            case 0: {

                EzeeMoneyLoginFragment frag = (EzeeMoneyLoginFragment) o;

                // Throws on a null target before any activity is started.
                Intrinsics.checkNotNullParameter(frag, "this$0");

                // Opens the login screen with the force extra set to true, then closes the current
                // activity. getActivity returns null once the fragment is detached, hence the
                // check.
                frag.startActivity(new Intent(frag.getActivity(), LoginActivity.class)

                        .putExtra("force", true));

                Activity activity = frag.getActivity();

                if (activity != null) {

                    activity.finish();

                }

                return;

            }

            case 1: {

                int flags = LoginActivity.NO_FLAGS;

                ((AlertDialog) o).dismiss();

                return;

            }

            case 2: {

                FieldAgentStatusFragment frag = (FieldAgentStatusFragment) o;

                frag.getClass();

                // The map always holds the UUID key with a null value, so containsKey is true and
                // the bundle carries a null UUID string.
                HashMap map = new HashMap();

                map.put("UUID", null);

                NavController navController = frag.navController;

                NavOptions options = new NavOptions(false, false, 2131362765, false, false, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left, com.zenrorex.zenrorex.R.anim.slide_in_left, com.zenrorex.zenrorex.R.anim.slide_out_right);

                Bundle bundle = new Bundle();

                if (map.containsKey("UUID")) {

                    bundle.putString("UUID", (String) map.get("UUID"));

                }

                navController.navigate(2131362002, bundle, options);

                return;

            }

            case 3: {

                RequestPermFragment frag = (RequestPermFragment) o;

                // Requests the fragment's permission array; the outcome goes to the callback
                // registered with the launcher.
                String[] permissions = frag.permissions;

                frag.permissionLauncher.launch(permissions);

                return;

            }

            case 4: {

                FloatRequestFragment frag = (FloatRequestFragment) o;


                // A null or empty amount shows the required-field error and stops before parsing.
                if (frag.amountInput.getText() == null || frag.amountInput.getText().toString().isEmpty()) {
                    frag.amountLayout.setErrorEnabled(true);
                    frag.amountLayout.setError(frag.getString(2132018630));
                    return;
                }

                double parsedAmount;

                // Text that is not a number becomes 0, so the positive check below rejects it. For
                // example "abc" gives 0 and "-5" gives -5, and both are refused, while "12.5"
                // passes; NaN also fails because the check is negated.
                try {
                    parsedAmount = Double.parseDouble(frag.amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    parsedAmount = 0;
                }

                if (!(parsedAmount > 0)) {

                    frag.amountLayout.setErrorEnabled(true);

                    frag.amountLayout.setError(frag.getString(2132017337));

                    return;

                }

                // Clears the error only once the amount is known to be positive.
                frag.amountLayout.setErrorEnabled(false);

                FloatCashEntity entity =  new FloatCashEntity().setRequestType(frag.selectedCashType);

                Location locationServiceEnabled = frag.viewModel.agentRepository.getLastLocation();

                // Coordinates are stored longitude first, then latitude; with no last known
                // location the list stays empty.
                ArrayList<Double> pt = new ArrayList<>();

                if (locationServiceEnabled != null) {

                    pt.add(0, locationServiceEnabled.getLongitude());

                    pt.add(1, locationServiceEnabled.getLatitude());

                }

                // Accuracy is sent as text, "0.0" when there is no last location. The amount is
                // parsed again from the input, which has already passed the checks above.
                FloatCashEntity request = entity.setLocation(new PointEntity()

                        .setCoordinates(pt))

                        .setLocationAccuracy(
                                String.valueOf(frag.viewModel.agentRepository.getLastLocation() == null ? 0.0f :  frag.viewModel.agentRepository.getLastLocation().getAccuracy()))

                        .setCurrency(frag.viewModel.requestRepository.getCurrency())

                        .setAmount(Double.parseDouble(frag.amountInput.getText().toString()));

                // Posts the request and hands each result to AgentProfileResultHandler, observed
                // only while the fragment view is alive.
                LiveDataConverter.asLiveData(frag.viewModel.floatRepository.api.postFloatCashRequest(request))

                        .observe(frag.getViewLifecycleOwner(), new AgentProfileResultHandler(4, frag));



                return;

            }

            default: {

                NewPinActivity frag = (NewPinActivity) o;

                NewPinActivity activity = frag;

                // The sign-out event is logged on the click itself, before the user confirms or
                // cancels.
                activity.analytics.logEvent("PERFORM_SIGN_OUT");


                // create an alert builder

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setTitle(2132018927);

                builder.setMessage(2132018926);

                // Confirming runs SignOutConfirmListener for this activity; cancelling only
                // dismisses the dialog.
                builder.setPositiveButton(2132019255, new SignOutConfirmListener(activity));

                builder.setNegativeButton(2132018478, new DismissClickListener());



                builder.show();

                return;

            }

        }

    }

}
