/*
 * Adapts one object to several callback interfaces, with the kind and the target fixed at
 * construction deciding which cast and branch each callback uses. A camera upload goes through the
 * field agent remittance view model's repository. Value reads pull text from forms for validation,
 * and menu selections drive navigation. A finished sign-in task becomes a published auth result,
 * and a saved photo file is passed on as a thumbnail URI. Each callback expects the target to be
 * the type its branch casts to; any other type throws ClassCastException.
 */
package app.ui.listeners;

import com.google.firebase.auth.FirebaseUser;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import app.auth.AuthResult;
import app.auth.AuthStateNotifier;
import app.auth.AuthStatus;
import app.auth.FirebaseAuthProvider;
import app.binding.ProfileFormBinding;
import app.binding.ResetPasswordBinding;

import app.fcm.PinInputCallback;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;
import com.otaliastudios.cameraview.FileCallback;


import app.media.ImageLoader;

import java.io.File;
import java.util.Objects;

import app.data.sync.RemittanceRepository2;
import app.upload.TaskBinder;
import upload.UploadSuccessCallback;
import form.validation.ValueSource2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.reflect.KProperty;
import app.util.EditTextReader;
import android.view.MenuItem;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class CallbackAdapter implements ValueSource2, ActivityResultCallback, ProfileCameraComponent.ActionListener, NavigationBarView.OnItemSelectedListener, OnCompleteListener, FileCallback {
    /**
     * Chooses the getValue branch: 0, 2 and 7 have their own cases and every other value falls to
     * the default. The other callbacks ignore it.
     */
    public final int kind;
    /**
     * The object each callback casts and works on. Its expected type depends on which callback the
     * adapter is registered for.
     */
    public final Object target;

    public CallbackAdapter(int i4, Object obj) {
        this.kind = i4;
        this.target = obj;
    }


    @Override // com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent.CameraListener2
    public final void onCameraClosed(ProfileCameraComponent component) {
    }

    @Override // d.b_2
    public final void onActivityResult(Object obj) {
        // The PIN pad's answer to a PIN entry step: its lines wait in CallbackAdapterPinPadPart.
    }

    @Override // f5.g_2.b_2
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The target must be a NavController. The result says whether the item led to a
        // navigation.
        return NavigationUI.onNavDestinationSelected(item, (NavController) this.target);
    }

    @Override // com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent.CameraListener2
    public final void onUploadRequested(ProfileCameraComponent component, Uri uri, String fileName) {
        FieldAgentReviewRemittanceFragment this$0 = (FieldAgentReviewRemittanceFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FieldAgentRemittanceViewModel value = (FieldAgentRemittanceViewModel) this$0.viewModel.getValue();
        Intrinsics.checkNotNull(uri);
        // The save path is derived from the URI's string form. A null URI has already failed the
        // check above.
        String saveIdPath = ImageLoader.getSaveIdPath(uri.toString(), null);
        Intrinsics.checkNotNullExpressionValue(saveIdPath, "getSaveIdPath(...)");
        RemittanceRepository2 remittanceRepository2 = value.agentRepository;
        remittanceRepository2.getClass();
        // Saving returns result slots, not a value. The fragment learns the outcome only through
        // the success and failure callbacks assigned next.
        TaskBinder.ResultSlots taskBinderResultSlots = remittanceRepository2.fileStorage.save(uri, saveIdPath);
        taskBinderResultSlots.onSuccess = new UploadSuccessCallback(component, this$0, fileName);
        taskBinderResultSlots.onFailure = new PinInputCallback(4, this$0);
    }

    @Override // validation.ValueSource2
    public final Object getValue() {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 returns both password fields as a two-element array: the password first, then
            // its confirmation.
            case 0 -> {
                EzeeMoneyResetPasswordFragment this$0 = (EzeeMoneyResetPasswordFragment) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ResetPasswordBinding resetPasswordBinding = this$0.binding;
                Intrinsics.checkNotNull(resetPasswordBinding);
                String string = String.valueOf(resetPasswordBinding.passwordInput.getText());
                ResetPasswordBinding resetPasswordBinding2 = this$0.binding;
                Intrinsics.checkNotNull(resetPasswordBinding2);
                return new String[]{string, String.valueOf(resetPasswordBinding2.confirmPasswordInput.getText())};
            }
            // Kind 2 reads the status dropdown text from a profile form binding.
            case 2 -> {
                KProperty<Object>[] kPropertyArr = AcsAgentDiscoveryFragment.$$delegatedProperties;
                ProfileFormBinding profileFormBinding = (ProfileFormBinding) obj;
                Intrinsics.checkNotNullParameter(profileFormBinding, "$this_getFormValidator");
                return profileFormBinding.statusDropdown.getText().toString();
            }
            case 7 -> {
                return ((EditText) obj).getText().toString();
            }
            // Any other kind reads the last name field of the person-of-contact step through
            // EditTextReader.
            default -> {
                return EditTextReader.read(((GmAfrimoneyCustomerRegPersonOfContactStepFragment) obj).lastNameEditText);
            }
        }
    }

    @Override // K4.e_2
    public final void onComplete(Task task) {
        FirebaseAuthProvider this$0 = (FirebaseAuthProvider) this.target;
        this$0.getClass();
        // On success, the Firebase user's uid, email, display name and phone number become a User
        // with VALID_AUTH status. On failure, an AuthResult built with no arguments is published
        // instead, so listeners get a result in both cases.
        boolean successful = task.isSuccessful();
        AuthStateNotifier authStateNotifier = this$0.stateNotifier;
        if (successful) {
            FirebaseUser accountData = ((com.google.firebase.auth.AuthResult) task.getResult()).getUser();
            String str = accountData.getUid();
            String str2 = accountData.getEmail();
            String str3 = accountData.getDisplayName();
            String str4 = accountData.getPhoneNumber();
            authStateNotifier.publishResult(
                    new AuthResult(AuthStatus.VALID_AUTH, new User(str, str2, str3, new String[]{str4})));
        } else {
            authStateNotifier.publishResult(new AuthResult());
        }
    }

    @Override // com.otaliastudios.cameraview.FileCallback
    public final void onFileReady(File file) {
        final ProfileCameraComponent.PhotoListener this$0 = (ProfileCameraComponent.PhotoListener) this.target;
        this$0.getClass();
        Uri uri_file_dir = Uri.fromFile(file);
        ProfileCameraComponent component = this$0.outer;
        // Logs the component's photoFile next to the URI built from the delivered file, then hands
        // that URI to the component's listener as the thumbnail.
        Timber.d("Uri of photo taken: %s and uri: %s", component.photoFile, uri_file_dir);
        component.listener.onThumbnailReady(uri_file_dir);
    }
}
