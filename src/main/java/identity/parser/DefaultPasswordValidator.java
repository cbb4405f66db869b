/*
 * A second multi-purpose callback object: getValue and showFieldError branch on type, while the
 * remaining callbacks cast target to a fixed class. ImageLoader builds one with type 0 around a
 * LoadErrorListener, so task failures reach that listener through onFailure.
 */
package identity.parser;

import timber.log.Timber;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import form.validation.ValueSource;
import form.validation.ValueSource2;

import app.auth.AuthStatus;
import app.auth.AuthStateNotifier;
import app.auth.BaseAuthProvider;
import app.binding.FirstLoginBinding;
import app.binding.ResetPasswordBinding;
import app.camera.CameraFeature;
import app.util.EditTextReader;

import android.net.Uri;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

/**
 * Shared callback object; {@code type} selects which behaviour the callbacks run against {@code target}.
 */
public final class DefaultPasswordValidator implements OnFailureListener, SynchronizationGuard.CriticalSection, ValueSource, ValueSource2, ActivityResultCallback, OnSuccessListener, CameraFeature.UploadCallback {
    public final int type;
    public final Object target;


    @Override
    public Object getValue() {
        switch (type) {
            // Type 3 reads the reset-password input text; every other type reads the reference
            // input through EditTextReader.
            case 3 -> {
                return String.valueOf(((ResetPasswordBinding) ((EzeeMoneyResetPasswordFragment) target).binding).inputEditText.getText());
            }

            default -> {
                return EditTextReader.readText(((FieldAgentAgentDiscoveryFragment) target).referenceInput);
            }
        }
    }

    @Override
    public void report(Object obj) {
        switch (type) {
            // Types 2 and 5 show the error on a layout, while the default case only stores it in
            // the request form's typeError field and touches no view.
            case 2 -> ((FirstLoginBinding) ((EzeeMoneyFirstLoginFragment) target).binding).inputLayout.setError((String) obj);
            case 5 -> ((TextInputLayout) target).setError((CharSequence) obj);

            default -> ((RequestFloatViewModel.RequestForm) target).typeError = (String) obj;
        }
    }


    @Override
    public Object execute() {
        ((ClientHealthMetricsStore) target).resetClientMetrics();
        // The result is always null; the call on the target is made only for its effect.
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        AuthResult signInResult = (AuthResult) obj;
        BaseAuthProvider authProvider = (BaseAuthProvider) target;
        authProvider.getClass();
        FirebaseUser firebaseUser = signInResult.getUser();
        // A non-null user publishes VALID_AUTH with a User built from four of its fields, the
        // fourth wrapped in a one-element array; a null user publishes a default AuthResult.
        if (firebaseUser != null) {
            String[] extras = new String[1];
            FirebaseUser user = firebaseUser;
            String str = user.getUid();
            String str2 = user.getEmail();
            String str3 = user.getDisplayName();
            extras[0] = user.getPhoneNumber();
            User appUser = new User(str, str2, str3, extras);
            Timber.d("AuthSequence(): signInWithCustomToken() VALID AUTH");

            AuthStateNotifier authStateNotifier = authProvider.stateNotifier;
            authStateNotifier.publishResult(new app.auth.AuthResult(AuthStatus.VALID_AUTH, appUser));
        } else {
            Timber.w("AuthSequence(): signInWithCustomToken() sign in was NOT successful firebase user returned null. INVALID AUTH");
            authProvider.stateNotifier.publishResult(new app.auth.AuthResult());
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        BluetoothScanActivity bluetoothScanActivity = (BluetoothScanActivity) target;
        // -1 is Activity.RESULT_OK, and only then is the adapter state checked again; any other
        // code, including a cancel, shows the connect error.
        if (activityResult.getResultCode() == -1) {
            bluetoothScanActivity.handleBluetoothState(bluetoothScanActivity.getBluetoothState(bluetoothScanActivity.bluetoothAdapter));
        } else {
            String string = bluetoothScanActivity.getString(2132018107);
            bluetoothScanActivity.showError(string, BluetoothScanActivity.ErrorAction.CONNECT);
        }
    }

    @Override
    public void onUploaded(Uri uri) {
        // Stores the uploaded signature's URI string on the contract entity.
        String uriString = uri.toString();
        ((AgentContractEntity) target).setSignatureUrl(uriString);
    }

    /**
     * Forwards a failure unchanged to the wrapped error listener.
     */
    @Override
    public void onFailure(Exception exc) {
        ((UriLoader.LoadErrorListener) target).onError(exc);
    }

    /**
     * Any type is accepted; only 2, 3 and 5 select a non-default case.
     */
    public DefaultPasswordValidator(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
