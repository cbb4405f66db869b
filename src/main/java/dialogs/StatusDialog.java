// Shows a request's outcome on the status screen of the fragment's navigation graph (float_request_dialog).
package dialogs;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.zenrorex.zenrorex.R;

public final class StatusDialog {
    public final Fragment fragment;
    public final int statusDestinationId;

    public StatusDialog(Fragment fragment) {
        this(fragment, R.id.float_request_dialog);
    }

    public StatusDialog(Fragment fragment, int statusDestinationId) {
        this.fragment = fragment;
        this.statusDestinationId = statusDestinationId;
    }

    /** Success: the status screen replaces the form as the options say (e.g. popping it). */
    public void showSuccess(StatusDialogModel model, @Nullable NavOptions navOptions) {
        NavHostFragment.findNavController(this.fragment).navigate(this.statusDestinationId, model.toArguments(), navOptions);
    }

    /** Failure: the status screen opens over the form, so back returns to it. */
    public void showFailure(StatusDialogModel model) {
        showSuccess(model, null);
    }
}
