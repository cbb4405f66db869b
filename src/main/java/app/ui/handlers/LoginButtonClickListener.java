package app.ui.handlers;

import android.net.Uri;
import android.view.View;

import app.priravio.DailyReportFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.PointLocationEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;

/**
 * Click listener shared by several screens; kind selects the screen:
 * 1 login password field (clears its error), 2 deposit cash "submit", 3 customer activation status
 * "go to dashboard", 4 a customer activation row (shows where it was made), 5 agent verification
 * "retry", 6 permission intro "continue", 8 capture the passport front (built with the fragment and
 * its root view), 9 daily report "submit".
 */
public final class LoginButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public LoginButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.data = null;
    }

    public LoginButtonClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        perform(view);
    }

    /** Runs the click's action as if its view were tapped. */
    public final void handleClick() {
        perform(null);
    }

    private void perform(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ((EzeeMoneyLoginFragment) target).binding.passwordLayout.setError(null);
                return;
            case 2:
                ((FieldPriraVioCashFragment) target).submit();
                return;
            case 3:
                // Back to the field agent's dashboard, dropping the finished flow from the stack.
                ((FieldAgentStatusFragment) target).activityDelegate.popBackStack(R.id.field_agent_manage_fragment, false);
                return;
            case 4: {
                FieldAgentCustomersFragment fragment = (FieldAgentCustomersFragment) target;
                PointLocationEntity location = ((CustomerActivationEntity) this.data).getLocation();
                if (location != null && location.getCoordinates() != null && location.getCoordinates().length >= 2) {
                    // GeoJSON points are [longitude, latitude].
                    Double[] coordinates = location.getCoordinates();
                    AppUtils.openMaps(fragment.requireContext(), Uri.parse("geo:" + coordinates[1] + "," + coordinates[0] + "?q=" + coordinates[1] + "," + coordinates[0]));
                }
                return;
            }
            case 5:
                ((AgentVerificationViewModel) target).fetchAgentEntity2();
                return;
            case 6: {
                RequestPermFragment fragment = (RequestPermFragment) target;
                // the closing slide: the wizard is done, the pin goes on to the entry screen
                fragment.callbacks.onPermissionsDone();
                return;
            }
            case 8: {
                GmAfrimoneyCustomerRegPassportFrontStepFragment fragment = (GmAfrimoneyCustomerRegPassportFrontStepFragment) target;
                if (view != null) {
                    view.setEnabled(false);
                }
                fragment.setLoadingState(true);
                fragment.cameraComponent.takePicture(
                        fragment.viewModel.buildImageFileName("passport_front"),
                        new GmAfrimoneyCustomerRegPassportFrontStepFragment.CameraCallback(fragment));
                return;
            }
            default:
                ((DailyReportFragment) target).submit();
                return;
        }
    }
}
