package app.ui.listeners;

import L5.P_2;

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
import app.fieldagent.adapter.AllTransactionsInjector;

import callbacks.PinInputCallback;

import com.zenrorex.zenrorex.data.db.entity.User;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;
import com.otaliastudios.cameraview.FileCallback;

import h2.A_2;
import h2.D_2;

import images.ImageLoader;

import java.io.File;
import java.util.Objects;

import pin.PinEntryFragment;
import app.data.sync.RemittanceRepository2;
import storage.TaskBinder;
import upload.UploadSuccessCallback;
import validation.ValueSource2;

public final class CallbackAdapter implements ValueSource2, d.b_2, ProfileCameraComponent.CameraListener2, f5.g_2.b_2, K4.e_2, FileCallback, AllTransactionsInjector.ItemClickListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int i4, Object obj) {
        this.kind = i4;
        this.target = obj;
    }

    @Override // app.fieldagent.adapter.AllTransactionsInjector.ItemClickListener
    public final void onItemClick(FloatCashEntity entity) {
        final TransactionTabFragment this$0 = (TransactionTabFragment) this.target;
        this$0.startActivity(TransactionDetailActivity.createIntent(this$0.requireActivity(), entity.getUuid(), this$0.getTitle(), this$0.getTransactionType()));
    }

    @Override // com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent.CameraListener2
    public final void onCameraClosed(ProfileCameraComponent component) {
    }

    @Override // d.b_2
    public final void c(Object obj) {
        d.a_2 activityResult = (d.a_2) obj;
        PinEntryFragment pinEntryFragment = (PinEntryFragment) this.target;
        pinEntryFragment.getClass();
        if (activityResult.o == -1) {
            Intent data = activityResult.p;
            if (data != null) {
                String pin = data.getStringExtra("pin");
                if (TextUtils.isEmpty(pin)) {
                    Toast.makeText(pinEntryFragment.requireContext(), "PIN not entered", 0).show();
                    return;
                }
                pinEntryFragment.pinHolder.getPinModel().setPin(pin);
                pinEntryFragment.submitPin();
                Sa.a_2.a(">>> Pin entered");
            }
        }
    }

    @Override // f5.g_2.b_2
    public final boolean d(androidx.appcompat.view.menu.h item) {
        h2.j_2 this$0 = (A_2) this.target;
        h2.v_2 menuHost = this$0.f();
        L9.m_2.c(menuHost);
        h2.y_2 menuBuilder = menuHost.p;
        L9.m_2.c(menuBuilder);
        int id = item.a;
        boolean z = menuBuilder.o(id, menuBuilder, false, null) instanceof h2.b_2.a_2;

        int anim_enter_res_id = 2130772008;
        int anim_exit_res_id = 2130772009;
        int pop_anim_enter_res_id = 2130772010;
        int pop_anim_exit_res_id = 2130772011;

        if (!z) {
            anim_enter_res_id = 2130837537;
            anim_exit_res_id = 2130837538;
            pop_anim_enter_res_id = 2130837539;
            pop_anim_exit_res_id = 2130837540;
        }

        int host_class_name_res_id = -1;
        if ((item.c & 0x30000) == 0) {
            int i4 = h2.y_2.B;
            host_class_name_res_id = h2.y_2.a_2.a(this$0.g()).v;
        }

        D_2 dialogOptions = new D_2(
                true,
                false,
                host_class_name_res_id,
                false,
                false,
                anim_enter_res_id,
                anim_exit_res_id,
                pop_anim_enter_res_id,
                pop_anim_exit_res_id);
        try {
            this$0.k(id, null, dialogOptions);
            h2.v_2 menuHost2 = this$0.f();
            if (menuHost2 != null && k2.b_2.a(id, menuHost2)) {
                return true;
            }
        } catch (IllegalArgumentException e3) {
            int code = h2.v_2.x;
            h2.v_2.a_2.a(this$0.a, id);
            Objects.toString(this$0.f());
        }
        return false;
    }

    @Override // com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent.CameraListener2
    public final void onUploadRequested(ProfileCameraComponent component, Uri uri, String fileName) {
        FieldAgentReviewRemittanceFragment this$0 = (FieldAgentReviewRemittanceFragment) this.target;
        L9.m_2.f("this$0", this$0);
        FieldAgentRemittanceViewModel value = (FieldAgentRemittanceViewModel) this$0.viewModelLazy.getValue();
        L9.m_2.c(uri);
        String saveIdPath = ImageLoader.getSaveIdPath(uri.toString(), null);
        L9.m_2.e("getSaveIdPath(...)", saveIdPath);
        RemittanceRepository2 remittanceRepository2 = value.agentRepository;
        remittanceRepository2.getClass();
        TaskBinder.ResultSlots taskBinderResultSlots = remittanceRepository2.fileStorage.save(uri, saveIdPath);
        taskBinderResultSlots.onSuccess = new UploadSuccessCallback(component, this$0, fileName);
        taskBinderResultSlots.onFailure = new PinInputCallback(4, this$0);
    }

    @Override // validation.ValueSource2
    public final Object getValue() {
        Object obj = this.target;
        switch (this.kind) {
            case 0 -> {
                EzeeMoneyResetPasswordFragment this$0 = (EzeeMoneyResetPasswordFragment) obj;
                L9.m_2.f("this$0", this$0);
                ResetPasswordBinding resetPasswordBinding = this$0.binding;
                L9.m_2.c(resetPasswordBinding);
                String string = String.valueOf(resetPasswordBinding.passwordInput.getText());
                ResetPasswordBinding resetPasswordBinding2 = this$0.binding;
                L9.m_2.c(resetPasswordBinding2);
                return new String[]{string, String.valueOf(resetPasswordBinding2.confirmPasswordInput.getText())};
            }
            case 2 -> {
                R9.f_2<Object>[] kPropertyArr = AcsAgentDiscoveryFragment.delegatedProperties;
                ProfileFormBinding profileFormBinding = (ProfileFormBinding) obj;
                L9.m_2.f("$this_getFormValidator", profileFormBinding);
                return profileFormBinding.statusDropdown.getText().toString();
            }
            case 7 -> {
                return ((EditText) obj).getText().toString();
            }
            default -> {
                return D1.c_2.c(((GmAfrimoneyCustomerRegPersonOfContactStepFragment) obj).lastNameEditText);
            }
        }
    }

    @Override // K4.e_2
    public final void onComplete(K4.j_2 task) {
        FirebaseAuthProvider this$0 = (FirebaseAuthProvider) this.target;
        this$0.getClass();
        boolean successful = task.o();
        AuthStateNotifier authStateNotifier = this$0.notifier;
        if (successful) {
            P_2 accountData = ((K5.c_2) task.k()).p0();
            String str = accountData.p.o;
            String str2 = accountData.p.s;
            String str3 = accountData.p.q;
            String str4 = accountData.p.t;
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
        Sa.a_2.a("Uri of photo taken: %s and uri: %s", component.photoUri, uri_file_dir);
        component.photoHandler.b(uri_file_dir);
    }
}
