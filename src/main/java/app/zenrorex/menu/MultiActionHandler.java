package app.zenrorex.menu;

import android.text.Editable;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.AuthResult;
import auth.AuthStatus;
import app.auth.FirebaseAuthProvider;
import binding.FormInputBinding;
import app.binding.ProfileFormBinding;
import app.ui.report.ReportFragment;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;

import checks.NullChecks;
import form.ErrorReceiver;
import form.ValueSource;
import login.LoginData;
import login.LoginResponse;
import navigation.NavigationBar;
import reflect.DelegatedProperty;
import signin.ResultHolder;
import tasks.BaseTask;
import tasks.CompleteListener;
import text.EditTextReader;

import java.util.Objects;

public final class MultiActionHandler implements NavigationBar.ItemSelectedListener, ValueSource, ErrorReceiver, CompleteListener,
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
        fragment.observeViewModels(fragment.getActivity());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItemImpl menuItem) {
        MainActivity activity = (MainActivity) target;
        NavigationViewModel.Destination destination = NavigationViewModel.Destination.home;
        switch (menuItem.mId) {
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

        activity.navigationViewModel.currentDestination.update(destination);
        return true;
    }

    @Override
    public void showError(Object errorMessage) {
        EzeeMoneyResetPasswordFragment fragment = (EzeeMoneyResetPasswordFragment) target;
        NullChecks.checkParameter("this$0", fragment);
        ProfileFormBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        binding.genderRow.setError((String) errorMessage);
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 2:
                DelegatedProperty<Object>[] properties = AcsAgentDiscoveryFragment.delegatedProperties;
                FormInputBinding formBinding = (FormInputBinding) target;
                NullChecks.checkParameter("$this_getFormValidator", formBinding);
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
                Objects.requireNonNull(text);
                return text.toString();

        }
    }

    @Override
    public void onComplete(BaseTask task) {
        FirebaseAuthProvider provider = (FirebaseAuthProvider) target;
        if (task.succeeded()) {
            LoginResponse loginResponse = ((ResultHolder) task.result()).user();
            LoginData loginData = loginResponse.data;

            User user = new User(loginData.uid,
                    loginData.displayName, loginData.email, new String[]{loginData.photoUrl});
            provider.notifier.publishResult(new AuthResult(AuthStatus.VALID_AUTH, user));
        } else {
            provider.notifier.publishResult(new AuthResult());
        }
    }

}
