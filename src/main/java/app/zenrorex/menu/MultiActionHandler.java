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

import app.util.EditTextReader;
import form.validation.ValueSource;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class MultiActionHandler implements NavigationBarView.OnItemSelectedListener, ValueSource2, ValueSource, OnCompleteListener<com.google.firebase.auth.AuthResult> {

    public final int kind;
    public final Object target;

    public MultiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity activity = (MainActivity) target;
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

        activity.navigationViewModel.currentDestination.update(destination);
        return true;
    }

    @Override
    public void report(Object errorMessage) {
        showError(errorMessage);
    }

    public void showError(Object errorMessage) {
        EzeeMoneyResetPasswordFragment fragment = (EzeeMoneyResetPasswordFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ResetPasswordBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.usernameLayout.setError((String) errorMessage);
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 6:
                return ((EditText) target).getText().toString();

            default:
                throw new IllegalStateException("no value source of kind " + kind);
        }
    }

    @Override
    public void onComplete(Task<com.google.firebase.auth.AuthResult> task) {
        FirebaseAuthProvider provider = (FirebaseAuthProvider) target;
        if (task.isSuccessful()) {
            FirebaseUser loginResponse = task.getResult().getUser();
            FirebaseUser loginData = loginResponse;

            User user = new User(loginData.getUid(),
                    loginData.getEmail(), loginData.getDisplayName(), new String[]{loginData.getPhoneNumber()});
            provider.stateNotifier.publishResult(new AuthResult(AuthStatus.VALID_AUTH, user));
        } else {
            provider.stateNotifier.publishResult(new AuthResult());
        }
    }

}
