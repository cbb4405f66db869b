/*
 * A second multi-purpose callback object: getValue and showFieldError branch on type, while the
 * remaining callbacks cast target to a fixed class. ImageLoader builds one with type 0 around a
 * LoadErrorListener, so task failures reach that listener through g.
 */
package identity.parser;

import K4.f_2;
import K4.g_2;

import L5.M_2;
import L5.P_2;

import form.validation.ValueSource;
import form.validation.ValueSource2;

import app.auth.AuthResult;
import app.auth.AuthState;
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
public final class DefaultPasswordValidator implements f_2, Q3.b_2.a_2, ValueSource, ValueSource2, d.b_2, g_2, CameraFeature.UploadCallback {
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
    public void showFieldError(Object obj) {
        switch (type) {
            // Types 2 and 5 show the error on a layout, while the default case only stores it in
            // the request form's typeError field and touches no view.
            case 2 -> ((FirstLoginBinding) ((EzeeMoneyFirstLoginFragment) target).binding).inputLayout.setError((String) obj);
            case 5 -> ((TextInputLayout) target).setError((CharSequence) obj);

            default -> ((RequestFloatViewModel.RequestForm) target).typeError = (String) obj;
        }
    }


    @Override
    public Object i() {
        ((O3.n_2) target).i.b();
        // The result is always null; the call on target's i is made only for its effect.
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        K5.c_2 signInResult = (K5.c_2) obj;
        BaseAuthProvider authProvider = (BaseAuthProvider) target;
        authProvider.getClass();
        P_2 firebaseUser = signInResult.p0();
        // A non-null user publishes VALID_AUTH with a User built from four of its fields, the
        // fourth wrapped in a one-element array; a null user publishes a default AuthResult.
        if (firebaseUser != null) {
            String[] extras = new String[1];
            M_2 user = firebaseUser.p;
            String str = user.o;
            String str2 = user.s;
            String str3 = user.q;
            extras[0] = user.t;
            User appUser = new User(str, str2, str3, extras);
            Sa.a_2.a("AuthSequence(): signInWithCustomToken() VALID AUTH");

            AuthStateNotifier authStateNotifier = authProvider.authStateNotifier;
            authStateNotifier.publishResult(new AuthResult(AuthState.VALID_AUTH, appUser));
        } else {
            Sa.a_2.g("AuthSequence(): signInWithCustomToken() sign in was NOT successful firebase user returned null. INVALID AUTH");
            authProvider.authStateNotifier.publishResult(new AuthResult());
        }
    }

    @Override
    public void c(Object obj) {
        d.a_2 activityResult = (d.a_2) obj;
        BluetoothScanActivity bluetoothScanActivity = (BluetoothScanActivity) target;
        // -1 is Activity.RESULT_OK, and only then is the adapter state checked again; any other
        // code, including a cancel, shows the connect error.
        if (activityResult.o == -1) {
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
    public void g(Exception exc) {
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
