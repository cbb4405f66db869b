/*
 * A single class that serves several unrelated callbacks, each casting the shared target to the
 * type its caller supplied. Refresh reloads a report fragment's view models. Bottom-navigation
 * selection maps item ids to a destination on MainActivity. Error reports set a reset-password
 * field error. getValue reads a form field chosen by kind. onComplete turns a Firebase sign-in
 * result into an AuthResult. Only getValue looks at kind; the other callbacks depend on the target
 * having been created for them.
 */
package app.zenrorex.menu;

import android.text.Editable;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.auth.FirebaseUser;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.AuthResult;
import app.auth.AuthStatus;
import app.auth.FirebaseAuthProvider;
import com.zenrorex.zenrorex.databinding.FragmentAcsAgentDiscoveryBinding;
import app.binding.ResetPasswordBinding;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import app.ui.report.ReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;

import app.util.EditTextReader;
import form.validation.ValueSource;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class MultiActionHandler implements NavigationBarView.OnItemSelectedListener, ValueSource2, ValueSource, OnCompleteListener<com.google.firebase.auth.AuthResult>,
        SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final Object target;

    public MultiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        ReportFragment fragment = (ReportFragment) target;
        // The activity is passed as getActivity returns it, so it is null if the fragment is no
        // longer attached.
        fragment.observeViewModels(fragment.getActivity());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity activity = (MainActivity) target;
        // The destination starts at home, so an unmatched item id also navigates home. Returning
        // true marks the tapped item as selected.
        NavigationViewModel.Destination destination = NavigationViewModel.Destination.home;
        switch (menuItem.getItemId()) {
            case 2131362029:
                destination = NavigationViewModel.Destination.home;
                break;
            case 2131362047:
                destination = NavigationViewModel.Destination.transactions;
                break;
            case 2131362043:
                destination = NavigationViewModel.Destination.reports;
                break;
            case 2131362037:
                destination = NavigationViewModel.Destination.more_bottom_sheet;
                break;
        }

        // No screen is switched here; the choice is only written to the view model's
        // currentDestination for its observers.
        activity.navigationViewModel.currentDestination.update(destination);
        return true;
    }

    @Override
    public void report(Object errorMessage) {
        // report only forwards to showError, so both paths end in the same username field error.
        showError(errorMessage);
    }

    public void showError(Object errorMessage) {
        EzeeMoneyResetPasswordFragment fragment = (EzeeMoneyResetPasswordFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ResetPasswordBinding binding = fragment.binding;
        // Throws if the fragment's binding is null, before any error is set.
        Intrinsics.checkNotNull(binding);
        // The error object is cast to String here, so callers must pass a String or null.
        binding.usernameLayout.setError((String) errorMessage);
    }

    @Override
    public Object getValue() {
        // kind picks which field is read: 2 reads the agent-discovery name input, 6 a plain
        // EditText target, 7 the customer first name, and any other value the relation dropdown.
        switch (kind) {
            case 2:
                KProperty<Object>[] properties = AcsAgentDiscoveryFragment.$$delegatedProperties;
                FragmentAcsAgentDiscoveryBinding formBinding = (FragmentAcsAgentDiscoveryBinding) target;
                Intrinsics.checkNotNullParameter(formBinding, "$this_getFormValidator");
                // String.valueOf turns a null text into the string "null" instead of throwing.
                return String.valueOf(formBinding.nameInput.getText());

            case 6:
                return ((EditText) target).getText().toString();

            case 7:
                GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment2 =
                        (GmAfrimoneyCustomerRegCustomerDetailsStepFragment) target;
                return EditTextReader.readText(fragment2.firstNameInput);

            default:
                GmAfrimoneyCustomerRegPersonOfContactStepFragment fragment3 =
                        (GmAfrimoneyCustomerRegPersonOfContactStepFragment) target;
                Editable text = fragment3.relationDropdown.getText();
                // A null dropdown text throws NullPointerException here instead of returning an
                // empty value.
                Objects.requireNonNull(text);
                return text.toString();

        }
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        FirebaseAuthProvider provider = (FirebaseAuthProvider) target;
        // On success, a User is built from the Firebase user's uid, email and display name, with
        // the phone number wrapped in a one-element array. It is published with VALID_AUTH status.
        if (task.isSuccessful()) {
            FirebaseUser loginResponse = task.getResult().getUser();
            FirebaseUser loginData = loginResponse;

            User user = new User(loginData.getUid(),
                    loginData.getEmail(), loginData.getDisplayName(), new String[]{loginData.getPhoneNumber()});
            provider.stateNotifier.publishResult(new AuthResult(AuthStatus.VALID_AUTH, user));
        } else {
            // On failure, an AuthResult from the no-argument constructor carries only the
            // exception message, or null when the task holds no exception.
            AuthResult result = new AuthResult();
            result.errorMessage = task.getException() != null ? task.getException().getMessage() : null;
            provider.stateNotifier.publishResult(result);
        }
    }

}
